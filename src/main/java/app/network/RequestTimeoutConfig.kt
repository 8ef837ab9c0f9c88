/*
 * Sets the Ktor timeout plugin to allow 15 seconds for the whole request and between socket
 * packets, but only 1 second to connect.
 */
package app.network

import io.ktor.client.plugins.HttpTimeout

internal object RequestTimeoutConfig : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {

    private const val MILLI_SECONDS_IN_A_SEC = 1000L
    /**
     * 15 × 1000 = 15000 ms.
     */
    private const val REQUEST_TIMEOUT = 15 * MILLI_SECONDS_IN_A_SEC
    private const val CONNECTION_TIMEOUT = 1 * MILLI_SECONDS_IN_A_SEC

    override fun invoke(configuration: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        configuration.apply {
            requestTimeoutMillis = REQUEST_TIMEOUT
            socketTimeoutMillis = REQUEST_TIMEOUT
            connectTimeoutMillis = CONNECTION_TIMEOUT
        }
    }
}
