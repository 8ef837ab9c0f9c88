package app.network

import com.eltadex.esight.model.models.buslines.BusLineEntity
import com.eltadex.esight.model.models.routes.Inspiration
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

typealias InspirationData = Inspiration

interface BusLinesGateway {
    suspend fun fetchBusLines(city: String): List<BusLineEntity>
}

/** Puts [path], query included, as the request's encoded path. */
class UrlPathSetup(
    private val path: String,
    private val index: Int
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(builder: URLBuilder, otherBuilder: URLBuilder) {
        builder.encodedPath = path
    }
}

interface NotifyService {
    /** Downloads the file at [url] into the cache directory. */
    suspend fun downloadImage(url: String): java.io.File
}
