/*
 * Stand-in for the app's missing shared JSON settings (also called JsonFactory.create() and
 * defaultJson()): server answers carry more fields than the models, so unknown keys are skipped.
 */
package app.serialization

import kotlinx.serialization.json.Json

object JsonSettings {
    fun create(): Json = Json { ignoreUnknownKeys = true }
}
