package pins

import android.graphics.drawable.Drawable
import android.location.Location

/** A pin on the navigation map: where it stands, the radius that detects it, and its icon. */
data class Pin(
    val id: String,
    val locations: List<Location>,
    val radius: Long,
    val icon: Drawable,
    val datas: Map<String, Any?>? = null
)
