/*
 * Serves as one presenter for four screens: the home map, two reservation import forms and the
 * walking tour bottom sheet. Each public constructor fixes a type number and a binding class, and
 * the init block sets up the view by that number. The two map types style the map and hide its
 * ornaments, and the two form types wire their import button. The later bind and set methods
 * branch on the binding class instead, and each supports only some of the screens; a binding
 * outside a method's branches fails the cast in its else branch.
 */
package app.home

import androidx.fragment.app.Fragment
import app.booking.ImportPassOnBoardScreen
import app.booking.TextChangeWatcher
import app.bridge.SwitchLambda
import app.callback.ScreenCallback
import app.map.MapController
import app.navigation.WalkingTourScreen
import app.pass.FieldWatcher
import app.pass.ImportPassScreen
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.binding.BottomSheetBinding
import app.ui.binding.HomeScreenBinding
import app.ui.binding.ImportReservationBinding
import app.ui.binding.ReservationGuideBinding
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import com.eltadex.esight.R
import app.ui.y

/**
 * type chooses the init branch: 0 home, 1 import on board, 2 import guide, 3 walking tour. The
 * constructor is private, so the number only comes from the four public constructors, each pairing
 * it with one binding class.
 */
class ScreenPresenter private constructor(
    type: Int,
    private val proxy: MapDelegate,
    activity: BaseActivity2,
    fragment: Fragment?,
    binding: Any,
    val mapController: MapController?
): MapDelegateBase(proxy, activity, fragment, binding) {

    constructor(
        proxy: HomeScreenFactory,
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: HomeScreenBinding,
        mapController: MapController?
    ): this(0, proxy, activity, fragment, binding, mapController)

    constructor(
        proxy: ImportPassOnBoardScreen,
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: ImportReservationBinding
    ): this(1, proxy, activity, fragment, binding, null)

    constructor(
        proxy: ImportPassScreen,
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: ReservationGuideBinding
    ): this(2, proxy, activity, fragment, binding, null)

    constructor(
        proxy: WalkingTourScreen,
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: BottomSheetBinding,
        mapController: MapController?
    ): this(3, proxy, activity, fragment, binding, mapController)

    override fun getProxy(): MapDelegate = proxy

    /** Told the map's events, on a screen with a map. */
    var onMapEvent: ((Any?) -> Any?)? = null

    /** The views of the child components, released with this one. */
    fun children(): MutableList<BaseItemBinder> = children

    /** What the import button submits: the reservation reference and the last name. */
    var onSubmit: ((String, String) -> Unit)? = null

    /**
     * Types 0 and 3 need a non-null mapController, since the !! throws otherwise; types 1 and 2
     * pass null. Any number other than 0, 1 or 2 takes the walking tour branch.
     */
    init {
        when(type) {
            0 -> {
                // Both map branches load the same streets style and turn off the scale bar, logo
                // and attribution while turning on the location component; only the order of these
                // steps differs.
                mapController!!.mapView.getMapboxMap()
                    .loadStyleUri("mapbox://styles/mapbox/streets-v8")
                mapController.mapView.scalebar.enabled = false
                mapController.mapView.logo.enabled = false
                mapController.mapView.attribution.enabled = false
                mapController.mapView.location.enabled = true
            }
            1 -> (binding as ImportReservationBinding).let {
                it.buttonImport.y(SwitchLambda(9, this, it), true, 500L)
            }
            2 -> (binding as ReservationGuideBinding).let {
                it.buttonImport.y(SwitchLambda(12, this, it), true, 500L)
            }
            else -> {
                mapController!!.mapView.scalebar.enabled = false
                mapController.mapView.logo.enabled = false
                mapController.mapView.attribution.enabled = false
                mapController.mapView.location.enabled = true
                mapController.mapView
                    .getMapboxMap()
                    .loadStyleUri("mapbox://styles/mapbox/streets-v8")
                // The same callback is shared by the controller and its map state
                val listener = ScreenCallback(this, 2)
                mapController.listener = listener
                // With no map state, only the controller gets the listener, and the marker factory
                // below is never set.
                mapController.mapState?.listener = listener
                // The start point is a custom marker: its pin is drawn by this presenter.
                val pin = app.main.MultiActionFunction(this, 2)
                // Each marker is drawn by calling pin with the marker and its selected flag; a
                // non-null result that is not a Bitmap fails the cast.
                mapController.mapState?.customMarkerIconFactory = { marker, selected -> pin(marker, selected) as android.graphics.Bitmap? }
            }
        }
    }

    /**
     * Serves the two import forms: the button's enabled state and its green or gray background
     * always change together. Any binding other than ImportReservationBinding is cast to
     * ReservationGuideBinding.
     */
    fun setButtonEnabled(isEnabled: Boolean) {
        when(binding) {
            is ImportReservationBinding -> {
                (binding as ImportReservationBinding).let {
                    it.buttonImport.isEnabled = isEnabled
                    it.buttonImport.background = context.getDrawable(
                        if(isEnabled) R.drawable.button_green_background else R.drawable.button_gray_background)
                }
            }
            else -> {
                (binding as ReservationGuideBinding).let {
                    it.buttonImport.isEnabled = isEnabled
                    it.buttonImport.background = context.getDrawable(
                        if(isEnabled) R.drawable.button_green_background else R.drawable.button_gray_background)
                }
            }
        }
    }

    /**
     * An empty message clears the error: the fields go back to the gray border and the error text
     * becomes empty, while any other text turns them red. The guide form also marks its last name
     * field; the on-board form marks only the reservation field.
     */
    fun setErrorMessage(errorMessage: String) {
        when(binding) {
            is ImportReservationBinding -> {
                (binding as ImportReservationBinding).let {
                    it.editReservation.background = context.getDrawable(
                        if(errorMessage.isNotEmpty())
                            R.drawable.background_red_1dp else R.drawable.background_gray_1dp
                    )
                    it.errorReservation.text = errorMessage
                }
            }
            else -> {
                (binding as ReservationGuideBinding).let {
                    it.editReservation.background = context.getDrawable(
                        if(errorMessage.isNotEmpty())
                            R.drawable.background_red_1dp else R.drawable.background_gray_1dp)
                    it.editLastname.background = context.getDrawable(
                        if(errorMessage.isNotEmpty())
                            R.drawable.background_red_1dp else R.drawable.background_gray_1dp)
                    it.errorReservation.text = errorMessage
                }
            }
        }
    }

    /**
     * Serves the guide form and the walking tour sheet; any binding that is not a
     * ReservationGuideBinding is treated as a BottomSheetBinding.
     */
    fun bindCloseClick(callback: () -> Unit) {
        when(binding){
            is ReservationGuideBinding -> (binding as ReservationGuideBinding).closeText.y(callback, true, 500L)
            else -> (binding as BottomSheetBinding).btnClose.y(callback, true, 500L)
        }
    }

    /**
     * Serves only the two import forms, as bindInfosClick does.
     */
    fun bindHelpClick(callback: () -> Unit) {
        when(binding) {
            is ImportReservationBinding ->
                (binding as ImportReservationBinding).imageHelp.y(callback, true, 500L)
            else -> (binding as ReservationGuideBinding).imageHelp.y(callback, true, 500L)
        }
    }

    fun bindInfosClick(callback: () -> Unit) {
        when(binding) {
            is ImportReservationBinding ->
                (binding as ImportReservationBinding).imageInfos.y(callback, true, 500L)
            else -> (binding as ReservationGuideBinding).imageInfos.y(callback, true, 500L)
        }
    }

    /**
     * Watches the last name field with index 0, while addSecondTextWatcher watches the reservation
     * field with index 1. The on-board form uses TextChangeWatcher and the guide form
     * FieldWatcher. Each call adds one more watcher, so calling twice reports every edit twice.
     */
    fun addFirstTextWatcher(callback: (String, String) -> Unit) {
        when(binding) {
            is ImportReservationBinding ->
                (binding as ImportReservationBinding).editLastname.addTextChangedListener(
                    TextChangeWatcher(callback, this, 0))
            else -> (binding as ReservationGuideBinding).editLastname.addTextChangedListener(
                FieldWatcher(callback, this, 0))
        }
    }

    fun addSecondTextWatcher(callback: (String, String) -> Unit) {
        when(binding) {
            is ImportReservationBinding ->
                (binding as ImportReservationBinding).editReservation.addTextChangedListener(
                    TextChangeWatcher(callback, this, 1))
            else -> (binding as ReservationGuideBinding).editReservation.addTextChangedListener(
                FieldWatcher(callback, this, 1))
        }
    }
}
