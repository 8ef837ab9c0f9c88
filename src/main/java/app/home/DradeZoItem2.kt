/*
 * Builds the home's audio guide rows. Each DradeZoItem2 inflates or binds the audio_guide_item
 * layout and fills an ItemBinder with its duration, name and sponsors. DradeZoAction is wired to
 * the row's tap and hands its route and the view model's current city to
 * HomeViewModel.selectRoute.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.callback.ActionCallback
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.binding.AudioTicketBinding
import com.eltadex.esight.R
import com.eltadex.esight.model.models.routes.Route
import dradezo.ItemBinder
import app.ui.y

/** Opens a route's audio guide from the home, asking first when another guide is under way. */
class DradeZoAction(@JvmField val viewModel: HomeViewModel, @JvmField val route: Route) : ActionCallback {
    override fun invoke(): Any? {
        HomeViewModel.selectRoute(viewModel, route, viewModel.city)
        return Unit
    }
}

/** One audio guide in the home's list: its name, duration and sponsors; a tap opens it. */
class DradeZoItem2(
    private val duration: String,
    @JvmField val id: String?,
    private val name: String,
    private val action: DradeZoAction?,
    private val sponsors: String
) : BaseItem() {
    override fun getLayoutId(): Int? = R.layout.audio_guide_item

    override fun inflateInto(inflater: LayoutInflater, container: ViewGroup?): Any {
        val view = inflater.inflate(R.layout.audio_guide_item, container, false)
        // The view is inflated unattached and then added by hand, so a null container throws here.
        container!!.addView(view)
        val binding = AudioTicketBinding.bind(view)
        // Marks the root view with this item's hash code.
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): Any = AudioTicketBinding.bind(view)

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        ItemBinder(this, activity, fragment, binding as AudioTicketBinding).apply {
            // The action goes through y with true and 500 ms, the same arguments the alert rows
            // use.
            binding.root.y(action, true, 500L)
            setDuration(duration)
            setName(name)
            binding.tagsText.text = sponsors
        }
}
