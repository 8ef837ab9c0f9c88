/*
 * Fills the audio-language view model from the root store, marks the stored language and publishes
 * the list, sorted by lang value, to the UI state.
 */
package settings

import com.eltadex.esight.states.RootStateHolder

suspend fun loadAudioLanguages (viewModel: AudioLanguageViewModel) {

    // setup languages
    val selectedLanguage = RootStateHolder.get().store.audioLanguages.current(null)
    val languages = RootStateHolder.get().store.availableAudioLanguages()
    // The stored language is matched by key; if it is not in the available list, the selection
    // stays null and nothing is re-selected.
    viewModel.selectedLanguage = languages.firstOrNull { it.key == selectedLanguage.key }
    viewModel.languages = languages.map { language -> AudioLanguageItem(language) { viewModel.selectLanguage(language) } }
    val sortedLanguages = viewModel.languages.sortedWith(compareBy { it.lang.value })

    // propagate changes to UI
    viewModel.languagesState.value = sortedLanguages
    viewModel.selectedLanguage?.let { viewModel.selectLanguage(it )}
}
