package app.util

import com.eltadex.esight.model.models.zenbus.TranslatedStringEntity
import com.eltadex.esight.model.models.zenbus.TranslationEntity
import com.eltadex.esight.model.zenbus.TranslatedString

fun TranslatedString.toTranslatedStringEntity(): TranslatedStringEntity =
    TranslatedStringEntity(translation.map { TranslationEntity(it.text, it.language) })

/**
 * The text in [language] when it is one of [supported], else the first text in a supported
 * language, else the first text.
 */
fun TranslatedString.translate(supported: List<String>, language: String): String? {
    val isSupported = supported.any { it.equals(language, ignoreCase = true) }
    val own = if (isSupported) translation.firstOrNull { it.language.equals(language, ignoreCase = true) } else null
    return (own
        ?: translation.firstOrNull { t -> supported.any { it.equals(t.language, ignoreCase = true) } }
        ?: translation.firstOrNull())?.text
}
