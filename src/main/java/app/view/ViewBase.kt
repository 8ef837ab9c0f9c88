package app.view

import android.graphics.BitmapFactory
import android.widget.ImageView
import app.location.ImageRef
import audio.AudioSessionHolder
import guide.AudioGuideStore
import java.net.URL
import kotlin.concurrent.thread

/** View helpers of the audio guide. */
object ViewBase {
    /** Shows the fallback image, then the one at the URL once it is downloaded. */
    @JvmStatic
    fun loadImage(view: ImageView, image: ImageRef) {
        val fallBack = image.fallBack
        if (fallBack != null) view.setImageResource(fallBack.resId) else view.setImageDrawable(null)
        view.tag = image.url
        val url = image.url ?: return
        thread(isDaemon = true) {
            val bitmap = runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            if (bitmap != null) view.post { if (view.tag == url) view.setImageBitmap(bitmap) }
        }
    }

    /** Ends the audio guide: no play state, no tracks, no guide. */
    @JvmStatic
    fun reset() {
        AudioGuideStore.current = null
        dradezo.GuideStates.set(null)
        guides.GuideSession.current = null
        AudioSessionHolder.current()?.let {
            it.setMessage(null)
            it.setTracks(emptyList<Any>())
        }
    }
}
