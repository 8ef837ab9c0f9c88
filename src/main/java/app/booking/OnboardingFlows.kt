package app.booking

import app.busmap.StartupAction
import app.city.CityUiData
import app.citystate.RootState
import app.data.TourRepository2
import app.home.ScreenPresenter
import app.pass.callbacks
import app.ui.ViewModelBase
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.states.RootStateHolder
import settings.LegalUrls
import kotlin.reflect.KProperty

typealias LoaderBinding = ScreenViewModel

typealias ItemProxy = OnboardingFlowViewModel

typealias GeometryData = ImportPassOnBoardScreen

typealias SettingsState = SessionCoroutineScope

typealias BookingInfo = SessionScope

/** The import screen's state: where its links point. */
val ScreenViewModel.state: Any
    get() = scope

val ScreenViewModel.view: Any
    get() = presenter

/** The component that shows the import screen's dialogs. */
val ScreenViewModel.dialogHost: ViewModelBase
    get() = childViewModel

/** The privacy policy page of the current city, in the current language. */
val SessionCoroutineScope.privacyUrl: String
    get() = LegalUrls(coroutineContext, RootStateHolder.rootState.getCity2()).privacyPolicyUrl

/** The onboarding flow's state: where its links point. */
val OnboardingFlowViewModel.info: Any
    get() = scope

/** The booking page of the current city, in the current language. */
val SessionScope.code: String
    get() = RootStateHolder.rootState.zoneState.toursUrl

fun ImportPassOnBoardScreen.setErrorMessage(message: String) {
    errorMessage = message
}

val StartupAction.Companion.OK_ACTION: StartupAction
    get() = StartupAction.EMPTY_ACTION

val CityUiData.name: String
    get() = cityName

val AudioLanguage.id: String
    get() = key

fun AudioLanguageViewModel.selectLanguage(language: AudioLanguage) =
    AudioLanguageViewModel.selectLanguage(this, language)

/** Hands the event to the component at once. */
fun <T : ViewModelBase> T.sendEvent(event: (T) -> Unit) = event(this)

/** The audio language settings: the language that the guides play in. */
val RootState.audioLanguageSettings: TourRepository2
    get() = zoneState

/** The languages that the guides can play in. */
fun RootState.getAudioLanguages(): List<AudioLanguage> = zoneState.languageSource.loadLanguages()

/** The language picked, the stored one if nothing was picked yet, else fallback. */
suspend fun TourRepository2.getSelectedLanguage(fallback: AudioLanguage?): AudioLanguage =
    (selectedLanguageState.loadOrDefault() as AudioLanguage?) ?: fallback!!

fun TourRepository2.setSelectedLanguage(language: AudioLanguage) = selectedLanguageState.publish(language)

/** The ids of the cities that the app is open in, once the remote configuration is in. */
suspend fun TourRepository2.loadCityIds(): List<String> {
    initialize()
    return getActivatedCities()
}

/** The city already picked, if any. */
val CitySelectionViewModel.selectedCity: CityUiData?
    get() = city

/** The city rows shown. */
val CitySelectionViewModel.cities: CityRows
    get() = CityRows(this)

class CityRows(private val viewModel: CitySelectionViewModel) {
    fun setValue(items: List<*>) {
        viewModel.listState.setItems(items.filterIsInstance<ViewModelBase>())
    }
}

fun ScreenPresenter.setImportButtonEnabled(enabled: Any?) = setButtonEnabled(enabled as Boolean)

fun ScreenPresenter.showErrorMessage(message: Any?) = setErrorMessage(message as String)

/** The privacy link: the help image. */
var ScreenPresenter.onImportClick: (() -> Unit)?
    @Suppress("UNCHECKED_CAST")
    get() = callbacks()["onImportClick"] as (() -> Unit)?
    set(value) {
        callbacks()["onImportClick"] = value
        if (value != null) bindHelpClick(value)
    }

/** What the import button submits. */
var ScreenPresenter.onResult: ((String, String) -> Unit)?
    get() = onSubmit
    set(value) {
        onSubmit = value
    }

/** The ticket information link: the info image. */
var ScreenPresenter.onBackClick: (() -> Unit)?
    @Suppress("UNCHECKED_CAST")
    get() = callbacks()["onBackClick"] as (() -> Unit)?
    set(value) {
        callbacks()["onBackClick"] = value
        if (value != null) bindInfosClick(value)
    }

/** Edits of the last name field, as (reference, last name). */
var ScreenPresenter.onPermissionResult: ((String, String) -> Unit)?
    @Suppress("UNCHECKED_CAST")
    get() = callbacks()["onPermissionResult"] as ((String, String) -> Unit)?
    set(value) {
        callbacks()["onPermissionResult"] = value
        if (value != null) addFirstTextWatcher(value)
    }

/** Edits of the reference field, as (reference, last name). */
var ScreenPresenter.onError: ((String, String) -> Unit)?
    @Suppress("UNCHECKED_CAST")
    get() = callbacks()["onError"] as ((String, String) -> Unit)?
    set(value) {
        callbacks()["onError"] = value
        if (value != null) addSecondTextWatcher(value)
    }

/** Imports the pass of the reservation reference and last name. */
suspend fun app.data.PassBookingRepository.importTicket(reference: String, lastName: String): app.pass.ImportResult =
    importPass(reference, lastName)

/** Saves the language picked on the audio language screen. */
@Suppress("UNUSED_PARAMETER")
fun ItemProxyCompact(viewModel: AudioLanguageViewModel, completion: kotlin.coroutines.Continuation<*>?): suspend () -> Unit =
    { AudioLanguageSaver(viewModel).run() }

/** Hands a row's checked value to its view (see ActionCallback, kind 1). */
class BookingStatus(target: Any?, kind: Int) : (Any?) -> Any? by ActionCallback(target, kind)
