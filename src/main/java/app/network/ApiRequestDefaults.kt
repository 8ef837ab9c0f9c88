/*
 * Sets default request URLs to HTTPS on a fixed host and marks requests from the captured
 * DefaultRequestBuilder as JSON.
 */
package app.network

import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.contentType

public final class ApiRequestDefaults(
    private final val builder: DefaultRequest.DefaultRequestBuilder
) : (URLBuilder) -> Unit {

    override fun invoke(b: URLBuilder) {
        b.protocol = URLProtocol.HTTPS
        b.host = "api.ventrata.com"
        // Runs after the defaults are written, so anything it sets on b replaces them.
        HostOverride.apply(b)

        val type = ContentType.parse("application/json")
        builder.contentType(type)
    }
}
