package app.network

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

object LoggingConfig : (Logging.Config) -> Unit {
    override fun invoke(config: Logging.Config) {
        config.logger = LogcatLogger()
        // ALL logs headers and bodies of every request and response.
        config.level = LogLevel.ALL
    }
}
