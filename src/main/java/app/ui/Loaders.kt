package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow

/** A loader: shows while at least one of its owner's jobs runs. */
class LoaderComponent : ViewModelBase() {
    val loading = MutableStateFlow(false)
    private var running = 0

    @JvmField
    val loader = LoaderProvider(this)

    fun show() {
        running++
        loading.value = true
    }

    fun hide() {
        running--
        loading.value = running > 0
    }
}

/** The loader's view side, on the root of the screen's included loader layout. */
class LoaderProvider(private val component: LoaderComponent) {
    private val views = mutableListOf<BaseItemBinder>()

    fun attach(activity: BaseActivity2, fragment: Fragment?, root: View): BaseItemBinder =
        BaseItemBinder(this, activity, fragment, root).apply {
            observe(component.loading) { root.visibility = if (it == true) View.VISIBLE else View.GONE }
            views.add(this)
        }

    /** Releases the views that attach made. */
    fun release() {
        views.forEach { it.release() }
        views.clear()
    }
}
