/*
 * Stand-in for the RPC library's service config value (renamed core.ConfigValue, not served
 * here).
 */
package core;

public final class ConfigValue {
}
