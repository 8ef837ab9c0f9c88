package catalog

import java.util.Locale

enum class LanguageState {
    INSTANCE;

    /** The language code of the device's locale, such as "en". */
    fun currentCode(): String = Locale.getDefault().language
}
