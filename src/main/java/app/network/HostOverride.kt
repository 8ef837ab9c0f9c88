package app.network

import io.ktor.http.URLBuilder
import io.ktor.http.Url

/**
 * The fixed hosts are the defaults; the system property esight.server (for example
 * http://127.0.0.1:8089) points every one of them at another server, such as the stand-in in stubs/.
 */
object HostOverride {
    fun apply(url: URLBuilder) {
        val server = System.getProperty("esight.server") ?: return
        val base = Url(server)
        url.protocol = base.protocol
        url.host = base.host
        url.port = base.port
    }
}
