package config

import app.city.StringResources
import app.startup2.ServiceLocator
import java.util.Locale

/** The app's resources, as the flows see them. */
object AppContext {
    @JvmStatic
    val strings: Strings
        get() = Strings(ServiceLocator.mediaService)
}

/** The app's texts. */
class Strings(private val resources: StringResources) {
    fun get(id: Int): String = resources.getString(id)

    fun closeLabel(): String = resources.getCloseLabel()

    /** The language that the app's texts are shown in, such as "fr". */
    fun language(): String =
        resources.appContext.resources.configuration.locales[0]?.language ?: Locale.getDefault().language
}

/** Where a contact page was opened from. */
enum class ContactOrigin(val tag: String) {
    IMPORT_PASS("import_pass"),
    PASS_LIST("pass_list"),
}
