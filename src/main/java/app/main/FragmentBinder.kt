/*
 * Wraps one screen's delegate and its generated view binding in a single MapDelegateBase, so
 * shared code can set titles, addresses, colours and tap callbacks without knowing which screen it
 * holds. Each constructor takes one delegate type paired with one binding type, hands both to the
 * base class, and records a kind number next to the delegate. Some constructors also do one-time
 * view setup. Every setter then switches on kind, casts the base binding to the type that
 * constructor accepted and writes to the matching view. A setter called for a kind it does not
 * list falls into its else branch, whose cast throws ClassCastException unless the binding happens
 * to be that type.
 */
package app.main

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.booking.BuyTicketScreen
import app.booking.TicketScreen
import app.busmap.HohoCardsItem
import app.busmap.ListLinesScreen
import app.busmap.MapScreen2
import app.busmap.ThematicCardsItem
import app.navigation.FinishRunningScreen
import app.navigation.PauseRunningScreen
import app.notify.FileViewerScreen
import app.notify.NotifyDetailItem
import app.notify.NotifyScreen
import app.optin.GeolocOptinDelegate
import app.optin.NotificationOptinDelegate
import app.pass.PassItem
import app.pass.PassListScreen
import app.pass.QrCodeItem
import app.ui.BaseActivity2
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.binding.DradeZoBinding
import app.ui.binding.BookingsBinding
import app.ui.binding.BottomSheetListBinding
import app.ui.binding.BusStopBinding
import app.ui.binding.ChoiceDialogBinding
import app.ui.binding.CitySelectionBinding
import app.ui.binding.DialogChoiceBinding
import app.ui.binding.ErrorDialogBinding
import app.ui.binding.ExploreBinding
import app.ui.binding.GeoPermissionBinding
import app.ui.binding.InfoCardBinding
import app.ui.binding.ListScreenBinding
import app.ui.binding.LoaderFrameBinding
import app.ui.binding.LocationPermissionBinding
import app.ui.binding.MapLinesBinding
import app.ui.binding.PdfViewerBinding
import app.ui.binding.PoiSheetBinding
import app.ui.binding.QrCodeItemBinding
import app.ui.binding.SettingsBinding
import app.ui.binding.StopDetailsBinding
import app.ui.binding.WebViewBinding
import app.ui.binding.YesNoDialogBinding
import app.ui.layout.StackLayoutBinding
import dradezo.DradeZoScreenItem
import callbacks.ActionCallback
import com.eltadex.esight.R
import app.ui.F
import app.ui.y
import poi.PoiDetailItem
import settings.AudioLanguageScreen
import settings.CitySelectionScreen
import settings.RateAppScreenDelegate
import tabbar.StackItem

class FragmentBinder : MapDelegateBase {

    // Which screen this binder serves; selects the proxy and binding type in every member.
    val kind: Int
    /**
     * The same object passed to the base constructor, kept under the MapDelegate type; getProxy
     * returns it, and kind records which concrete type it really is.
     */
    val componentProxy: MapDelegate

    constructor(proxy: SimpleWebPage, activity: BaseActivity2, fragment: Fragment?, binding: WebViewBinding):
        super(
            proxy,
            activity,
            fragment,
            binding
        ){
        kind = 0
        componentProxy = proxy
        // Exposes a JsBridge wrapping this delegate to pages in the web view under the JavaScript
        // name AnalyticsWebInterface. Android injects such objects only on the next page load, so
        // this runs in the constructor, before any page is loaded through this binding.
        proxy.let{
            binding.webView.addJavascriptInterface(JsBridge(it), "AnalyticsWebInterface")
        }
    }

    constructor(proxy: DradeZoScreenItem, activity: BaseActivity2, fragment: Fragment?, binding: ListScreenBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 1
        componentProxy = proxy
    }

