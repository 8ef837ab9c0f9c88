/*
 * Configures an HttpClient: installs timeout and logging plugins with RequestTimeoutConfig and
 * LoggingConfigurator, then applies DefaultRequestConfig2 to every request's defaults.
 */
package app.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging

object ClientSetup : (HttpClientConfig<*>) -> Unit {
    override fun invoke(clientConfig: HttpClientConfig<*>) {
        with(clientConfig) {
            install(HttpTimeout, RequestTimeoutConfig)
            install(Logging, LoggingConfigurator)
            defaultRequest(DefaultRequestConfig2)
        }
    }
}
