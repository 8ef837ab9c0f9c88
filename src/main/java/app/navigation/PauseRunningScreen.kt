/*
 * Describes the pause screen of a running tour. It inflates pause_running_screen into a
 * DradeZoBinding and builds a FragmentBinder whose continue and finish buttons run the given
 * SheetDismisser actions and whose audio switch reports each change to soundChangeListener.
 * soundActive is backed by soundActiveValue, which buildController registers with the binder
 * through observe. Every inflate override goes through inflateBinding, bindView goes through
 * DradeZoBinding.bind, and both binder factories go through buildController.
 */
package app.navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dradezo.actions.CallbackLambda
import app.observable.DelegatedValue
import app.main.FragmentBinder
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.VisibilityListener
import app.ui.binding.DradeZoBinding
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import app.ui.y

class PauseRunningScreen(
    private val visibilityListener: VisibilityListener,
    private val continueAction: SheetDismisser,
    private val finishAction: SheetDismisser,
    private val soundChangeListener: CallbackLambda,
) : MapDelegate(), TourNavigator {

    /**
     * Starts as true, so the screen treats sound as on until soundActive is set.
     */
    private val soundActiveValue = DelegatedValue(true)
    /**
     * Reads and writes are delegated to soundActiveValue, the same object the binder observes in
     * buildController.
     */
    private var soundActive: Boolean by soundActiveValue
    override fun getLayoutId(): Int? = R.layout.pause_running_screen

    fun buildController(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: DradeZoBinding
    ): FragmentBinder {
        val binder = FragmentBinder(this, activity, fragment, binding)
        with(binder.binding as DradeZoBinding) {
            continueButton.y(continueAction, true, 500L)
            finishButton.y(finishAction, true, 500L)
            // Each toggle passes the new checked state to soundChangeListener. This handler does
            // not write soundActive itself.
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
        // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
        // is done by hand below, and a null viewGroup with attachToRoot set makes the !! throw.
        val view = layoutInflater.inflate(R.layout.pause_running_screen, viewGroup, false)
        // Attach the view to the parent if needed
        if (attachToRoot) viewGroup!!.addView(view)
        // Bind the inflated view
        return DradeZoBinding.bind(view).also {
            // Records this delegate's hashCode in the root view's tag.
            it.root.tag = hashCode()
        }
    }

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        buildController(activity, fragment, binding as DradeZoBinding)

    override fun bindView(view: View): Any = DradeZoBinding.bind(view)

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any =
        inflateBinding(inflater, parent, true)

    /**
     * Nothing to release, since the actions and listeners are owned by the caller.
     */
    override fun release() {}

    /**
     * The binding is cast to DradeZoBinding, and any other layout binding throws
     * ClassCastException.
     */
    override fun createScreenBinder(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: ViewBinding
    ): MapDelegateBase = buildController(activity, fragment, binding as DradeZoBinding)

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun getVisibilityListener() = visibilityListener

    /**
     * With no parent, the returned binding stays unattached.
     */
    override fun inflate(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)
}
