/*
 * Registers kotlinx JSON content negotiation using the Json configuration that JsonSettings.create
 * returns.
 */
package app.network

import app.serialization.JsonSettings
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

object JsonNegotiationSetup : (ContentNegotiation.Config) -> Unit {
    override fun invoke(config: ContentNegotiation.Config) {
        config.json(JsonSettings.create())
    }
}
