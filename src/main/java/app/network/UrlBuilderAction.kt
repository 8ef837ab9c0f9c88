/*
 * Request-building callback that holds a request builder and a path. When invoked, it sets that
 * request's URL from the path and its method to GET.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

class UrlBuilderAction(requestBuilder: HttpRequestBuilder, path: String) : (URLBuilder, URLBuilder) -> Unit {
    private val reqBuildr = requestBuilder
    private val path = path

    override fun invoke(url: URLBuilder, url2: URLBuilder) {
        reqBuildr.url(path)
        reqBuildr.method = HttpMethod.Get
    }
}
