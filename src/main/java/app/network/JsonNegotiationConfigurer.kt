/*
 * Registers kotlinx JSON content negotiation on a Ktor client, using the Json settings returned by
 * JsonSettings.create().
 */
package app.network

import app.serialization.JsonSettings
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

object JsonNegotiationConfigurer : (ContentNegotiation.Config) -> Unit {
    override fun invoke(config: ContentNegotiation.Config) {
        config.json(JsonSettings.create())
    }
}
