package settings

import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.cache.ManualDataCache
import app.city.CityRegistry
import app.city.CityUiData
import app.citystate.RootState
import app.data.TourRepository2
import app.message.Action
import app.message.Presenter
import app.ui.binding.LocationItemBinding
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.states.RootStateHolder
import dradezo.ItemBinder
import dradezo.PresenterHolder

typealias SelectCityViewModel = CitySelectionViewModel

/** A settings row showing a title and the chosen value: the row's value is the label shown. */
typealias LanguageState = CityNameItem

internal fun RootStateHolder.get(): RootState = getRootState()

/** The root state's settings: cities, languages and the chosen ones. */
val RootState.store: TourRepository2
    get() = zoneState

/** The city chosen now, if it has a registry entry. */
fun RootState.currentCity(): CityUiData? = getCity2()?.info?.let { CityRegistry.byId[it] }

val TourRepository2.audioLanguages: ManualDataCache
    get() = selectedLanguageState

fun TourRepository2.availableAudioLanguages(): List<AudioLanguage> = languageSource.loadLanguages()

/** The ids of the cities activated in the remote config. */
fun TourRepository2.cityIds(): List<String> = getActivatedCities()

fun TourRepository2.selectCity(cityId: String) = setCity(cityId)

/** The stored audio language, else the default one, else the given one. */
suspend fun ManualDataCache.current(fallback: AudioLanguage?): AudioLanguage =
    (loadOrDefault() ?: fallback) as AudioLanguage

fun ManualDataCache.save(language: AudioLanguage) = publish(language)

fun AnalyticsTracker.trackCitySelected(cityName: String) = trackCitySelect(cityName)

fun ItemBinder.updateSelection(selected: Boolean) = setChecked(selected)

/** The row's value text. */
val LocationItemBinding.label: TextView
    get() = cityText

val PresenterHolder.state: Any
    get() = content

var CityNameItem.selectedLabel: String?
    get() = checkedState.data as String?
    set(value) = checkedState.setValue(value)

val AudioLanguage.label: String
    get() = value

/** Shows an alert with a validate and a cancel button. */
fun Presenter.showAlert(title: String?, message: String?, cancelable: Boolean, positive: Action?, negative: Action?) =
    showDialog(title, message, cancelable, positive, negative)

/** The languages list's shown items. */
var app.ui.ListComponent.value: List<app.ui.ViewModelBase>
    get() = items.value
    set(value) = setItems(value)
