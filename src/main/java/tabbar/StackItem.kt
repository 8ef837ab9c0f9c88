/*
 * Describes a stack screen to the item framework: it inflates or binds the stack layout, and both
 * binder paths build one FragmentBinder holding only the top screen's view. The screens lambda is
 * read once for each binder made.
 */
package tabbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.main.FragmentBinder
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.ViewModelBase
import app.ui.VisibilityListener
import app.ui.layout.StackLayoutBinding
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity

/** A stack of screens, of which only the top one is shown. */
class StackItem(
    private val visibilityListener: VisibilityListener,
    private val screens: () -> List<ViewModelBase>
) : MapDelegate() {
    override fun getLayoutId(): Int? = R.layout.stack_layout

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    override fun getActivityClass(): Class<*> = BaseActivity::class.java

    /**
     * The third argument attaches the layout to parent at once, unlike inflate, which returns a
     * detached binding.
     */
    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any =
        StackLayoutBinding.inflate(inflater, parent, true)

    override fun inflate(inflater: LayoutInflater): ViewBinding = StackLayoutBinding.inflate(inflater, null, false)

    override fun bindView(view: View): Any = StackLayoutBinding.bind(view)

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        bindStack(activity, fragment, binding as StackLayoutBinding)

    override fun createScreenBinder(activity: BaseActivity2, fragment: Fragment?, binding: ViewBinding): MapDelegateBase =
        bindStack(activity, fragment, binding as StackLayoutBinding)

    private fun bindStack(activity: BaseActivity2, fragment: Fragment?, binding: StackLayoutBinding): FragmentBinder =
        FragmentBinder(this, activity, fragment, binding).apply {
            // Only the last screen is shown; an empty list, or a top whose item is not a
            // MapDelegate, leaves the stack without a child.
            val top = screens().lastOrNull()?.item as? MapDelegate
            if (top != null) {
                // The top screen's view is made under the stack's root, and its binder is kept
                // among the FragmentBinder's children.
                children.add(top.createBinder(activity, fragment, top.inflateInto(LayoutInflater.from(activity), binding.root)))
            }
        }

    override fun release() {}
}
