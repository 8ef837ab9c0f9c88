/*
 * Configures Ktor HttpTimeout: requests and socket reads get 15000 ms each, connection setup only
 * 1000 ms.
 */
package app.network

import io.ktor.client.plugins.HttpTimeout

object HttpTimeoutConfigurer : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(cfg: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        cfg.requestTimeoutMillis = 15000L
        cfg.socketTimeoutMillis = 15000L
        cfg.connectTimeoutMillis = 1000L
    }
}
