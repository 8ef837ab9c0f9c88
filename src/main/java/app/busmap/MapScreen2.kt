/*
 * Builds the map screen container. It inflates the map layout, then creates a FragmentBinder that
 * hosts three child views from the injected frame, list and loader delegates, plus a map-type
 * button. The button's image follows mapMode by observing mapModeState, and its clicks go to the
 * MapsToggleAction. release forwards to the three delegates.
 */
package app.busmap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.main.FragmentBinder
import app.observable.DelegatedValue
import app.ui.BaseActivity2
import app.ui.FrameDelegate
import app.ui.ListProvider
import app.ui.LoaderProvider
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.BaseItemBinder
import app.ui.VisibilityListener
import app.ui.binding.MapLinesBinding
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import tech.talrarex.core.view.Icon
import app.ui.v
import app.ui.y

class MapScreen2(
    private val visibilityListener: VisibilityListener,
    private val frameDelegate: FrameDelegate,
    private val listDelegate: ListProvider,
    private val loaderDelegate: LoaderProvider,
    private val mapTypeClickListener: MapsToggleAction,
    poiIcon: Icon
) : MapDelegate() {

    /**
     * Starts as the poiIcon passed in; assigning mapMode updates this state, and with it the
     * observed button image.
     */
    private val mapModeState = DelegatedValue(poiIcon)
    var mapMode: Icon by mapModeState

    private val layout = R.layout.map_screen_container

    /** What the screen shows: the map of the lines or a line's stops. */
    var mode: MapScreenMode = MapScreenMode.INITIAL

    /**
     * Both entry points share inflateMapScreen, and only inflateInto attaches the view to a
     * parent.
     */
    override fun inflate(inflater: LayoutInflater): MapLinesBinding = inflateMapScreen(inflater, null, false)
    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): MapLinesBinding = inflateMapScreen(inflater, parent, true)
    fun inflateMapScreen(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): MapLinesBinding {
        // Inflates with attachToRoot false even when attaching, then adds the view by hand. This
        // way the binding wraps the inflated root and not the parent.
        val view = layoutInflater.inflate(R.layout.map_screen_container, parent, false)
        // parent must be non-null whenever attachToRoot is true, or !! throws
        // NullPointerException.
        if (attachToRoot) parent!!.addView(view)
        return MapLinesBinding.bind(view).apply {
            this.root.tag = this@MapScreen2.hashCode()
        }
    }

    override fun bindView(view: View): MapLinesBinding = MapLinesBinding.bind(view)

    /**
     * createBinder and createScreenBinder both cast the binding and call createMapScreen, so
     * either path builds the same FragmentBinder.
     */
    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder {
        return createMapScreen(activity, fragment, binding as MapLinesBinding)
    }

    override fun createScreenBinder(activity: BaseActivity2, fragment: Fragment?, binding: ViewBinding): MapDelegateBase {
        return createMapScreen(activity, fragment, binding as MapLinesBinding)
    }

    fun createMapScreen(activity: BaseActivity2, fragment: Fragment?, binding: MapLinesBinding): FragmentBinder {
        return FragmentBinder(this, activity, fragment, binding).apply {
            // Each child binder is created on its own slot of the binding (frame, listLines and
            // the loader's root) and added to subViews.
            subViews().add(frameDelegate.bindTo(activity, fragment, binding.frame))
            subViews().add(listDelegate.attach(activity, fragment, binding.listLines))
            subViews().add(loaderDelegate.attach(activity, fragment, binding.loader.root))
            binding.imageMapType.y(mapTypeClickListener, true, 500L)
            observe(mapModeState) { icon: Icon ->
                binding.imageMapType.v(icon)
            }
        }
    }

    override fun getActivityClass(): Class<out BaseActivity2> {
        return BaseActivity::class.java
    }

    override fun getLayoutId(): Int? {
        return layout
    }

    /**
     * Releases the delegates in the order frame, list, loader; the observed mapModeState is not
     * touched here.
     */
    override fun release() {
        frameDelegate.release()
        listDelegate.release()
        loaderDelegate.release()
    }

    override fun getVisibilityListener(): VisibilityListener {
        return visibilityListener
    }

}
