/*
 * Stores the selected language, closes the view and continues onboarding; does nothing when no
 * language is selected.
 */
package app.booking

import com.eltadex.esight.states.AppState

class AudioLanguageSaver(private val viewModel: AudioLanguageViewModel) {
    suspend fun run() {
        val language = viewModel.selectedLanguage ?: return
        AppState.getInstance().rootState.audioLanguageSettings.setSelectedLanguage(language)
        viewModel.sendEvent { it.close() }
        app.startup2.continueOnboarding()
    }
}
