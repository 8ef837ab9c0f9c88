/*
 * Hosts one screen component in a fragment. onCreateView makes a FrameLayout and, when the
 * component's item is a MapDelegate, inflates it there and keeps the binder it creates. Resume and
 * pause are passed on to the component, and the binder is released with the view.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.MapDelegate
import app.ui.ViewModelBase

/** A fragment that shows one screen component through its view proxy. */
open class ItemFragment() : Fragment() {
    var screen: ViewModelBase? = null
    private var view: BaseItemBinder? = null

    /**
     * Fragment recreation uses the no-argument constructor, which leaves screen null, so the
     * fragment then shows only an empty frame.
     */
    constructor(screen: ViewModelBase) : this() {
        this.screen = screen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        // Without a component, or with an item that is not a MapDelegate, the empty frame is
        // returned and no binder is made.
        val proxy = screen?.item as? MapDelegate ?: return frame
        // The host activity must be a BaseActivity2, or this cast throws ClassCastException.
        view = proxy.createBinder(requireActivity() as BaseActivity2, this, proxy.inflateInto(inflater, frame))
        return frame
    }

    override fun onResume() {
        super.onResume()
        screen?.onResume()
    }

    override fun onPause() {
        screen?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        view?.release()
        // Cleared so the next onCreateView starts without a binder and release is not called twice
        // on the same one.
        view = null
        super.onDestroyView()
    }
}
