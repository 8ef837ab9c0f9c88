/*
 * Timeout settings allow 15 seconds for a whole request and for socket inactivity, but only 1
 * second to establish a connection.
 */
package app.network

import io.ktor.client.plugins.HttpTimeout

object HttpTimeoutConfig : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        with(config) {
            requestTimeoutMillis = 15_000
            socketTimeoutMillis = 15_000
            connectTimeoutMillis = 1_000
        }
    }
}
