/*
 * URL callback that forces HTTPS and the notify host, then hands the builder to
 * HostOverride.apply.
 */
package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

object NotifyUrlConfig : (URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder) {
        with(url) {
            protocol = URLProtocol.HTTPS
            host = "notify.transit-feed.example"
            HostOverride.apply(this)
        }
    }
}
