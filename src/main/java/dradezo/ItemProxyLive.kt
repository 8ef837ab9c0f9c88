/*
 * Supplies the live-title row of the list. It inflates the layout into the parent, binds it, and
 * hands that binding to an item binder.
 */
package dradezo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.binding.ItemTitleBinding
import com.eltadex.esight.R

/** The row that opens the live part of the audio guide's list; it has nothing to bind. */
class ItemProxyLive : BaseItem() {
    override fun getLayoutId(): Int? = R.layout.audio_guide_live_title

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): ItemTitleBinding {
        // Inflated with attachToRoot false and then added by hand, so the returned view is the row
        // itself and not the parent.
        val view = inflater.inflate(R.layout.audio_guide_live_title, parent, false)
        parent.addView(view)
        return ItemTitleBinding.bind(view).apply { root.tag = this@ItemProxyLive.hashCode() }
    }

    override fun bindView(view: View): ItemTitleBinding = ItemTitleBinding.bind(view)

    /**
     * The binding must be the ItemTitleBinding that inflateInto or bindView returned; any other
     * type throws ClassCastException.
     */
    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        ItemBinder(this, activity, fragment, binding as ItemTitleBinding)
}
