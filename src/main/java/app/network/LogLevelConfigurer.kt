package app.network

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

object LogLevelConfigurer : (Logging.Config) -> Unit {
    override fun invoke(cfg: Logging.Config) {
        cfg.logger = LogcatLogger()
        // INFO sends only each call's method, URL and status to this logger, without headers or bodies.
        cfg.level = LogLevel.INFO
    }
}
