/*
 * Stand-in for the RPC library's subchannel (renamed core.Subchannel, not served here): one
 * connection a picker can choose.
 */
package core;

public abstract class Subchannel {
}
