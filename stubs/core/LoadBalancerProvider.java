/*
 * Stand-in for the RPC library's load balancer provider (renamed core.LoadBalancerProvider, not
 * served here): makes the load balancers of one policy.
 */
package core;

import java.util.Map;

public abstract class LoadBalancerProvider {

    public abstract String getPolicyName();

    public abstract LoadBalancer newLoadBalancer(LoadBalancerHelper helper);

    /** Among providers of the same policy, the highest priority wins. */
    public abstract int getPriority();

    public abstract boolean isAvailable();

    public abstract ParseResult parseConfig(Map rawPolicyConfig);
}
