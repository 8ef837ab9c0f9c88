package content

import app.richtext.ResColor
import resources.ImageResource

object ContentItem {
    /** The image shown for a content item drawn from [drawable]. */
    @JvmStatic
    fun imageOf(drawable: ResColor): ImageResource = ResColor(drawable.resId)
}
