/*
 * Stand-in for the bundled libraries' shared debug logger under its other name (`Log2.logger`).
 */
package diagnostics;

import logging.Logger;

public final class Log2 {
    public static final Logger logger = logging.Log2.logger;

    private Log2() {
    }
}
