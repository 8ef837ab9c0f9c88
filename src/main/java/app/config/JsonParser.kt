package app.config

import kotlinx.serialization.json.Json

/** The JSON of remote config values. */
object JsonParser {
    private val json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    fun json(): Json = json
}
