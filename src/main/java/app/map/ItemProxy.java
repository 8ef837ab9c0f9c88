/*
 * Singleton Logger subclass constructed with the string "sk-map".
 */
package app.map;

import ec.Logger;

public final class ItemProxy extends Logger {
    public static final ItemProxy INSTANCE = new ItemProxy();

    public ItemProxy() {
        super("sk-map");
    }
}
