package app.network

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

object LoggingSetup : (Logging.Config) -> Unit {
    override fun invoke(config: Logging.Config) {
        with(config) {
            logger = LogcatLogger()
            // INFO sends only each call's method, URL and status to this logger, without headers or bodies.
            level = LogLevel.INFO
        }
    }
}
