/*
 * Supplies the location opt-in screen to the MapDelegate framework: it names the layout, inflates
 * it into a LocationPermissionBinding and builds a FragmentBinder whose next button runs
 * onTapNext. Both inflate overrides go through the three-argument inflate. Both binder factories
 * cast the binding and go through bind, so a binding of another type fails with
 * ClassCastException. Inflate first, then bind, because bind expects the binding that inflate
 * produced.
 */
package app.optin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.r0_2
import androidx.viewbinding.ViewBinding
import app.main.FragmentBinder
import app.ui.BaseItemBinder
import app.ui.BaseActivity2
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.VisibilityListener
import app.ui.binding.LocationPermissionBinding
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import app.ui.y

class GeolocOptinDelegate(visibilityListener: VisibilityListener, onTapNext: () -> Unit) :
    MapDelegate(), GeolocOptinView {
    private val visibility: VisibilityListener = visibilityListener
    private val onTapNext: () -> Unit = onTapNext
    /**
     * The same layout that inflate uses directly, so change both together.
     */
    private val layoutRes = R.layout.geoloc_optin

    override fun getActivityClass(): Class<*> {
        return BaseActivity::class.java
    }

    override fun getVisibilityListener(): VisibilityListener {
        return visibility
    }

    override fun getLayoutId(): Int? {
        return layoutRes
    }

    override fun bindView(view: View): LocationPermissionBinding {
        return LocationPermissionBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater): ViewBinding {
        // This path never attaches, so a null container is fine here.
        return inflate(inflater, null, false)
    }

    override fun inflateInto(inflater: LayoutInflater, container: ViewGroup?): LocationPermissionBinding {
        // The container must be non-null, or the !! in inflate throws NullPointerException.
        return inflate(inflater, container, true)
    }

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder {
        return bind(activity, fragment, binding as LocationPermissionBinding)
    }

    override fun createScreenBinder(activity: BaseActivity2, fragment: Fragment?, binding: ViewBinding): MapDelegateBase {
        return bind(activity, fragment, binding as LocationPermissionBinding)
    }

    override fun release() {
    }

    fun bind(activity: BaseActivity2, fragment: Fragment?, binding: LocationPermissionBinding): FragmentBinder {
        val base = FragmentBinder(this, activity, fragment, binding)
        // The binding is read back from the FragmentBinder and cast again, and each bind call
        // wires the button once more.
        bindNextButton(onTapNext, base.binding as LocationPermissionBinding)
        return base
    }

    // Debounced click on the "next" button.
    private fun bindNextButton(onTapNext: () -> Unit, binding: LocationPermissionBinding) {
        binding.nextButton.y(onTapNext, true, 500L)
    }

    fun inflate(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): LocationPermissionBinding {
        // This inflates with attachToRoot false and adds the view by hand, so the returned view is
        // the layout root and not the container, which is what bind(view) needs.
        val view = layoutInflater.inflate(R.layout.geoloc_optin, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        val bind = LocationPermissionBinding.bind(view)
        // The tag is this delegate's hashCode, not a unique id, so two delegates may produce equal
        // tags.
        bind.rootView.setTag(hashCode())
        return bind
    }
}
