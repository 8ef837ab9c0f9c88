/*
 * Stand-in for the bundled libraries' shared debug logger (`Log2.logger`), not in the tree.
 */
package logging;

public final class Log2 {
    public static final Logger logger = new Logger();

    /** The same logger, under the name the app's JavaScript bridge uses. */
    public static final Logger instance = logger;

    private Log2() {
    }
}
