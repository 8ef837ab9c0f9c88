/*
 * Sets Ktor HttpTimeout limits: 15 seconds for a whole request and for socket inactivity, one
 * second to connect.
 */
package app.network

import io.ktor.client.plugins.HttpTimeout

object DefaultTimeoutConfigurer : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(cfg: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        cfg.requestTimeoutMillis = 15000L
        cfg.socketTimeoutMillis = 15000L
        cfg.connectTimeoutMillis = 1000L
    }
}
