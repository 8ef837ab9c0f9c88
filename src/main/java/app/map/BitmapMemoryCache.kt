package app.map

import android.graphics.Bitmap
import android.util.LruCache

/** Marker bitmaps by their cache key, up to [maxBytes] bytes of pixels. */
class BitmapMemoryCache(maxBytes: Int) : LruCache<Any, Bitmap>(maxBytes) {
    override fun sizeOf(key: Any, value: Bitmap) = value.byteCount
}
