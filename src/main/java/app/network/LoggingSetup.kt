package app.network

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

object LoggingSetup : (Logging.Config) -> Unit {
    override fun invoke(config: Logging.Config) {
        with(config) {
            logger = LogcatLogger()
            // ALL logs the headers and bodies of every request and response.
            level = LogLevel.ALL
        }
    }
}
