/*
 * Builds the audio-language picker's items from the languages in AppState and marks the stored
 * selection, matched by id. It then hands the items to the view model and its provider.
 */
package app.booking

import com.eltadex.esight.states.AppState
import app.busmap.StartupAction

class AudioLanguageLoader(private val viewModel: AudioLanguageViewModel) {
    suspend fun run() {
        val currentLanguage =
            AppState.getInstance().rootState.audioLanguageSettings.getSelectedLanguage(null)
        val languages = AppState.getInstance().rootState.getAudioLanguages()
        val selectedLanguage = languages.find { it.id == currentLanguage.id }
        viewModel.selectedLanguage = selectedLanguage

        val items =
            languages.map { language ->
                AudioLanguageItem(language, viewModel.selectedLanguage == language) {
                    viewModel.selectLanguage(language)
                }
            }
        viewModel.items = items

        viewModel.languagesProvider.setItems(items.sortedBy { it.language.value })
        // Re-applies the selection after the provider has its items; skipped when nothing matched.
        viewModel.selectedLanguage?.let { viewModel.selectLanguage(it) }
    }
}
