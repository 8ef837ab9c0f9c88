/*
 * Holds the child a frame shows, in the state flow shown, and keeps each frame bound to it in
 * step. bindTo makes a binder for a FrameLayout that, on each value, releases the previous child's
 * binders, empties the frame and inflates the new child's MapDelegate view into it. release frees
 * every binder that bindTo made.
 */
package ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.MapDelegate
import app.ui.ViewModelBase
import kotlinx.coroutines.flow.MutableStateFlow

/** A frame's state: the child shown. Its views put the child's screen in their frame layout. */
class MutableFrameState : FrameState {
    val shown = MutableStateFlow<ViewModelBase?>(null)
    private val views = mutableListOf<BaseItemBinder>()

    override fun bindTo(activity: BaseActivity2, fragment: Fragment?, frame: FrameLayout): BaseItemBinder {
        val view = BaseItemBinder(this, activity, fragment, frame)
        view.observe(shown) { child ->
            view.children.forEach { it.release() }
            view.children.clear()
            frame.removeAllViews()
            // A null child leaves the frame empty; a child whose item is not a MapDelegate makes
            // this cast throw.
            val screen = (child as ViewModelBase?)?.item as MapDelegate?
            if (screen != null) {
                val binding = screen.inflateInto(LayoutInflater.from(activity), frame)
                view.children.add(screen.createBinder(activity, fragment, binding))
            }
        }
        // One state can be bound to several frames; each binder is kept so release frees all of
        // them.
        views.add(view)
        return view
    }

    override fun release() {
        views.forEach { it.release() }
        views.clear()
    }
}
