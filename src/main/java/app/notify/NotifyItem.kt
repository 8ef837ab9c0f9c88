/*
 * Describes one alert row laid out by notify_item. createBinder builds a NotifyItemBinder over a
 * LineInfoBinding and fills it from the item's fields. The line colour is applied to the line name
 * text and used as the background tint of the line image. The icon lambda becomes the tap
 * listener, statusVisible is handed to the status view, and label becomes the holder's title.
 */
package app.notify

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.eltadex.esight.R
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.BaseActivity2
import app.richtext.ColorHex
import app.busmap.MultiActionLambda
import app.ui.binding.LineInfoBinding
import app.items.NotifyItemBinder
import app.ui.F
import app.ui.I
import app.ui.w

class NotifyItem(
    val description: String,
    val lineColor: ColorHex,
    val icon: MultiActionLambda?,
    val statusVisible: Boolean,
    val label: String
) : BaseItem(), AlertHeaderContract {

    override fun getLayoutId(): Int? = R.layout.notify_item

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder {
        val lineBinding = binding as LineInfoBinding
        val holder = NotifyItemBinder(this, activity, fragment, lineBinding)
        val holderBinding = holder.binding as LineInfoBinding
        
        holderBinding.description.text = description
        
        val lineName = holderBinding.tvLine
        val context = lineName.context
        // The same colour is resolved against each view's own context: once here for the text, and
        // once below for the image tint.
        lineName.setTextColor(lineColor.I(context))
        
        val imageView = holderBinding.ivLine
        val context2 = imageView.context
        // The tint is wrapped in a single-state ColorStateList, so it holds for every view state.
        imageView.backgroundTintList = ColorStateList.valueOf(
            lineColor.I(context2)
        )
        
        imageView.w(ColorHex("#FFFFFF"))
        
        // icon is nullable and is passed on as given.
        holder.setOnTapListener(icon) 
        
        holderBinding.status.F(statusVisible)
        
        holder.setTitle(label)
        
        return holder
    }

    /**
     * This inflates without attaching, adds the view to parent, then binds it and tags the root
     * with this item's hash code.
     */
    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.notify_item, parent, false)
        parent.addView(view)
        val binding = LineInfoBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }
    
    /**
     * This binds an existing view, and no tag is set here.
     */
    override fun bindView(view: View): Any {
        return LineInfoBinding.bind(view)
    }

    override fun release() {
        throw NullPointerException()
    }
}
