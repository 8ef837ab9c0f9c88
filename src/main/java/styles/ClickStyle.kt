package styles

import app.services.AppServices
import com.eltadex.esight.R

/** How a tappable text reads: the link text shown. */
enum class ClickStyle(private val labelId: Int) {
    DEFAULT(R.string.description_more);

    val label: String
        get() = AppServices.strings.getString(labelId)
}
