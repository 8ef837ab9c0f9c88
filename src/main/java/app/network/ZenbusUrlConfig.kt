/*
 * Points a URL builder at HTTPS zenbus.net, then passes it to HostOverride.apply, which runs after
 * these defaults are set.
 */
package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

internal object ZenbusUrlConfig : (URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder) {
        builder.apply {
            protocol = URLProtocol.HTTPS
            host = "zenbus.net"
            HostOverride.apply(this)
        }
    }
}
