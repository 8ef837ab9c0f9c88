/*
 * Stand-in for the R8-merged class under this name (not served): a constant kind of
 * sqltype.SqlTypes, told apart by its number.
 */
package item;

import variant.Variant;

public final class ItemProxyLive implements Variant {
    public final int kind;

    public ItemProxyLive(int kind) {
        this.kind = kind;
    }
}
