/*
 * Configures a Ktor client by installing the timeout, logging and JSON content-negotiation plugins
 * plus a default-request block, each given its own setup object as its configuration lambda.
 */
package app.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging

object HttpClientConfigurer2 : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(HttpTimeout, HttpTimeoutConfig)
        config.install(Logging, LoggingSetup)
        config.install(ContentNegotiation, JsonNegotiationSetup)
        config.defaultRequest(CmsClientSetup)
    }
}
