package app.navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.LayoutBinding
import app.dradezo.actions.CallbackLambda
import app.observable.DelegatedValue
import app.main.FragmentBinder
import app.ui.HostActivity
import app.ui.MapDelegate
import app.ui.ScreenController
import app.ui.ViewController
import app.ui.VisibilityListener
import app.ui.binding.DradeZoBinding
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import kotlin.jvm.internal.y

/**
 * Continue and finish run SheetDismisser actions, and the sound switch reports to
 * soundChangeListener. Only the views are bound, so there is nothing to release.
 */
class PauseRunningScreen(
    private val visibilityListener: VisibilityListener,
    private val continueAction: SheetDismisser,
    private val finishAction: SheetDismisser,
    private val soundChangeListener: CallbackLambda,
) : MapDelegate(), TourNavigator {

    /**
     * soundActive reads and writes through soundActiveValue, which buildController observes. The
     * sound state starts as on.
     */
    private val soundActiveValue = DelegatedValue(true)
    private var soundActive: Boolean by soundActiveValue
    override val layoutId: Int = R.layout.pause_running_screen

    fun buildController(
        activity: HostActivity,
        fragment: Fragment?,
        binding: DradeZoBinding
    ): FragmentBinder<DradeZoBinding> {
        val binder = FragmentBinder(this, activity, fragment, binding)
        with(binder.binding) {
            buttonContinue.y(continueAction, true, 500L)
            buttonFinish.y(finishAction, true, 500L)
            // Every checked change is forwarded, including one made in code, because Android fires
            // this listener whenever the state actually changes.
            audioSwitch.setOnCheckedChangeListener { _, checked ->
                soundChangeListener.invoke(checked)
            }
        }
        // Keep the switch in step with the sound state
        binder.observe(soundActiveValue, CallbackLambda(binder, 11))
        return binder
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): DradeZoBinding {
        // Inflated without attaching, so the binding root is always the new view.
        val view = layoutInflater.inflate(R.layout.pause_running_screen, viewGroup, false)
        // Attach the view to the parent if needed
        if (attachToRoot) viewGroup!!.addView(view)
        // Bind the inflated view
        return DradeZoBinding.bind(view).also {
            // The root is tagged with this delegate's hash code, the same tag for every inflation.
            it.root.tag = hashCode()
        }
    }

    override fun createController(activity: HostActivity, fragment: Fragment?, binding: Any): ViewController =
        buildController(activity, fragment, binding as DradeZoBinding)

    override fun bindView(view: View): Any = DradeZoBinding.bind(view)

    override fun inflateIntoParent(inflater: LayoutInflater, parent: ViewGroup): Any =
        inflateBinding(inflater, parent, true)

    override fun release() {}

    /**
     * The binding is cast to DradeZoBinding, and any other layout binding throws
     * ClassCastException.
     */
    override fun createScreenController(
        activity: HostActivity,
        fragment: Fragment?,
        binding: LayoutBinding
    ): ScreenController = buildController(activity, fragment, binding as DradeZoBinding)

    override fun activityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun listener() = visibilityListener

    override fun inflate(inflater: LayoutInflater): LayoutBinding = inflateBinding(inflater, null, false)
}
