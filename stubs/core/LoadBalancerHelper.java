/*
 * Stand-in for the RPC library's load balancer helper (renamed core.LoadBalancerHelper, not served
 * here), handed to each new load balancer.
 */
package core;

public abstract class LoadBalancerHelper {
}