    constructor(
        proxy: PoiDetailItem,
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: InfoCardBinding
    ):super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 2
        componentProxy = proxy
    }

    constructor(
        proxy: HohoCardsItem,
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: StopDetailsBinding
    ):super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 3
        componentProxy = proxy
        // The flag is computed once, here, from the presenter's list: false for an empty list and
        // true as soon as it holds at least one entry.
        binding.seeAroundText.F(proxy.presenter.listItems.list.isNotEmpty())
        // Underline is added to the existing flag set, so the other paint flags on these two
        // views are kept.
        binding.seeAllDepartureText.paintFlags = binding.seeAllDepartureText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.directionText.paintFlags = binding.directionText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(proxy: ThematicCardsItem, activity: BaseActivity2, fragment: Fragment?, binding: PoiSheetBinding):super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 4
        componentProxy = proxy
        // Same rule as the stop-details constructor: count != 0 is false only for an empty list.
        val count = proxy.presenter.listItems.list.count()
        binding.tvSeeAround.F(count != 0)
        // Only the direction label is underlined in this layout; or-ing in UNDERLINE_TEXT_FLAG
        // keeps the view's other paint flags.
        binding.tvDirection.paintFlags = binding.tvDirection.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(proxy: ListLinesScreen, activity: BaseActivity2, fragment: Fragment?, binding: BusStopBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 5
        componentProxy = proxy
    }

    constructor(proxy: MapScreen2, activity: BaseActivity2, fragment: Fragment?, binding: MapLinesBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 6
        componentProxy = proxy
    }

    constructor(proxy: FileViewerScreen, activity: BaseActivity2, fragment: Fragment?, binding: PdfViewerBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 7
        componentProxy = proxy
    }

    constructor(proxy: NotifyDetailItem, activity: BaseActivity2, fragment: Fragment?, binding: ErrorDialogBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 8
        componentProxy = proxy
    }

    constructor(proxy: NotifyScreen, activity: BaseActivity2, fragment: Fragment?, binding: BottomSheetListBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 9
        componentProxy = proxy
    }

    constructor(proxy: TicketScreen, activity: BaseActivity2, fragment: Fragment?, binding: ChoiceDialogBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 10
        componentProxy = proxy
    }

    constructor(proxy: BuyTicketScreen, activity: BaseActivity2, fragment: Fragment?, binding: YesNoDialogBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 11
        componentProxy = proxy
    }

    constructor(proxy: GeolocOptinDelegate, activity: BaseActivity2, fragment: Fragment?, binding: LocationPermissionBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 12
        componentProxy = proxy
    }

    constructor(proxy: NotificationOptinDelegate, activity: BaseActivity2, fragment: Fragment?, binding: GeoPermissionBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 13
        componentProxy = proxy
    }

    constructor(proxy: PassListScreen, activity: BaseActivity2, fragment: Fragment?, binding: BookingsBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 14
        componentProxy = proxy
    }

    constructor(proxy: PassItem, activity: BaseActivity2, fragment: Fragment?, binding: LoaderFrameBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 15
        componentProxy = proxy
    }

    constructor(proxy: QrCodeItem, activity: BaseActivity2, fragment: Fragment?, binding: QrCodeItemBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 16
        componentProxy = proxy
    }

    constructor(proxy: RateAppScreenDelegate, activity: BaseActivity2, fragment: Fragment?, binding: DialogChoiceBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 17
        componentProxy = proxy
    }

    constructor(proxy: AudioLanguageScreen, activity: BaseActivity2, fragment: Fragment?, binding: SettingsBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 18
        componentProxy = proxy
    }

    constructor(proxy: CitySelectionScreen, activity: BaseActivity2, fragment: Fragment?, binding: CitySelectionBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 19
        componentProxy = proxy
    }

    constructor(proxy: FinishRunningScreen, activity: BaseActivity2, fragment: Fragment?, binding: ExploreBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 20
        componentProxy = proxy
    }

    constructor(proxy: PauseRunningScreen, activity: BaseActivity2, fragment: Fragment?, binding: DradeZoBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 21
        componentProxy = proxy
    }

    constructor(proxy: StackItem, activity: BaseActivity2, fragment: Fragment?, binding: StackLayoutBinding): super(
        proxy,
        activity,
        fragment,
        binding
    ){
        kind = 22
        componentProxy = proxy
    }


    /**
     * Every branch casts to the type accepted by the constructor that set this kind. Because kind
     * and componentProxy are only assigned together, each cast matches. The result is still typed
     * MapDelegate, so the casts act only as a runtime check. Kind 22 and any unlisted number fall
     * to the StackItem cast.
     */
    override fun getProxy(): MapDelegate = when(kind) {
        0 -> componentProxy as SimpleWebPage
        1 -> componentProxy as DradeZoScreenItem
        2 -> componentProxy as PoiDetailItem
        3 -> componentProxy as HohoCardsItem
        4 -> componentProxy as ThematicCardsItem
        5 -> componentProxy as ListLinesScreen
        6 -> componentProxy as MapScreen2
        7 -> componentProxy as FileViewerScreen
        8 -> componentProxy as NotifyDetailItem
        9 -> componentProxy as NotifyScreen
        10 -> componentProxy as TicketScreen
        11 -> componentProxy as BuyTicketScreen
        12 -> componentProxy as GeolocOptinDelegate
        13 -> componentProxy as NotificationOptinDelegate
        14 -> componentProxy as PassListScreen
        15 -> componentProxy as PassItem
        16 -> componentProxy as QrCodeItem
        17 -> componentProxy as RateAppScreenDelegate
        18 -> componentProxy as AudioLanguageScreen
        19 -> componentProxy as CitySelectionScreen
        20 -> componentProxy as FinishRunningScreen
        21 -> componentProxy as PauseRunningScreen
        else -> componentProxy as StackItem
    }

    /**
     * Only kinds 0, 1, 2 and 16 have a title view here; any other kind reaches the
     * QrCodeItemBinding cast in the else branch.
     */
    fun setTitle(value: String?): Unit = when(kind) {
        0 -> {
            (binding as WebViewBinding).tvTitle.text = value
            Unit
        }

        1 -> {
            (binding as ListScreenBinding).titleText.text = value
            Unit
        }

        2 -> {
            (binding as InfoCardBinding).title.apply {
                text = value
                // The flag passed to F is false for null, empty or whitespace-only titles: value "
                // " gives false, and "Museum" gives true. It reads text back from the view after
                // assigning it, rather than using value directly.
                this.F(
                    text != null && text.isNotBlank()
                )
            }
            Unit
        }

        else -> {

            (binding as QrCodeItemBinding).nameText.text = value
            Unit
        }
    }

    /**
     * Kind 1 reuses the screen title view for the tour name, and kind 3 writes the name into two
     * views. Every other kind is treated as the kind 4 POI sheet.
     */
    fun setTourName(value: String): Unit = when(kind) {

        1 -> {
            (binding as ListScreenBinding).titleText.text = value
            Unit
        }

        3 ->
            (binding as StopDetailsBinding).run {
                tourNameText.text = value
                tourName2Text.text = value
                Unit
            }

        else -> {
            (binding as PoiSheetBinding).tvTourName.text = value
            Unit
        }
    }

    /**
     * This and the next two setters share one split: kind 3 targets the stop-details layout, and
     * all other kinds are cast to PoiSheetBinding. In practice, only kinds 3 and 4 can be passed
     * here.
     */
    fun setAddress(value: String): Unit = when(kind) {

        3 ->
            (binding as StopDetailsBinding).run {
                addressText
                    .text =
                    value
                Unit
            }

        else -> {
            (binding as PoiSheetBinding).tvAddress.text = value
            Unit
        }
    }

    /**
     * Same kind 3 versus POI-sheet split as setAddress, writing the address-info line instead.
     */
    fun setAddressInfo(value: String): Unit = when(kind) {

        3 ->
            (binding as StopDetailsBinding).run {
                addressInfoText
                    .text =
                    value
                Unit
            }

        else -> {
            (binding as PoiSheetBinding).tvAddressInfo.text = value
            Unit
        }
    }

    fun setComplementaryInfo(value: String): Unit = when(kind) {

        3 ->
            (binding as StopDetailsBinding).run {
                complementaryInfoText
                    .text =
                    value
                Unit
            }

        else -> {
            (binding as PoiSheetBinding).tvComplementaryInfo.text = value
            Unit
        }
    }

    /**
     * value must be a colour string that Color.parseColor accepts, such as "#1E88E5" or
     * "#801E88E5" with alpha. Anything else throws IllegalArgumentException before any view is
     * changed.
     */
    fun setBusLineColor(value: String): Unit = when(kind) {

        3 ->
            (binding as StopDetailsBinding).run {
                // Loaded with a null theme; the cast requires R.drawable.circle to inflate to a
                // GradientDrawable.
                val background = context.resources
                    .getDrawable(
                        R.drawable.circle,
                        null
                    ).let {
                        it as GradientDrawable
                    }
                // mutate gives this drawable its own state. Without it, setColor below could
                // recolour every other view that loaded R.drawable.circle, not just this
                // stop-number badge.
                background.mutate()

                background.setColor(
                    Color.parseColor(
                        value
                    )
                )
                stopNumberText
                    .background =
                        background

                Unit
            }

        else -> (binding as PoiSheetBinding).busShape.run {
            val background =
                context.resources
                    .getDrawable(
                        R.drawable.ic_pin_empty,
                        null
                    )
                    .let{
                        it as VectorDrawable
                    }

            // SRC_IN paints every visible pixel of the pin in the line colour and leaves
            // transparent pixels transparent, so the pin keeps its shape.
            background.setColorFilter(Color.parseColor(value), PorterDuff.Mode.SRC_IN)

            (pinIcon as ImageView).background = background
            Unit
        }
    }

    /**
     * Kind 7, kind 8, and every other kind (treated as the bottom-sheet list) pass the callback to
     * y with the same arguments, true and 500L; only the target button differs.
     */
    fun setOnCloseTap(value: ActionCallback): Unit = when(kind) {
        7 -> {
            (binding as PdfViewerBinding).closeButton.y(value, true, 500L)
            Unit
        }

        8 -> {
            (binding as ErrorDialogBinding).closeBtn.y(value, true, 500L)
            Unit
        }

        else -> (binding as BottomSheetListBinding).closeButton.y(value, true, 500L)
    }

    /**
     * Kind 10 hooks the ChoiceDialogBinding button, and any other kind is treated as kind 11's
     * YesNoDialogBinding; setOnTapYes below follows the same split for the yes button.
     */
    fun setOnTapNo(value: ActionCallback): Unit = when(kind) {
        10 -> {
            (binding as ChoiceDialogBinding).noButton.y(value, true, 500L)
            Unit
        }

        else -> {
            (binding as YesNoDialogBinding).noButton.y(value, true, 500L)
            Unit
        }
    }

    fun setOnTapYes(value: ActionCallback): Unit = when(kind) {
        10 -> {
            (binding as ChoiceDialogBinding).yesButton.y(value, true, 500L)
            Unit
        }

        else -> {
            (binding as YesNoDialogBinding).yesButton.y(value, true, 500L)
            Unit
        }
    }

    /**
     * Kind 3 binds the direction label of the stop details, and any other kind binds the one in
     * the POI sheet; both labels were underlined in their constructors.
     */
    fun setOnDirectionClicked(value: ActionCallback): Unit = when(kind) {

        3 -> {

            (binding as StopDetailsBinding).directionText.y(value, true, 500L)

            Unit
        }

        else -> {

            (binding as PoiSheetBinding).tvDirection.y(value, true, 500L)

            Unit
        }
    }
}
