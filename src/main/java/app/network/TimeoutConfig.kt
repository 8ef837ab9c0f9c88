/*
 * Sets HTTP timeouts: 15 seconds for the whole request and between socket reads, but only 1 second
 * to connect.
 */
package app.network

import io.ktor.client.plugins.HttpTimeout

object TimeoutConfig : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(configuration: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        configuration.requestTimeoutMillis = 15000
        configuration.socketTimeoutMillis = 15000
        configuration.connectTimeoutMillis = 1000
    }
}
