/*
 * Builds the home screen for one city: it inflates the home layout, then attaches eight child
 * sources to slots of that layout under one ScreenPresenter, which keeps them in its children
 * list. The factory holds the screen's state as observable values, and the presenter it builds
 * observes them to show or hide the three horizontal lists. Each event sent on events is reposted
 * on mapVisible, and the presenter reacts by scrolling the page to its top. The city name and
 * image are applied once, when the presenter is built. release hands back every source in one
 * pass.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.bridge.WindowTask
import app.map.MapController
import app.map.MapSettings
import app.observable.DelegatedValue
import app.observable.MessageBus
import app.richtext.ResColor
import app.tour.TourSource
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.LoaderProvider
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.VisibilityListener
import app.ui.binding.HomeScreenBinding
import app.ui.horizontal.CitySelectorHeaderItem
import app.ui.horizontal.HorizontalListDelegate
import app.ui.horizontal.LiveIndicatorItem
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import app.ui.F
import app.ui.v
import app.ui.y

class HomeScreenFactory(
    @JvmField val visibilityListener: VisibilityListener,
    private val tourSource: TourSource,
    private val audioGuidesSource: HorizontalListDelegate,
    private val mapSource: CitySelectorHeaderItem,
    private val inspirationsSource: HorizontalListDelegate,
    private val liveIndicatorSource: LiveIndicatorItem,
    private val loaderSource: LoaderProvider,
    private val walkingToursSource: MapSettings,
    private val walkingToursListSource: HorizontalListDelegate,
    private val cityName: String,
    private val cityImage: ResColor?
): MapDelegate() {
    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java
    override fun getVisibilityListener(): VisibilityListener = visibilityListener
    val clickListener: () -> Unit = WindowTask.TASK_26
    /**
     * Visibility flags for the three lists, all shown at start; the presenter observes each one,
     * so a change shows or hides its list while the screen is bound.
     */
    private val showAudioTour = DelegatedValue(true)
    private val showInspiration = DelegatedValue(true)
    private val showWalkingTour = DelegatedValue(true)
    private val mapVisible = MessageBus(false)
    override fun getLayoutId(): Int? = R.layout.home_screen

    /** Sent once the home is built: the screen then scrolls back to its top. */
    @JvmField
    val events = MapSettings.Events<Any>()

    /** Whether the walking tours' list shows: it hides while there is no tour. */
    var walkingToursVisible: Boolean by showWalkingTour

    /** What a tap on the welcome text opens. */
    var linkListener: (() -> Any?)? = null

    /**
     * Call this before createScreenPresenter: the presenter reads linkListener once, when it is
     * built, so a listener set afterwards does not reach a screen that already exists.
     */
    fun bindListener(listener: () -> Any?) {
        linkListener = listener
    }

    /**
     * This block sits after events and mapVisible because initializers run in source order; placed
     * above them, it would touch fields not yet set. Every event, whatever its payload, is
     * reposted on mapVisible.
     */
    init {
        events.observe { mapVisible.post(it) }
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean): HomeScreenBinding {
        // The view is inflated unattached and then added by hand, so attachToRoot true needs a
        // non-null container, or the !! throws. The root is tagged with this factory's hash code.
        val view = layoutInflater.inflate(R.layout.home_screen, container, false)
        if (attachToRoot) container!!.addView(view)
        val binding = HomeScreenBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        createScreenPresenter(activity, fragment, binding as HomeScreenBinding)

    override fun bindView(view: View): Any = HomeScreenBinding.bind(view)

    override fun inflateInto(inflater: LayoutInflater, container: ViewGroup?): Any =
        inflateBinding(inflater, container, true)

    /**
     * Releases all eight child sources; the city name and image hold nothing to free.
     */
    override fun release() {
        tourSource.release()
        audioGuidesSource.release()
        mapSource.release()
        inspirationsSource.release()
        liveIndicatorSource.release()
        loaderSource.release()
        walkingToursSource.release()
        walkingToursListSource.release()
    }

    override fun createScreenBinder(activity: BaseActivity2, fragment: Fragment?, binding: ViewBinding): MapDelegateBase =
        createScreenPresenter(activity, fragment, binding as HomeScreenBinding)

    override fun inflate(inflater: LayoutInflater): ViewBinding =
        inflateBinding(inflater, null, false)

    fun createScreenPresenter(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: HomeScreenBinding
    ): ScreenPresenter {
        // The map slot is filled first, and its result must be a MapController, because the
        // presenter's home branch sets up that map view in its constructor; any other result fails
        // the cast.
        val mapController = walkingToursSource.attach(activity, fragment, binding.map) as MapController
        return ScreenPresenter(
            this, activity, fragment, binding,
            mapController
        ).apply {
            children().add(mapController)
            children().add(tourSource.attach(activity, fragment, Unit))
            children().add(audioGuidesSource.attach(activity, fragment, binding.audioGuidesList.root))
            children().add(mapSource.attach(activity, fragment, binding.header.root))
            children().add(inspirationsSource.attach(activity, fragment, binding.inspirationsList.root))
            children().add(liveIndicatorSource.attach(activity, fragment, binding.liveIndicator.root))
            children().add(loaderSource.attach(activity, fragment, binding.loader.root))
            children().add(walkingToursListSource.attach(activity, fragment, binding.walkingsTourList.root))
            // The homepage_enjoy string is formatted with the city name, so it is expected to hold
            // one placeholder.
            binding.enjoyText.text = String.format(context.getString(R.string.homepage_enjoy), cityName)
            // A null cityImage falls back to the bath_green drawable.
            cityImage?.let { binding.cityImage.v(it)}?:binding.cityImage.setImageDrawable(context.getDrawable(R.drawable.bath_green))
            binding.mapClicker.y(clickListener, true, 500L)
            binding.enjoyText.y(linkListener, true, 500L)
            observe(showAudioTour) {
                binding.audioGuidesList.root.F(it)
            }
            observe(showInspiration) {
                binding.inspirationsList.root.F(it)
            }
            observe(showWalkingTour) {
                binding.walkingsTourList.root.F(it)
            }
            // Runs on each event reposted from events through mapVisible: focus moves to the
            // scroll view, which then scrolls to its very top.
            onEvent(mapVisible) {
                binding.scrollView.requestFocus()
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }
        }
    }
}
