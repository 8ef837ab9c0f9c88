/*
 * Persists the view model's selected language, applies it to the current service instance and then
 * closes the view model. With no selection, nothing is saved or applied, but the view model still
 * closes.
 */
package settings

import com.eltadex.esight.states.RootStateHolder
import app.bridge.ServiceLocatorDummy

suspend fun saveAudioLanguage(viewModel: AudioLanguageViewModel, restart: Boolean) {

    // persist the selected language
    viewModel.selectedLanguage?.let {
        RootStateHolder.get().store.audioLanguages.save(it)
    }

    // apply the language to the current instance
    when (restart) {
        // Whichever value restart has, the language is applied only when a service instance
        // exists.
        true -> {
            viewModel.selectedLanguage?.let { language ->
                ServiceLocatorDummy.instance?.also {
                    ServiceLocatorDummy.applyLanguage(it, language)
                }
            }
        }

        else -> {
            viewModel.selectedLanguage?.let { language ->
                ServiceLocatorDummy.instance?.also {
                    ServiceLocatorDummy.applyLanguage(it, language)
                }
            }
        }
    }

    // finish
    viewModel.close()
}
