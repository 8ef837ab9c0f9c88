package app.network

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

object LogLevelConfigurer : (Logging.Config) -> Unit {
    override fun invoke(cfg: Logging.Config) {
        cfg.logger = LogcatLogger()
        // ALL logs headers and bodies of every request and response.
        cfg.level = LogLevel.ALL
    }
}
