/*
 * Adds JSON serialization to Ktor content negotiation, with the format taken from
 * JsonSettings.create() whenever the block runs.
 */
package app.network

import app.serialization.JsonSettings
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

object JsonNegotiationInstaller : (ContentNegotiation.Config) -> Unit {
    override fun invoke(config: ContentNegotiation.Config) {
        config.json(JsonSettings.create())
    }
}
