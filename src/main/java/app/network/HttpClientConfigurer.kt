/*
 * Configures a Ktor client with three plugins: timeouts, logging and a default request. Each one
 * is set up by its own config object: TimeoutConfig, LoggingConfig and DefaultRequestConfig.
 */
package app.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging

internal object HttpClientConfigurer : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.apply {
            install(HttpTimeout) {
                TimeoutConfig(this)
            }

            install(Logging) {
                LoggingConfig(this)
            }

            // Requests can build only their own path, because the base URL comes from here.
            defaultRequest {
                DefaultRequestConfig(this)
            }
        }
    }
}
