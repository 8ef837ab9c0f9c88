package app.ui

import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** The view side of a frame: shows the screen of the child it holds. */
interface FrameDelegate {
    fun bindTo(activity: BaseActivity2, fragment: Fragment?, frame: FrameLayout): BaseItemBinder

    fun release()
}
