/*
 * Stores the chosen audio language on the presenter and redraws the map with it.
 */
package app.busmap

import com.eltadex.esight.model.models.AudioLanguage
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.setAudioLanguageCoroutine(
    presenter: BusLinesPresenter,
    language: AudioLanguage
) {
    presenter.language = language
    presenter.updateMap()
}
