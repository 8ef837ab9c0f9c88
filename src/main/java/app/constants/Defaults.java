/*
 * Exposes one shared ItemProxyLive, built with argument 0, as an interface-wide constant.
 */
package app.constants;

import proxy.ItemProxyLive;

public interface Defaults {
    public static final ItemProxyLive DEFAULT = new ItemProxyLive(0);
}
