/*
 * Stand-in for an R8-merged class of the bundled library code (renamed proxy.ItemProxyLive, not
 * served): one class for several roles told apart by a number. The only caller,
 * app.constants.Defaults, makes its shared default with kind 0; nothing reads more of it.
 */
package proxy;

public final class ItemProxyLive {
    public final int kind;

    public ItemProxyLive(int kind) {
        this.kind = kind;
    }
}
