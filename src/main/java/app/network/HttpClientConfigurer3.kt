package app.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging

/**
 * Client setup passed to HttpClient; each plugin is installed with its own check-in configurer.
 */
object HttpClientConfigurer3 : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        // An error status is raised, so the check-in's error body reaches the caller
        config.expectSuccess = true

        // Install Timeout plugin with configuration
        config.install(HttpTimeout, HttpTimeoutConfigurer)

        // Install Logging plugin with configuration
        config.install(Logging, LogLevelConfigurer)

        // Install Content Negotiation plugin with configuration
        config.install(ContentNegotiation, JsonNegotiationConfigurer)

        // Default request Configurer
        config.defaultRequest {
            // Default URL comes from ApiRequestDefaults built on this request builder; a url() set
            // on a request takes precedence.
            url(ApiRequestDefaults(this))
        }
    }
}
