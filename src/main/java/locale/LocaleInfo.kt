package locale

/** A locale's language and country codes, as the locale provider reads them. */
class LocaleInfo(
    @JvmField val language: String,
    @JvmField val country: String,
    @JvmField val kind: Int,
) {
    @JvmField
    val languageCode: String = language
}
