package markers

import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItemBinder

/** The view side of a map's markers; they need no view of their own. */
fun interface MarkersProvider {
    fun attach(activity: BaseActivity2, fragment: Fragment?, view: Any): BaseItemBinder
}
