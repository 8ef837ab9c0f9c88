/*
 * Sets up an HTTP client with timeouts, request logging, JSON content negotiation and a default
 * request URL of HTTPS on a fixed host. Each plugin takes its settings from a separate configurer
 * object.
 */
package app.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType

object PluginConfigurer : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(HttpTimeout, DefaultTimeoutConfigurer)
        config.install(Logging, RequestLoggingConfigurer)
        config.install(ContentNegotiation, JsonNegotiationInstaller)
        config.defaultRequest {
            url {
                protocol = URLProtocol.HTTPS
                host = "api.transit-app.example"
                // Runs after protocol and host are set, so any URL part it changes overrides them.
                HostOverride.apply(this)
                contentType(ContentType.parse("application/json"))
            }
        }
    }
}
