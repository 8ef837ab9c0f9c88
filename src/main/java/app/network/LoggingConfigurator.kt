package app.network

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

object LoggingConfigurator : (Logging.Config) -> Unit {
    override fun invoke(config: Logging.Config): Unit {
        config.logger = LogcatLogger()
        // Logs every request and response, including headers and bodies, through KtorLogger.
        config.level = LogLevel.ALL
    }
}
