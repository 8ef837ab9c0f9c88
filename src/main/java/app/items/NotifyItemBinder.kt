package app.items

import androidx.fragment.app.Fragment
import app.notify.NotifyItem
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.binding.LineInfoBinding
import app.ui.y

/** The views of an alert's header row. */
class NotifyItemBinder(
    proxy: NotifyItem,
    activity: BaseActivity2,
    fragment: Fragment?,
    binding: LineInfoBinding,
) : BaseItemBinder(proxy, activity, fragment, binding) {

    private val lineBinding: LineInfoBinding get() = binding as LineInfoBinding

    /** A tap on the row runs [listener], at most once per 500 ms. */
    fun setOnTapListener(listener: (() -> Any?)?) {
        lineBinding.root.y(listener, true, 500L)
    }

    fun setTitle(title: String) {
        lineBinding.tvLine.text = title
    }
}
