/*
 * Builds a hop-on hop-off stop's detail sheet from values fixed at construction. The
 * bus_stop_details layout is inflated or bound through inflateInto, inflate or bindView, and both
 * createBinder and createScreenBinder cast the binding and build it in createSheet. createSheet
 * fills the texts, tints the number circle with the line colour, passes three time slots to
 * showTime and keeps the POI list under the binder's children. release frees only that list
 * provider.
 */
package app.busmap

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.main.FragmentBinder
import app.ui.A
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.F
import app.ui.ListProvider
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.VisibilityListener
import app.ui.binding.StopDetailsBinding
import app.ui.y
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity

/**
 * The detail sheet of a hop-on hop-off stop: its name, number and address, its next three times
 * (or the fallback text when there are none) and the POIs around it.
 */
class HohoCardsItem(
    private val visibilityListener: VisibilityListener,
    @JvmField val presenter: ListProvider,
    private val address: String,
    private val addressInfo: String,
    private val fallbackItems: ArrayList<*>?,
    private val busLineColor: String,
    private val complementaryInfo: String,
    private val firstItems: ArrayList<*>?,
    private val headerActions: BusStopAction,
    private val mapsToggleAction: MapsToggleAction,
    private val secondItems: ArrayList<*>?,
    private val stopName: String,
    private val stopNumber: String,
    private val thirdItems: ArrayList<*>?,
    private val tourName: String,
) : MapDelegate() {

    override fun getLayoutId(): Int? = R.layout.bus_stop_details

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    override fun getActivityClass(): Class<out BaseActivity2> = BaseActivity::class.java

    /**
     * The view is inflated unattached, added to parent by hand, and its root is tagged with this
     * item's hash code; inflate and bindView set no tag.
     */
    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): StopDetailsBinding {
        val view = inflater.inflate(R.layout.bus_stop_details, parent, false)
        parent.addView(view)
        return StopDetailsBinding.bind(view).apply { root.tag = this@HohoCardsItem.hashCode() }
    }

    /**
     * With a null root, LayoutInflater drops the XML root's layout params until a parent is given.
     */
    override fun inflate(inflater: LayoutInflater): ViewBinding =
        StopDetailsBinding.bind(inflater.inflate(R.layout.bus_stop_details, null, false))

    override fun bindView(view: View): StopDetailsBinding = StopDetailsBinding.bind(view)

    /**
     * A binding of another layout throws ClassCastException here, as it does in
     * createScreenBinder.
     */
    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        createSheet(activity, fragment, binding as StopDetailsBinding)

    override fun createScreenBinder(activity: BaseActivity2, fragment: Fragment?, binding: ViewBinding): MapDelegateBase =
        createSheet(activity, fragment, binding as StopDetailsBinding)

    fun createSheet(activity: BaseActivity2, fragment: Fragment?, binding: StopDetailsBinding): FragmentBinder =
        FragmentBinder(this, activity, fragment, binding).apply {
            binding.tourNameText.text = tourName
            binding.tourName2Text.text = tourName
            binding.stopNameText.text = stopName
            binding.stopNumberText.text = stopNumber
            // mutate gives this drawable its own state, so the colour set next does not tint other
            // uses of the circle resource.
            val circle = activity.resources.getDrawable(R.drawable.circle, null) as GradientDrawable
            circle.mutate()
            // parseColor accepts forms such as #1E88E5 or #FF1E88E5; any other string throws
            // IllegalArgumentException and no sheet is built.
            circle.setColor(Color.parseColor(busLineColor))
            binding.stopNumberText.background = circle
            binding.addressText.text = address
            binding.addressInfoText.text = addressInfo
            binding.complementaryInfoText.text = complementaryInfo
            binding.complementaryInfoText.F(complementaryInfo.isNotEmpty())
            // Only the first slot falls back: a null firstItems with fallbackItems set shows the
            // fallback, while a null secondItems or thirdItems leaves nothing to show.
            showTime(binding.time1Text, binding.live1Image, firstItems ?: fallbackItems)
            showTime(binding.time2Text, binding.live2Image, secondItems)
            showTime(binding.time3Text, binding.live3Image, thirdItems)
            binding.directionText.y(headerActions, true, 500L)
            binding.seeAllDepartureText.y(mapsToggleAction, true, 500L)
            // The object attach returns for poiList is kept in the binder's children.
            children.add(presenter.attach(activity, fragment, binding.poiList))
        }

    /** Shows a time with its live mark, or hides both when there is none. */
    private fun showTime(text: android.widget.TextView, live: View, items: List<*>?) {
        text.F(items != null)
        // An identity check: the live flag is false when the list is the fallback object itself
        // and true for any other non-null list, even one with equal contents.
        live.F(items != null && items !== fallbackItems)
        if (items != null) text.A(spansOf(items))
    }

    override fun release() {
        presenter.release()
    }
}
