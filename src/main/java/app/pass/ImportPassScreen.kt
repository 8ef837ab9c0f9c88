/*
 * Describes the pass import screen. It inflates the layout into a binding; binding it creates an
 * ImportPassComponent that hosts the headless and loader children, takes the callbacks passed in,
 * and observes two LiveValues. Assigning enableButtonImport or errorMessage writes to those
 * LiveValues, and ImportCallback passes each change on to setImportEnabled or showError.
 * createScreenBinder and createBinder both go through bindScreen, so either path sets up the
 * screen the same way, and release frees both child providers.
 */
package app.pass

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity

import controllers.ImportPassComponent
import controls.HeadlessComponent
import app.ui.binding.ReservationGuideBinding as ImportPassScreenBinding
import state.LiveValue
import app.ui.BaseItemBinder
import app.ui.BaseActivity2
import app.ui.LoaderProvider
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.VisibilityListener
import app.ui.y
import kotlin.reflect.KProperty

class ImportPassScreen(
    visibilityListener: VisibilityListener,
    private val headlessComponent: HeadlessComponent,
    private val loader: LoaderProvider,
    private val onBook: () -> Unit,
    private val onClose: () -> Unit,
    private val onHelp: () -> Unit,
    private val onRetry: (String, String) -> Unit,
    private val onSkip: () -> Unit,
    private val onSubmit: (String, String) -> Unit,
    private val onCancel: (String, String) -> Unit,
    private val showClose: Boolean
) : MapDelegate() {
    @JvmField val visibilityListener = visibilityListener
    private val layoutId: Int = R.layout.import_pass_screen
    override fun getVisibilityListener(): VisibilityListener = visibilityListener
    override fun getLayoutId(): Int? = layoutId
    /**
     * These stores back the two delegated properties below and start at false and an empty string;
     * bindScreen observes them, so assignments made after binding reach the component.
     */
    private val enableButtonImportState = LiveValue(false)
    private val errorMessageState = LiveValue("")

    var enableButtonImport: Boolean by enableButtonImportState
    var errorMessage: String by errorMessageState

    /** The back action: runs when the screen is left. */
    fun setOnInit(action: () -> Unit) = setCallback(action)

    /**
     * Holds KProperty references to the two delegated properties, enableButtonImport first and
     * errorMessage second.
     */
    companion object {
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(ImportPassScreen::enableButtonImport, ImportPassScreen::errorMessage)
    }

    override fun release() {
        headlessComponent.release()
        loader.release()
    }

    override fun inflate(layoutInflater: LayoutInflater) = inflateBinding(layoutInflater, null, false)

    override fun inflateInto(layoutInflater: LayoutInflater, container: ViewGroup): ImportPassScreenBinding {
        return inflateBinding(layoutInflater, container, true)
    }

    override fun createScreenBinder(activity: BaseActivity2, fragment: Fragment?, binding: ViewBinding): MapDelegateBase {
        return bindScreen(activity, fragment, binding as ImportPassScreenBinding)
    }

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder {
        return bindScreen(activity, fragment, binding as ImportPassScreenBinding)
    }

    override fun bindView(view: View): ImportPassScreenBinding {
        return ImportPassScreenBinding.bind(view)
    }

    override fun getActivityClass(): Class<*> {
        return BaseActivity::class.java
    }

    private fun bindScreen(activity: BaseActivity2, fragment: Fragment?, binding: ImportPassScreenBinding): ImportPassComponent {
        val holder = ImportPassComponent(this, activity, fragment, binding)

        // The headless child attaches with Unit and no view, while the loader attaches to the root
        // of the binding's loader subview; both become children of the holder.
        holder.children().add(headlessComponent.attach(activity, fragment, Unit))
        holder.children().add(this.loader.attach(activity, fragment, binding.loader.root))

        with(binding) {
            buttonBook.y(onBook, true, 500L)
            holder.setOnHelp(onHelp)
            holder.setOnClose(onClose)
            holder.onRetry = onRetry
            holder.setOnSkip(onSkip)
            holder.setOnSubmit(onSubmit)
            holder.setOnCancel(onCancel)

            // INVISIBLE, unlike GONE, keeps the close text's space in the layout when showClose is
            // false.
            closeText.visibility = if (showClose) View.VISIBLE else View.INVISIBLE
        }

        // Kind 0 expects Boolean values and kind 1 expects String values, which matches the types
        // of the two LiveValues; swapping the kinds would make the casts in ImportCallback fail.
        holder.observe(enableButtonImportState, ImportCallback(holder, 0))
        holder.observe(errorMessageState, ImportCallback(holder, 1))

        return holder
    }

    private fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ImportPassScreenBinding {
        // The view is always inflated without attaching and is added by hand only when
        // attachToRoot is true, so with a null container it stays detached.
        val rootView = layoutInflater.inflate(layoutId, container, false)

        if (attachToRoot) container?.addView(rootView)

        val binding = ImportPassScreenBinding.bind(rootView)
        // Tags the root view with this screen instance's hash code.
        binding.root.tag = hashCode()
        return binding
    }
}
