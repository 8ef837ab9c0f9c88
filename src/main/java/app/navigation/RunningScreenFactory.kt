/*
 * Holds the data and callbacks for the running navigation screen and turns them into a
 * RunningScreenPresenter bound to a NavigationSheetBinding. createScreen is reached through
 * createBinder or createScreenBinder. It attaches the header, route and loader binders as the
 * presenter's children, copies text into the sheet and hands the callbacks to the presenter under
 * the presenter's own field names. The remaining distance, remaining time and sound flag live in
 * DelegatedValue objects, and the presenter observes each one through a TextAndSoundBinder.
 * release frees the three child binders.
 */
package app.navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.eltadex.esight.R
import com.eltadex.esight.android.MileActivity
import components.HeaderBinder
import components.RouteBinder
import app.ui.binding.NavigationSheetBinding
import app.observable.DelegatedValue
import app.ui.BaseActivity2
import screens.LoaderBinder
import app.ui.MapDelegate
import app.ui.VisibilityListener
import app.busmap.StartupAction
import app.ui.y

class RunningScreenFactory(
    @JvmField val visibilityListener: VisibilityListener,
    val headerBinder: HeaderBinder,
    val routeBinder: RouteBinder,
    private val loaderBinder: LoaderBinder,
    val listPoi: List<PoiItem>,
    val listPoints: List<Pair<Double, Double>>,
    val name: String,
    val onMuteClick: (Any?) -> Unit,
    val onPlayClick: (() -> Unit)?,
    val onPauseClick: () -> Unit,
    val onProgressChange: (Any?, Any?) -> Any?,
    val onSoundToggle: (Any?) -> Unit,
    val onSoundClick: () -> Unit,
    val onSoundButtonClick: () -> Unit,
    val onMenuClick: () -> Unit,
    val onRecenterClick: () -> Unit,
    private val subtitle : String,
    remainingDistance: String,
    remainingTime: String,
    soundActive: Boolean
) : MapDelegate()
{

    val remainingDistanceValue = DelegatedValue(remainingDistance)
    val remainingTimeValue = DelegatedValue(remainingTime)

    val soundActiveValue = DelegatedValue(soundActive)

    /**
     * Reads and writes of these three properties go through the DelegatedValue objects above,
     * which are the same objects createScreen observes.
     */
    var remainingDistance : String by remainingDistanceValue
    var remainingTime : String by remainingTimeValue
    var soundActive : Boolean by soundActiveValue

    override fun getLayoutId(): Int? =
        R.layout.running_screen

    fun createScreen(activity: BaseActivity2, fragment: Fragment?, binding: NavigationSheetBinding): RunningScreenPresenter {


        var mapDelegateBase : RunningScreenPresenter = RunningScreenPresenter(this,activity,fragment,binding)
        mapDelegateBase.children.add(headerBinder.bind(activity, fragment, Unit))
        mapDelegateBase.children.add(routeBinder.bind(activity, fragment, Unit))
        // The loader's root must be a ConstraintLayout, or this cast throws.
        val loaderRoot = binding.loader.root as ConstraintLayout
        mapDelegateBase.children.add(loaderBinder.bind(activity, fragment, loaderRoot))

        var navigationSheetBinding : NavigationSheetBinding = mapDelegateBase.binding as NavigationSheetBinding
        var y : TextView = navigationSheetBinding.tvName
        y.setText(name)
        // The presenter's field names differ from the factory's: onMuteClick becomes onPauseClick,
        // onProgressChange becomes onLocationUpdate, onSoundToggle becomes onSoundClick, and
        // further down onMenuClick becomes onStopClick.
        mapDelegateBase.onPauseClick = onMuteClick


        mapDelegateBase.onLocationUpdate = onProgressChange

        mapDelegateBase.onSoundClick = onSoundToggle

        // Click handlers are throttled to one click per 500 ms
        val buttonPause : ImageView = navigationSheetBinding.buttonPause
        buttonPause.y(onSoundClick, true, 500L)
        val btnQuit : TextView = navigationSheetBinding.btnQuit
        // onQuitClick is a property initialised at construction, so it is already set here even
        // though it is declared further down.
        btnQuit.y(onQuitClick, true, 500L)
        val buttonSound : ImageView = navigationSheetBinding.buttonSound
        buttonSound.y(onSoundButtonClick, true, 500L)

        mapDelegateBase.onStopClick = onMenuClick

        mapDelegateBase.onRecenterClick = onRecenterClick

        navigationSheetBinding.tvSubtitle.setText(subtitle)
        // Modes 0, 1 and 2 send the distance, the time and the sound flag to tvDistanceTotal,
        // tvTotalTime and the sound button's icon.
        mapDelegateBase.observe(this.remainingDistanceValue,TextAndSoundBinder(mapDelegateBase,0))

        mapDelegateBase.observe(this.remainingTimeValue,TextAndSoundBinder(mapDelegateBase,1))

        mapDelegateBase.observe(this.soundActiveValue,TextAndSoundBinder(mapDelegateBase,2))

        return mapDelegateBase
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): NavigationSheetBinding {
        // The view is inflated without attaching and added by hand afterwards. This keeps the
        // binding on the inflated root, because inflate returns the parent instead when it
        // attaches.
        var view : View = layoutInflater.inflate(R.layout.running_screen,viewGroup,false)
        if (attachToRoot)
            // With attachToRoot true, a null viewGroup throws here; inflateInto always passes
            // true, while inflate passes a null group with false.
            viewGroup!!.addView(view)
        var mapDelegate : MapDelegate = this
        var navigationSheetBinding = NavigationSheetBinding.bind(view)
        var integer = mapDelegate.hashCode()
        navigationSheetBinding.getRoot().setTag(integer)
        return navigationSheetBinding
    }

    /**
     * param must be a NavigationSheetBinding, or the cast throws.
     */
    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, param: Any?) =
        createScreen(activity, fragment, param as NavigationSheetBinding)

    override fun bindView(view: View): Any {
        return NavigationSheetBinding.bind(view)
    }

    override fun inflateInto(inflater: LayoutInflater, group: ViewGroup?): Any {
        return inflateBinding(inflater, group, true)
    }

    override fun release() {
        headerBinder.release()
        routeBinder.release()
        loaderBinder.release()
    }

    override fun createScreenBinder(activity: BaseActivity2, fragment: Fragment?, binding: ViewBinding) =
        createScreen(activity, fragment, binding as NavigationSheetBinding)

    override fun getActivityClass(): Class<*> {
        return MileActivity::class.java
    }

    override fun getVisibilityListener(): VisibilityListener {
        return visibilityListener
    }

    override fun inflate(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false)
    }

    /**
     * listener is read at each click, so a value set after createScreen still applies; when it is
     * null, StartupAction.QUIT runs instead.
     */
    private val onQuitClick : () -> Unit = { (listener ?: StartupAction.QUIT)() }

    /** Runs when the screen is left with the back key: the screen's back action. */
    @Suppress("UNCHECKED_CAST")
    var listener: (() -> Unit)?
        get() = callback as (() -> Unit)?
        set(value) {
            // listener has no storage of its own: it shares the inherited callback field, so
            // setting either one changes both.
            callback = value
        }
}
