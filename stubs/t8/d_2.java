/*
 * Stand-in for the Kotlin compiler's built-ins loader (bundled reflection internals, renamed
 * t8.d_2, not served): reads a serialized package from a stream with a configuration.
 */
package t8;

import java.io.InputStream;

public interface d_2 extends b0_2 {
    Object a(InputStream stream, Object configuration);
}
