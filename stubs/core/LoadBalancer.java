/*
 * Stand-in for the RPC library's load balancer (renamed core.LoadBalancer, not served here).
 */
package core;

public abstract class LoadBalancer {
}
