/*
 * Holds one config value in a mutable field typed as Object.
 */
package app.balancer;

import core.ConfigValue;

public final class ServiceConfigHolder {
    public Object config;

    public ServiceConfigHolder(ConfigValue config) {
        super();
        this.config = config;
    }
}
