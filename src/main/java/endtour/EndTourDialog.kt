package endtour

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.ViewModelBase
import app.ui.ViewState
import app.ui.VisibilityListener
import app.ui.binding.YesNoDialogBinding
import app.ui.y
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import com.eltadex.esight.model.models.routes.Route
import sheets.DialogContent

/** Asks whether to end the walking tour: yes runs onConfirm, no closes the dialog. */
class EndTourDialog(val route: Route, private val onConfirm: () -> Any?) : ViewModelBase(), DialogContent {
    override var onDismiss: (() -> Unit)? = null

    private val screen = EndTourScreen(this)

    override fun getItem(): ViewState = screen

    fun confirm() {
        onConfirm()
    }

    fun cancel() {
        onDismiss?.invoke()
    }
}

/** The end-tour dialog's view proxy, on its yes/no layout. */
class EndTourScreen(private val dialog: EndTourDialog) : MapDelegate() {
    override fun getLayoutId(): Int? = R.layout.end_tour_dialog

    override fun getVisibilityListener(): VisibilityListener = dialog

    override fun getActivityClass(): Class<*> = BaseActivity::class.java

    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): YesNoDialogBinding {
        val view = inflater.inflate(R.layout.end_tour_dialog, parent, false)
        if (attachToRoot) parent!!.addView(view)
        return YesNoDialogBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any = inflateBinding(inflater, parent, true)

    override fun inflate(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)

    override fun bindView(view: View): Any = YesNoDialogBinding.bind(view)

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        createScreenBinder(activity, fragment, binding as YesNoDialogBinding)

    override fun createScreenBinder(activity: BaseActivity2, fragment: Fragment?, binding: ViewBinding): MapDelegateBase =
        EndTourView(this, activity, fragment, binding as YesNoDialogBinding).also {
            binding.yesButton.y({ dialog.confirm() }, true, 500L)
            binding.noButton.y({ dialog.cancel() }, true, 500L)
        }

    override fun release() {
    }
}

/** The end-tour dialog's view. */
class EndTourView(private val screen: EndTourScreen, activity: BaseActivity2, fragment: Fragment?, binding: YesNoDialogBinding) :
    MapDelegateBase(screen, activity, fragment, binding) {
    override fun getProxy(): MapDelegate = screen
}
