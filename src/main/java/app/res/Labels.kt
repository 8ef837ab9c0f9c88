package app.res

import app.city.StringResources
import app.startup2.ServiceLocator

/** The app's texts, read by resource id. */
class Labels(private val strings: StringResources) {
    fun text(id: Int): String = strings.getString(id)

    /** The label of a web page's back button. */
    fun webOptions(): String = strings.getCloseLabel()

    companion object {
        @JvmStatic
        val current: Labels
            get() = Labels(ServiceLocator.mediaService)
    }
}
