/*
 * Default-request callback that points the request URL at NotifyUrlConfig's HTTPS host.
 */
package app.network

import io.ktor.client.plugins.DefaultRequest

object DefaultRequestConfig2 : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(requestBuilder: DefaultRequest.DefaultRequestBuilder) {
        requestBuilder.url(NotifyUrlConfig)
    }
}
