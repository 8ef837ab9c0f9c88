package dradezo

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.analytics.Attribute
import app.analytics.BatchEventTracker
import app.city.CityUiData
import app.richtext.ResColor
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder

typealias AudioItemHolder = FontViewHolder
typealias DradeZoActionLambda = OnBoardActionLambda
typealias DradeZoScreen = OnBoardViewModel
typealias WrongAudioLanguageVC = WrongLanguageItem
typealias NameHolder = RouteScreen
typealias DescriptionOwner = RouteScreen
typealias FragmentBinderRef = ItemBinder
typealias ItemProxy = AudioItemSeparator
typealias ItemProxyCompact = DradeZoOnBoardVC
typealias ItemProxyTitle = WrongLanguageItem
typealias StyledText = TextAndOnLineCount

/** Makes the item's view on the included layout that the binding holds. */
fun BaseItem.createHolder(activity: BaseActivity2, fragment: Fragment?, binding: ViewBinding): BaseItemBinder =
    attach(activity, fragment, binding.root)

/** Makes the item's view in the group, on its tagged child or inflated there. */
fun BaseItem.createHolder(activity: BaseActivity2, fragment: Fragment?, group: ViewGroup): BaseItemBinder =
    attachTo(activity, fragment, group)

/** The city whose images stand in for a POI without its own. */
val OnBoardViewModel.poiLoader: CityUiData?
    get() = listener

val CityUiData.token: ResColor?
    get() = image

fun BatchEventTracker.trackEventWithCity(eventName: String, cityIdParameter: String?, attributes: Array<Attribute>) =
    trackEventWithCity(eventName, cityIdParameter, *attributes)

typealias PoiAudioState = PlaybackState
typealias NameTextBuilder = RouteListMapper

val audio.service.PlayerState.isPlaying: Boolean
    get() = playing

var PoiViewModel.playState: PlaybackState
    get() = playbackState
    set(value) {
        playbackState = value
    }

val PoiViewModel.audioItem: AudioItem
    get() = presenter

/** The track's duration in milliseconds, null until the player has loaded it. */
var PoiViewModel.duration: Long?
    get() = lastPlayedMs
    set(value) {
        lastPlayedMs = value
    }

val com.eltadex.esight.model.models.AudioLanguage.code: String
    get() = key

/** The geofences the tracker watches. */
@Suppress("UNCHECKED_CAST")
var app.location.LocationTracker.poiList: Any?
    get() = geofences
    set(value) {
        geofences = value as List<app.location.GeofenceEntry>?
    }

fun app.location.LocationTracker.start(tracking: Boolean) = setTracking(tracking)

typealias SerialIndex = PresenterHolder

val ResColor.res: Int
    get() = resId
