/*
 * Defines a full-screen list screen with a loader, a collapse button, a quit button and a tour
 * name. Inflation produces a ListScreenBinding. createView, reached from both createBinder and
 * createScreenBinder, wraps that binding in a FragmentBinder, attaches the list and loader
 * providers as its sub views and hooks up the two buttons. release frees the same two providers
 * that createView attached.
 */
package dradezo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import app.ui.binding.ListScreenBinding
import app.main.FragmentBinder
import app.ui.BaseItemBinder
import app.ui.ListProvider
import app.ui.LoaderProvider
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.BaseActivity2
import app.ui.VisibilityListener
import app.ui.y

class DradeZoScreenItem(@JvmField val visibilityListener: VisibilityListener, val list: ListProvider,
                           val loader: LoaderProvider, onCollapse: DradeZoActionLambda, onQuit: DradeZoActionLambda,
                           val tourName: String) : MapDelegate() {
    val onCollapse: () -> Any? = onCollapse
    val onQuit: () -> Any? = onQuit
    override fun getLayoutId(): Int? = R.layout.audio_guide_screen

    override fun getActivityClass(): Class<*> = BaseActivity::class.java
    override fun getVisibilityListener(): VisibilityListener = visibilityListener
    /**
     * inflateInto attaches to the given parent, while inflate without a parent returns a detached
     * binding; with a null parent the layout root's layout params are not applied.
     */
    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any = inflate(inflater, parent, attachToRoot = true)
    override fun inflate(inflater: LayoutInflater): ViewBinding = inflate(inflater, null, attachToRoot = false)
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ListScreenBinding {
        val inflatedView = inflater.inflate(R.layout.audio_guide_screen, parent, false)
        // attachToRoot true needs a parent, or the !! throws.
        if(attachToRoot) parent!!.addView(inflatedView)
        return ListScreenBinding.bind(inflatedView).apply { root.tag = this@DradeZoScreenItem.hashCode() }
    }

    fun createView(activity: BaseActivity2, parent: Fragment?, binding: ListScreenBinding): FragmentBinder {
        val fb = FragmentBinder(this, activity, parent, binding)
        fb.subViews().add(list.attach(activity, parent, binding.list))
        // The loader layout's root must be a ConstraintLayout, or this cast throws.
        fb.subViews().add(loader.attach(activity, parent, binding.loader.root as ConstraintLayout))
        val screenBinding = fb.binding as ListScreenBinding
        screenBinding.collapseButton.y(onCollapse, true, 500L)
        screenBinding.quitButton.y(onQuit, true, 500L)
        fb.setTourName(tourName)
        return fb
    }

    override fun createBinder(activity: BaseActivity2, parent: Fragment?, binding: Any): BaseItemBinder =
        createView(activity, parent, binding as ListScreenBinding)
    override fun createScreenBinder(activity: BaseActivity2, parent: Fragment?, binding: ViewBinding): MapDelegateBase =
        createView(activity, parent, binding as ListScreenBinding)
    override fun bindView(view: View): Any = ListScreenBinding.bind(view)
    override fun release() { list.release(); loader.release() }

    /** Run when the screen is dismissed. */
    var dismissListener: (() -> Any?)? = null
}
