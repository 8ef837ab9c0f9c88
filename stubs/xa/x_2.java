/*
 * Stand-in for the JSON-schema library's format validator interface (renamed xa.x_2, not served
 * here): a named format that checks a string value.
 */
package xa;

import java.util.Optional;

public interface x_2 {

    /** Checks the value: empty when it is valid, else the error message. */
    Optional<String> a(String value);

    /** The format's name, as used in a schema's "format" keyword. */
    String b();
}
