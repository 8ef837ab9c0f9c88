/*
 * Stand-in for the round-robin load balancer that RoundRobinProvider makes (missing from the
 * tree): it keeps the helper it is given.
 */
package app.balancer;

import core.LoadBalancer;
import core.LoadBalancerHelper;

public final class RoundRobinLoadBalancer extends LoadBalancer {
    public final LoadBalancerHelper helper;

    public RoundRobinLoadBalancer(LoadBalancerHelper helper) {
        this.helper = helper;
    }
}
