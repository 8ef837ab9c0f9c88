/*
 * Implements NotifyService over its own Ktor client built with ClientSetup. downloadImage streams
 * an image reply into cacheDir/notify under a name made of the current UTC instant and the content
 * subtype, rejects HTML and deletes a partly written file on failure. fetchNotifyTraffic downloads
 * the selected city's notifyUrl and decodes the bytes as a protobuf NotifyTrafficDTO, or returns
 * an empty feed when no URL applies.
 */
package app.network

import android.content.Context
import app.cities.CityCatalog
import context.AppContexts
import app.richtext.resolveInstance
import kotlinx.datetime.toKotlinInstant
import com.eltadex.esight.model.notify.NotifyTrafficDTO
import com.eltadex.esight.model.zenbus.FeedHeader
import com.eltadex.esight.states.RootStateHolder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.onDownload
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readBytes
import java.io.File
import java.io.FileOutputStream
import java.time.Clock
import java.time.Instant
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.protobuf.ProtoBuf

class NotifyApi : NotifyService {
    private val client = HttpClient(ClientSetup)


    override suspend fun downloadImage(url: String): File {

        // Set inside the execute block and read after it, so the file outlives the response
        // handling.
        var fileName: File? = null
        var lastPercent = -1

        val request = HttpRequestBuilder().apply {
            url(UrlBuilderAction(this, url))

            // Progress is downloaded bytes over total bytes, truncated: 4096 of 10000 gives 40. A
            // total of 0 makes the division infinite or NaN, which toInt turns into Int.MAX_VALUE
            // or 0.
            onDownload { downloadedBytes: Long, totalBytes: Long ->

                val currentPercent =
                    ((downloadedBytes.toDouble() / totalBytes.toDouble()) * 100).toInt()

                if (currentPercent != lastPercent) {
                    lastPercent = currentPercent

                }

            }
            method = HttpMethod.Get
        }
        // Fallback used when the response has no Content-Type header, which gives the jpeg
        // extension.
        var contentType = "image/jpeg"

        // With a block, execute keeps the response open only until the block returns, so the whole
        // body is copied inside it.
        HttpStatement(request, client).execute { response ->

            contentType = response.headers[HttpHeaders.ContentType] ?: "image/jpeg"

            // Parameters are ignored: "text/html; charset=utf-8" is treated as text/html.
            if (contentType.substringBefore(';').trim().equals("text/html", ignoreCase = true)) {

                throw Exception("No file")
            }


            // The subtype becomes the extension, for example image/png gives png; a malformed
            // header makes parse throw before any file exists.
            val fileExtension = ContentType.parse(contentType).contentSubtype

            val  datetime: Instant = Clock.systemUTC().instant()
            val  it = datetime.toKotlinInstant()
            val  s = "${it}.$fileExtension"


            val  context =
                resolveInstance(
                    AppContexts.INSTANCE,
                    Context::class.java,
                ) as Context

            val  cacheDir = context.cacheDir
            val  directory = File(
                cacheDir,
                "notify",
            )

            directory.mkdirs()

            fileName = File(directory, s)


            try {

                val channel = response.body<ByteReadChannel>()

                while (!channel.isClosedForRead) {
                    // Each pass takes up to 8 * 1024 = 8192 bytes from the channel.
                    val  output = channel.readRemaining(8 * 1024L)

                    while (!output.endOfInput) {
                        val  buffer = output.readBytes()

                        // Append mode puts each chunk after the earlier ones, and the stream
                        // closes after every write.
                        fileName?.let { file ->
                            FileOutputStream(file, true).use { outputStream ->
                                outputStream.write(buffer)
                            }
                        }
                    }
                }
            } catch (err: Throwable) {
                // Deletes the partial file, then rethrows so the caller still sees the original
                // failure.
                fileName?.delete()
                throw err
            }

        }
        return fileName ?: throw Exception("No file")
    }

    suspend fun fetchNotifyTraffic(): NotifyTrafficDTO {

        val cityInfo = RootStateHolder.rootState.getCity2()?.info

        // No matching city or an empty notifyUrl returns the empty feed.
        val url = (CityCatalog.cities.firstOrNull {
            it.id == cityInfo
        }?.notifyUrl ?: "")
            .takeIf { it.isNotEmpty() }
            ?: return NotifyTrafficDTO(
                FeedHeader()
            )

        // Read as raw bytes because the reply is decoded with ProtoBuf below rather than through
        // content negotiation.
        val bytes: ByteArray = HttpStatement(
            HttpRequestBuilder().apply {
                url { encodedPath = url }
                method = HttpMethod.Get
            },
            client
        ).execute()
            .body<ByteArray>()

        return ProtoBuf.decodeFromByteArray<NotifyTrafficDTO>(bytes) ?: NotifyTrafficDTO(
            FeedHeader()
        )

    }


}
