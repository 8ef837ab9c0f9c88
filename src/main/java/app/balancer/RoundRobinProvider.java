/*
 * Registers the round-robin policy under the name round_robin. It is always available, has
 * priority 5, and builds a RoundRobinLoadBalancer from the given helper.
 */
package app.balancer;

import core.LoadBalancer;
import core.LoadBalancerHelper;
import core.LoadBalancerProvider;
import core.ParseResult;

import java.util.Map;

public final class RoundRobinProvider extends LoadBalancerProvider {

  public static final int defaultWeight = 0;

  @Override
  public String getPolicyName() {
    return "round_robin";
  }

  @Override
  public final LoadBalancer newLoadBalancer(LoadBalancerHelper loadBalancerHelper) {
    return new RoundRobinLoadBalancer(loadBalancerHelper);
  }

  @Override
  public int getPriority() {
    return 5;
  }

  @Override
  public boolean isAvailable() {
    return true;
  }

  @Override
  public ParseResult parseConfig(Map rawPolicyConfig) {
    // Every raw config, including null or empty, yields the same ParseResult carrying no service
    // config.
    return new ParseResult("no service config");
  }

}
