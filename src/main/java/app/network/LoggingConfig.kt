package app.network

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

object LoggingConfig : (Logging.Config) -> Unit {
    override fun invoke(config: Logging.Config) {
        config.logger = LogcatLogger()
        // INFO sends only each call's method, URL and status to this logger, without headers or bodies.
        config.level = LogLevel.INFO
    }
}
