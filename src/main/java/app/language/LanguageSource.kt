package app.language

import com.eltadex.esight.model.models.AudioLanguage

/** The audio languages the app offers. */
interface LanguageSource {
    fun loadLanguages(): List<AudioLanguage>
}
