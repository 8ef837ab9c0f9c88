/*
 * Stand-in for the RPC library's parsed policy config (renamed core.ParseResult, not served
 * here).
 */
package core;

public final class ParseResult {
    public final Object config;

    public ParseResult(Object config) {
        this.config = config;
    }
}
