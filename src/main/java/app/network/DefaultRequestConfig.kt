/*
 * Gives every request its default URL by passing the default-request URL builder to
 * ZenbusUrlConfig.
 */
package app.network

import io.ktor.client.plugins.DefaultRequest

internal object DefaultRequestConfig : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(builder: DefaultRequest.DefaultRequestBuilder) {
        builder.url { ZenbusUrlConfig(this) }
    }
}
