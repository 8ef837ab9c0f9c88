package app.pass

import app.home.ScreenPresenter
import app.message.Presenter
import app.ui.BaseItemBinder
import app.ui.ViewModelBase
import app.ui.ViewState
import com.eltadex.esight.model.models.pass.CheckInResultNetworkModel
import com.eltadex.esight.states.RootStateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.WeakHashMap
import kotlin.reflect.KProperty

typealias ImportPassFlow = TicketsViewModel

typealias PassListModel = SessionScope

typealias TicketEntry = BookingContract

typealias PassListView = PassListContract

typealias ImportBanner = PassImportedItem

typealias ImportBannerView = PassHost

typealias PassBanner = QrCodeItem

typealias PassBannerView = TicketsContract

/** The view contract of the pass list screen. */
interface PassListContract : ViewState

/** The pass list's scope: where the stored bookings come from. */
interface LoaderBinding

/** A stored booking's list row. */
fun BookingItem(booking: CheckInResultNetworkModel.Booking): BookingViewState = BookingViewState(booking)

/** The contact page of the current city, in the current language. */
private fun contactPageUrl(): String = RootStateHolder.rootState.zoneState.helpUrl

val SessionScope.contactUrl: String
    get() = contactPageUrl()

val ScopeHolder.contactUrl: String
    get() = contactPageUrl()

/** The import flow closes itself on import when it was opened over the pass list. */
val TicketsViewModel.closeOnImport: Boolean
    get() = hasTickets

val TicketsViewModel.importScreen: ImportPassScreen
    get() = presenter

val TicketsViewModel.model: ScopeHolder
    get() = scope

val TicketsViewModel.dialogPresenter: Presenter
    get() = infoDialogState.content as Presenter

fun TicketsViewModel.reload() = showBookingDialog()

fun TicketsViewModel.importReservation(reservation: String, lastName: String) =
    TicketsViewModel.onNamesChanged(this, reservation, lastName)

internal fun BaseItemBinder.children(): MutableList<BaseItemBinder> = children

fun ScreenPresenter.setImportEnabled(enabled: Boolean) = setButtonEnabled(enabled)

fun ScreenPresenter.showError(message: String) = setErrorMessage(message)

fun ScreenPresenter.setOnHelp(callback: () -> Unit) = bindHelpClick(callback)

fun ScreenPresenter.setOnClose(callback: () -> Unit) = bindCloseClick(callback)

fun ScreenPresenter.setOnSkip(callback: () -> Unit) = bindInfosClick(callback)

fun ScreenPresenter.setOnSubmit(callback: (String, String) -> Unit) = addFirstTextWatcher(callback)

fun ScreenPresenter.setOnCancel(callback: (String, String) -> Unit) = addSecondTextWatcher(callback)

/** What the import button submits: the reservation reference and the last name. */
var ScreenPresenter.onRetry: ((String, String) -> Unit)?
    get() = onSubmit
    set(value) {
        onSubmit = value
    }

/** Shows the screen of the current route: the empty node or the list node. */
class NodeRouter {
    val current = MutableStateFlow<ViewModelBase?>(null)

    fun show(node: ViewModelBase) {
        val old = current.value
        if (old === node) return
        old?.onPause()
        current.value = node
        node.onResume()
    }
}

/**
 * The tickets tab: the import screen while no pass is stored, the pass list once one is.
 */
class PassHomeNode : ViewModelBase() {
    @JvmField
    val emptyNode: ViewModelBase = TicketsViewModel(false)

    @JvmField
    val listNode: ViewModelBase = app.booking.ScreenViewModel(1)

    @JvmField
    val router = NodeRouter()

    init {
        router.show(emptyNode)
        observe(this, RootStateHolder.rootState.linesState.bookings, ListEmptyCallback(this), 0)
    }

    private val screen = PassItem(this, router.current, null)

    override fun getItem(): ViewState = screen

    override fun onResume() {
        router.current.value?.onResume()
    }

    override fun onPause() {
        router.current.value?.onPause()
    }

    override fun dispose() {
        emptyNode.dispose()
        listNode.dispose()
        super.dispose()
    }
}

private val presenterCallbacks = WeakHashMap<ScreenPresenter, HashMap<String, Any?>>()

internal fun ScreenPresenter.callbacks(): HashMap<String, Any?> = presenterCallbacks.getOrPut(this) { HashMap() }

/** The pass list screen's list of bookings. */
val app.booking.ScreenViewModel.listComponent: ViewModelBase
    get() = childViewModel

/** Where the pass list screen's links point. */
val app.booking.ScreenViewModel.model: Any
    get() = scope

/** What the booking is for. */
val CheckInResultNetworkModel.Booking.details: CheckInResultNetworkModel.Booking.Availability
    get() = availability

/** When the booked tour starts. */
val CheckInResultNetworkModel.Booking.Availability.date: kotlinx.datetime.Instant?
    get() = localDateTimeStart

/** The import screen's actions, by kind (see ScreenAction). */
class TicketsAction(owner: TicketsViewModel, kind: Int) : () -> Unit by ScreenAction(owner, kind)

/** The import screen's form actions, by kind (see ReferenceSubmit). */
class TicketsFieldAction(owner: TicketsViewModel, kind: Int) : (String, String) -> Unit by ReferenceSubmit(owner, kind)

/** Reads the stored bookings again. */
class ReloadBlock(private val viewModel: TicketsViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        RootStateHolder.rootState.linesState.listBooking.load()
    }
}

/** One QR code page of a booking: the passenger's code, under the passenger's name. */
class QrCodeEntry(
    @JvmField val name: String,
    @JvmField val supplier: String,
    @JvmField val qrCode: String,
) : ViewModelBase() {
    private val page = QrCodeItem(this, qrCode, name)

    override fun getItem(): ViewState = page
}
