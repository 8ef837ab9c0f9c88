/*
 * Unchecked exception for malformed URI templates, optionally carrying the
 * IllegalArgumentException, including NumberFormatException, that caused it.
 */
package uritemplate;

public final class TemplateException extends RuntimeException {

    public TemplateException(String str) {
        super(str);
    }

    public TemplateException(String str, IllegalArgumentException illegalArgumentException) {
        super(str, illegalArgumentException);
    }
}
