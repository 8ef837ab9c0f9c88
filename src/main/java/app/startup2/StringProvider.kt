package app.startup2

import android.content.Context
import context.AppContexts

/** Reads strings from the application's resources. */
class StringProvider(private val context: Context) {

    /** Context.getString throws Resources.NotFoundException for an id with no string resource. */
    fun getString(id: Int): String = context.getString(id)

    companion object {
        /** Built on first use from the application the injector holds, so App must have run. */
        @JvmStatic
        val shared: StringProvider by lazy { StringProvider(AppContexts.INSTANCE.application) }
    }
}
