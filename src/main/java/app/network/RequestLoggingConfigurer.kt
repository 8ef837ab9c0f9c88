package app.network

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

object RequestLoggingConfigurer : (Logging.Config) -> Unit {
    override fun invoke(cfg: Logging.Config) {
        cfg.logger = LogcatLogger()
        // ALL sends every call's headers and bodies to this logger.
        cfg.level = LogLevel.ALL
    }
}
