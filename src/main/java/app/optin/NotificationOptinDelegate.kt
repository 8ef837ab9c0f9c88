/*
 * Supplies the notification opt-in screen to the MapDelegate framework: it names the layout,
 * inflates it into a GeoPermissionBinding and builds a FragmentBinder with an accept button and a
 * refuse button. Both inflate overrides go through the three-argument inflate. Both binder
 * factories cast the binding and go through bind, so a binding of another type throws
 * ClassCastException. Accept runs the ActionRunnable passed in, and refuse runs the plain lambda.
 */
package app.optin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.main.FragmentBinder
import app.ui.BaseItemBinder
import app.ui.BaseActivity2
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.VisibilityListener
import app.ui.binding.GeoPermissionBinding
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import app.ui.y

class NotificationOptinDelegate(visibilityListener: VisibilityListener, onAccept: ActionRunnable, onRefuse: () -> Unit) :
    MapDelegate(), NotificationOptinView {
    private val visibility: VisibilityListener = visibilityListener
    /**
     * The ActionRunnable is stored as a plain () -> Unit, and its tag decides what accepting does.
     */
    private val onAccept: () -> Unit = onAccept
    private val onRefuse: () -> Unit = onRefuse
    /**
     * The same layout that inflate uses directly, so change both together.
     */
    private val layoutRes = R.layout.notification_optin

    override fun getActivityClass(): Class<*> {
        return BaseActivity::class.java
    }

    override fun getVisibilityListener(): VisibilityListener {
        return visibility
    }

    override fun getLayoutId(): Int? {
        return layoutRes
    }

    override fun bindView(view: View): GeoPermissionBinding {
        return GeoPermissionBinding.bind(view)
    }

    /**
     * Nothing is attached, so a null container is fine on this path.
     */
    override fun inflate(inflater: LayoutInflater): ViewBinding {
        return inflate(inflater, null, false)
    }

    override fun inflateInto(inflater: LayoutInflater, container: ViewGroup?): GeoPermissionBinding {
        // The container must be non-null, or the !! in inflate throws NullPointerException.
        return inflate(inflater, container, true)
    }

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder {
        return bind(activity, fragment, binding as GeoPermissionBinding)
    }

    override fun createScreenBinder(activity: BaseActivity2, fragment: Fragment?, binding: ViewBinding): MapDelegateBase {
        return bind(activity, fragment, binding as GeoPermissionBinding)
    }

    override fun release() {
    }

    fun bind(activity: BaseActivity2, fragment: Fragment?, binding: GeoPermissionBinding): FragmentBinder {
        val base = FragmentBinder(this, activity, fragment, binding)
        // Each button gets its own callback, and the binding is cast again for each call.
        bindAcceptButton(onAccept, base.binding as GeoPermissionBinding)
        bindRefuseButton(onRefuse, base.binding as GeoPermissionBinding)
        return base
    }

    // Debounced click on the "accept" button.
    private fun bindAcceptButton(onAccept: () -> Unit, binding: GeoPermissionBinding) {
        binding.btnAccept.y(onAccept, true, 500L)
    }

    // Debounced click on the "refuse" button.
    private fun bindRefuseButton(onRefuse: () -> Unit, binding: GeoPermissionBinding) {
        binding.btnRefuse.y(onRefuse, true, 500L)
    }

    fun inflate(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): GeoPermissionBinding {
        // This inflates with attachToRoot false and adds the view by hand, so the returned view is
        // the layout root and not the container, which is what bind(view) needs.
        val view = layoutInflater.inflate(R.layout.notification_optin, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        val bind = GeoPermissionBinding.bind(view)
        // The tag is this delegate's hashCode, not a unique id.
        bind.rootView.setTag(hashCode())
        return bind
    }
}
