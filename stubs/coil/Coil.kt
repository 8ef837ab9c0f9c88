// Stand-in for the image loader Coil (not in the build): the members the app calls, loading an image from its URL (or a drawable id) into an ImageView.
@file:JvmName("ImageViews")

package coil

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import coil.request.ImageRequest
import java.net.URL
import java.util.concurrent.Executors

/** Loads the data (a URL or a drawable id) into the view; what [builder] sets applies. */
fun ImageView.load(data: Any?, builder: ImageRequest.Builder.() -> Unit = {}) {
    val request = ImageRequest.Builder(context).data(data).target(this).apply(builder).build()
    Coil.imageLoader(context).enqueue(request)
}

object Coil {
    private var loader: ImageLoader? = null

    @JvmStatic
    fun imageLoader(context: Context): ImageLoader = loader ?: ImageLoader(context.applicationContext ?: context).also { loader = it }
}

/** Runs the requests: URLs are fetched off the main thread, then the view shows the bitmap. */
class ImageLoader(val context: Context) {
    private val executor = Executors.newFixedThreadPool(2)
    private val main = Handler(Looper.getMainLooper())

    fun enqueue(request: ImageRequest) {
        val view = request.target ?: return
        view.tag = request
        when (val data = request.data) {
            null -> view.setImageDrawable(null)
            is Int -> view.setImageResource(data)
            else -> executor.execute {
                val bitmap = runCatching { URL(data.toString()).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
                    ?.let { request.transformations.fold(it) { image, transformation -> transformation.transform(image) } }
                main.post { if (bitmap != null && view.tag === request) view.setImageBitmap(bitmap) }
            }
        }
    }
}
