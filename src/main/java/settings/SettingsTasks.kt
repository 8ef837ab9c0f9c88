package settings

import kotlin.coroutines.Continuation

/** Loads the audio languages into the screen. */
class LoadAudioLanguagesContinuation(
    @JvmField val viewModel: AudioLanguageViewModel,
    completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = loadAudioLanguages(viewModel)
}

/** Loads the cities into the picker. */
class GeometryData(
    @JvmField val viewModel: CitySelectionViewModel,
    completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = loadCities(viewModel)
}

/** The rate-the-app screen's view contract. */
interface RateAppContract : app.ui.ViewState
