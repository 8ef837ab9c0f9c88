/*
 * Builds a tour stop's sheet on the bus_thematic_sheet layout from values fixed at construction.
 * Inflation and binding follow the same paths as the hop-on hop-off sheet, with both binder entry
 * points casting the binding and building it in createSheet. createSheet tints the pin with the
 * line colour, fills the tour and address texts, passes false for both next-departure views, hands
 * directionAction to the direction view and keeps the POI list under the binder's children.
 * release frees only that list provider.
 */
package app.busmap

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.VectorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.main.FragmentBinder
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.ListProvider
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.VisibilityListener
import app.ui.binding.PoiSheetBinding
import app.ui.y
import app.ui.F
import app.callback.ActionCallback
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity

/**
 * The sheet of a tour's stop list: the line's pin, the stop's address, the direction tap and the
 * POIs around it.
 */
class ThematicCardsItem(
    private val visibilityListener: VisibilityListener,
    @JvmField val presenter: ListProvider,
    private val address: String,
    private val addressInfo: String,
    private val busLineColor: String,
    private val complementaryInfo: String,
    private val directionAction: ActionCallback,
    private val tourName: String,
) : MapDelegate(), BusLinesEndpoint {

    override fun getLayoutId(): Int? = R.layout.bus_thematic_sheet

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    override fun getActivityClass(): Class<out BaseActivity2> = BaseActivity::class.java

    /**
     * The root is tagged with this item's hash code after being added to parent by hand; only this
     * path sets the tag.
     */
    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): PoiSheetBinding {
        val view = inflater.inflate(R.layout.bus_thematic_sheet, parent, false)
        parent.addView(view)
        return PoiSheetBinding.bind(view).apply { root.tag = this@ThematicCardsItem.hashCode() }
    }

    override fun inflate(inflater: LayoutInflater): ViewBinding =
        PoiSheetBinding.bind(inflater.inflate(R.layout.bus_thematic_sheet, null, false))

    override fun bindView(view: View): PoiSheetBinding = PoiSheetBinding.bind(view)

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        createSheet(activity, fragment, binding as PoiSheetBinding)

    override fun createScreenBinder(activity: BaseActivity2, fragment: Fragment?, binding: ViewBinding): MapDelegateBase =
        createSheet(activity, fragment, binding as PoiSheetBinding)

    fun createSheet(activity: BaseActivity2, fragment: Fragment?, binding: PoiSheetBinding): FragmentBinder =
        FragmentBinder(this, activity, fragment, binding).apply {
            // The cast needs ic_pin_empty to load as a VectorDrawable; any other drawable type
            // throws ClassCastException.
            val pin = activity.resources.getDrawable(R.drawable.ic_pin_empty, null) as VectorDrawable
            // mutate keeps the colour filter off other uses of the same pin resource.
            pin.mutate()
            // SRC_IN keeps the pin's shape and replaces its colour with the line colour; a
            // malformed colour string throws IllegalArgumentException.
            pin.setColorFilter(Color.parseColor(busLineColor), PorterDuff.Mode.SRC_IN)
            binding.busShape.root.background = pin
            binding.tvTourName.text = tourName
            binding.tvAddress.text = address
            binding.tvAddressInfo.text = addressInfo
            binding.tvComplementaryInfo.text = complementaryInfo
            // An empty complementaryInfo passes false, a non-empty one true.
            binding.tvComplementaryInfo.F(complementaryInfo.isNotEmpty())
            // Both next-departure views always get false, as this item holds no times.
            binding.tvNext.F(false)
            binding.tvNextDepartureTime.F(false)
            binding.tvDirection.y(directionAction, true, 500L)
            children.add(presenter.attach(activity, fragment, binding.listPOI))
        }

    override fun release() {
        presenter.release()
    }
}
