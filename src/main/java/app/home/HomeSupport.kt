package app.home

import app.city.CityUiData
import app.map.MapSettings
import app.navigation.RoutePreviewViewModel
import app.observable.MessageBus
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import com.eltadex.esight.model.models.routes.Route
import dradezo.OnBoardViewModel

/** A request for the last known location, answered through its callback. */
typealias LocationQuery = GetLastLocationData

/** A row that can show the distance from the user to the start of its tour. */
interface TourDistanceHolder {
    var showDistanceToTour: Boolean
    var distanceToTourText: String
}

/** Opens the preview of a walking tour from the home screen. */
class GuideStartAction(@JvmField val route: Route, @JvmField val holder: HomeViewModel) : () -> Unit {
    override fun invoke() {
        holder.open(RoutePreviewViewModel(route, holder.city?.cityId, null))
    }
}

/** A location task's listener: the result, or null on failure, goes to the callback. */
typealias TaskListener = LocationResultHandler

/** Hands a location to the query's callback while the row's view is shown. */
class LastLocationRelay(@JvmField val onLocation: (Any?) -> Any?, @JvmField val binder: BaseItemBinder) : (Any?) -> Any? {
    override fun invoke(location: Any?): Any? =
        if (binder.activity.isFinishing) Unit else onLocation(location)
}

/** Opens the on-board audio guide of a route at a track, once the user agreed. */
class OpenOnBoardAction(@JvmField val route: Route, @JvmField val track: CityUiData?) : (Any?) -> Any? {
    override fun invoke(unused: Any?): Any? {
        BaseActivity2.navigator.push(OnBoardViewModel(route, track))
        return Unit
    }
}

/** Calls the callback with each message posted to the bus while the view's activity is started. */
fun BaseItemBinder.onEvent(bus: MessageBus, callback: (Any?) -> Unit) = observe(bus, callback)

/** The map's views are released as children of the screen's view; the contract holds none. */
fun MapSettings.release() = Unit

/** A tour's duration; a tour without one shows none. */
fun dradezo.ItemBinder.setDuration(duration: String?) = setDuration(duration ?: "")
