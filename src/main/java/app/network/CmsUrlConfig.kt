/*
 * URL callback for the CMS: it forces HTTPS and the CMS host, passes the builder to
 * HostOverride.apply, and marks the owning default request as JSON.
 */
package app.network

import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.contentType

class CmsUrlConfig(requestBuilder: DefaultRequest.DefaultRequestBuilder) :
    (URLBuilder) -> Unit {
    private val requestBuilder = requestBuilder
    override fun invoke(url: URLBuilder) {
        with(url) {
            protocol = URLProtocol.HTTPS
            host = "cms.city-tours.example"
            HostOverride.apply(this)
            // The content type goes on the captured DefaultRequestBuilder, not on the URL, which
            // is why the constructor takes that builder.
            requestBuilder.contentType(ContentType.parse("application/json"))
        }
    }
}
