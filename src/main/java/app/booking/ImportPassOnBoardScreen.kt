/*
 * Describes an onboarding screen for importing a pass. It inflates its layout and builds a
 * ScreenPresenter that receives the constructor callbacks, child headless and loader screens, and
 * observers on the button-enabled and error-message states. Callers change the screen by writing
 * submitEnabled or errorMessage, directly or via setError, and the observers registered at bind
 * time pass each new value to presenter methods.
 */
package app.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import kotlin.reflect.KProperty
import app.ui.LoaderProvider
import app.ui.MapDelegate
import app.ui.VisibilityListener
import app.screen.HeadlessScreen
import app.home.ScreenPresenter
import app.ui.binding.ImportReservationBinding
import app.observable.DelegatedValue
import app.ui.y

class ImportPassOnBoardScreen(
    @JvmField val visibilityListener: VisibilityListener,
    private val headlessScreen: HeadlessScreen,
    private val loaderScreen: LoaderProvider,
    private val onImportClick: () -> Unit,
    private val onResult: (Any?, Any?) -> Unit,
    private val onBackClick: () -> Unit,
    private val onPermissionResult: (Any?, Any?) -> Unit,
    private val onError: (Any?, Any?) -> Unit,
    private val onSkipClick: () -> Unit,
) : MapDelegate(), ScreenContract<ImportReservationBinding> {

    /**
     * createScreenBinder observes these holders directly, so the property delegates and the
     * observers share one instance each.
     */
    private val enableButtonImportState = DelegatedValue(false)
    private val errorMessageState = DelegatedValue("")

    /**
     * Read-only to callers; writes go through submitEnabled, which is this same DelegatedValue, so
     * both always agree.
     */
    val enableButtonImport: Boolean by enableButtonImportState
    var errorMessage: String by errorMessageState

    /** The import button's state, for the flow to write. */
    @JvmField
    val submitEnabled: DelegatedValue<Boolean> = enableButtonImportState

    /**
     * Writing errorMessage updates errorMessageState, which reaches any presenter observing it.
     */
    fun setError(message: String) {
        errorMessage = message
    }

    /**
     * Property references for both delegated properties, in the order enableButtonImport then
     * errorMessage.
     */
    companion object {
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(ImportPassOnBoardScreen::enableButtonImport, ImportPassOnBoardScreen::errorMessage)
    }

    /**
     * The same layout resource that inflateBinding inflates.
     */
    override fun getLayoutId(): Int? = R.layout.import_pass_on_board_screen

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    override fun createScreenBinder(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: ViewBinding
    ): ScreenPresenter {
        // The cast throws ClassCastException for any other binding type; createBinder routes its
        // Any argument through here the same way.
        val binding = binding as ImportReservationBinding
        val presenter = ScreenPresenter(this, activity, fragment, binding)
        // The headless screen gets Unit as its view, while the loader screen attaches to the
        // loader sub-layout's root inside this binding.
        presenter.children.add(headlessScreen.attach(activity, fragment, Unit))
        presenter.children.add(loaderScreen.attach(activity, fragment, binding.loader.root))
        presenter.onImportClick = onImportClick
        presenter.onResult = onResult
        presenter.onBackClick = onBackClick
        presenter.onPermissionResult = onPermissionResult
        presenter.onError = onError
        // Skip button click, debounced by 500 ms
        (presenter.binding as ImportReservationBinding).buttonSkip.y(onSkipClick, true, 500L)
        // Each observer ties one state holder to a presenter method, so values written after
        // binding reach the views.
        presenter.observe(enableButtonImportState) { presenter.setImportButtonEnabled(it) }
        presenter.observe(errorMessageState) { presenter.showErrorMessage(it) }
        return presenter
    }

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        createScreenBinder(activity, fragment, binding as ImportReservationBinding)

    override fun bindView(view: View): ImportReservationBinding = ImportReservationBinding.bind(view)

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup?): ImportReservationBinding =
        inflateBinding(inflater, parent, true)

    /**
     * With no parent, the root's XML layout params are not resolved against any container.
     */
    override fun inflate(inflater: LayoutInflater): ImportReservationBinding =
        inflateBinding(inflater, null, false)

    override fun release() {
    }

    override fun getActivityClass(): Class<*> =
        BaseActivity::class.java

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ImportReservationBinding {
        // Always inflates detached and adds the view manually below, so the binding wraps the
        // inflated view itself rather than the parent that inflate returns when attaching.
        val root = layoutInflater.inflate(R.layout.import_pass_on_board_screen, parent, false)
        if (attachToParent) {
            // Throws NullPointerException when attachment is requested with a null parent.
            parent!!.addView(root)
        }
        return ImportReservationBinding.bind(root).also {
            // The root view is tagged with this screen's hash code
            it.root.tag = hashCode()
        }
    }
}
