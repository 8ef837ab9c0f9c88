/*
 * Stand-in for an R8-merged exception class under this name (not served): here the numeric
 * library's ProgrammingError, thrown with its message; code picks the merged role.
 */
package androidx.fragment.app;

public class CodedException extends RuntimeException {
    public static int defaultCode;
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
