/*
 * Describes the finish-running screen for the MapDelegate framework. It inflates
 * finish_running_screen into an ExploreBinding and builds a FragmentBinder whose explore button is
 * wired to the given listener. Every inflate override goes through inflateBinding, bindView goes
 * through ExploreBinding.bind, and both binder factories go through buildController, so any
 * binding passed in must be an ExploreBinding or the casts throw.
 */
package app.navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.r0_2
import androidx.viewbinding.ViewBinding
import app.main.FragmentBinder
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.VisibilityListener
import app.ui.binding.ExploreBinding
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import app.ui.y

class FinishRunningScreen(
    private val visibilityListener: VisibilityListener,
    private val exploreListener: r0_2
) : MapDelegate(), TourActionHandler {

    override fun getLayoutId(): Int? = R.layout.finish_running_screen

    fun buildController(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: ExploreBinding
    ): FragmentBinder {
        val binder = FragmentBinder(this, activity, fragment, binding)
        (binder.binding as ExploreBinding).exploreButton.y(exploreListener, true, 500L)
        return binder
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): ExploreBinding {
        // Inflates with attachToRoot false so the parent only supplies layout params. The view is
        // added by hand below, and that needs a non-null viewGroup or the !! throws.
        val view = layoutInflater.inflate(R.layout.finish_running_screen, viewGroup, false)
        // Attach the view to the parent if needed
        if (attachToRoot) viewGroup!!.addView(view)
        // Bind the inflated view
        return ExploreBinding.bind(view).also {
            // Records this delegate's hashCode in the root view's tag.
            it.root.tag = hashCode()
        }
    }

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        buildController(activity, fragment, binding as ExploreBinding)

    override fun bindView(view: View): Any = ExploreBinding.bind(view)

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any =
        inflateBinding(inflater, parent, true)

    /**
     * Nothing to release, since this delegate holds only the two listeners it was given.
     */
    override fun release() {}

    override fun createScreenBinder(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: ViewBinding
    ): MapDelegateBase = buildController(activity, fragment, binding as ExploreBinding)

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun getVisibilityListener() = visibilityListener

    /**
     * With no parent, the returned binding is not attached to any view group.
     */
    override fun inflate(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)
}
