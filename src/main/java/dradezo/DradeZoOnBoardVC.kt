/*
 * Describes the on-board audio section as a list item with two Boolean observables:
 * backToLiveVisible, initially false, and waitingProximity, initially true. createBinder builds an
 * OnBoardHolder and nests presenterFactory's holder inside audioItemBox. It then wires the
 * back-to-live tap and binds each observable to its box through BoxVisibilityLambda.
 */
package dradezo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.observable.DelegatedValue
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import dradezo.ItemBinder
import com.eltadex.esight.R
import app.ui.binding.ItemDradeZoBinding as DradeZoOnBoardBinding
import app.ui.y

class DradeZoOnBoardVC(
    val presenterFactory: BaseItem,
    val onTapBackToLive: () -> Unit,
) : BaseItem(), DradeZoOnBoardContract {

    val backToLiveVisibleObservable = DelegatedValue(false)
    var backToLiveVisible: Boolean by backToLiveVisibleObservable

    val waitingProximityObservable = DelegatedValue(true)
    var waitingProximity: Boolean by waitingProximityObservable

    override fun getLayoutId(): Int? = R.layout.audio_guide_on_board

    override fun createBinder(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: Any,
    ): BaseItemBinder {
        val binding = binding as DradeZoOnBoardBinding
        val holder = OnBoardHolder(this, activity, fragment, binding)
        // The nested holder is created against audioItemBox and kept in holder.items alongside
        // this one.
        holder.items.add(presenterFactory.createHolder(activity, fragment, binding.audioItemBox))

        // "Back to live audio" box.
        holder.binding.backToLiveBox.y(onTapBackToLive, true, 500L)

        // Kind 0 targets backToLiveBox; BoxVisibilityLambda sends every other kind, here 1, to
        // waitingBox.
        holder.bindNullableValue(backToLiveVisibleObservable, BoxVisibilityLambda(holder, 0))
        holder.bindNullableValue(waitingProximityObservable, BoxVisibilityLambda(holder, 1))
        return holder
    }

    override fun inflateInto(inflater: LayoutInflater, group: ViewGroup): DradeZoOnBoardBinding {
        val view = inflater.inflate(R.layout.audio_guide_on_board, group, false)
        group.addView(view)
        val binding = DradeZoOnBoardBinding.bind(view)
        // Tags the root with this binder's identity.
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Unlike inflateInto, this neither adds the view to a group nor tags the root.
     */
    override fun bindView(view: View): DradeZoOnBoardBinding = DradeZoOnBoardBinding.bind(view)
}
