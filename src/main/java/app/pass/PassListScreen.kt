/*
 * Describes the bookings list screen, which also serves as its PassListView. Inflation gives a
 * binding. Binding builds a PassListComponent that hosts the list provider attached to
 * bookingsList and the loader attached to the loader root, then hands onAddPass and onHelp to the
 * add-pass text and the help image. release frees both providers. There is no LiveValue state, so
 * nothing is observed after binding.
 */
package app.pass

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity

import app.ui.binding.BookingsBinding as ListPassScreenBinding
import screens.PassListComponent
import app.ui.BaseItemBinder
import app.ui.BaseActivity2
import app.ui.ListProvider
import app.ui.LoaderProvider
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.VisibilityListener
import app.ui.y

class PassListScreen(
    visibilityListener: VisibilityListener,
    private val listComponent: ListProvider,
    private val loader: LoaderProvider,
    private val onAddPass: () -> Unit,
    private val onHelp: () -> Unit
) : MapDelegate(), PassListView {

    @JvmField val visibilityListener = visibilityListener
    private val layoutId: Int = R.layout.list_pass_screen
    override fun getVisibilityListener(): VisibilityListener = visibilityListener
    override fun getLayoutId(): Int? = layoutId

    override fun release() {
        listComponent.release()
        loader.release()
    }

    override fun inflate(layoutInflater: LayoutInflater) = inflateBinding(layoutInflater, null, false)

    override fun inflateInto(layoutInflater: LayoutInflater, container: ViewGroup): ListPassScreenBinding {
        return inflateBinding(layoutInflater, container, true)
    }

    /**
     * Both binder entry points cast to the bookings binding and share bindScreen; a binding of any
     * other type throws ClassCastException.
     */
    override fun createScreenBinder(activity: BaseActivity2, fragment: Fragment?, binding: ViewBinding): MapDelegateBase {
        return bindScreen(activity, fragment, binding as ListPassScreenBinding)
    }

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder {
        return bindScreen(activity, fragment, binding as ListPassScreenBinding)
    }

    override fun bindView(view: View): ListPassScreenBinding {
        return ListPassScreenBinding.bind(view)
    }

    override fun getActivityClass(): Class<*> {
        return BaseActivity::class.java
    }

    private fun bindScreen(activity: BaseActivity2, fragment: Fragment?, binding: ListPassScreenBinding): PassListComponent {
        val holder = PassListComponent(this, activity, fragment, binding)

        // The list provider attaches to the bookingsList view from this binding, and the component
        // that BookingFilter fills later through setItems is reached through the owner flow's
        // listComponent.
        holder.children().add(listComponent.attach(activity, fragment, binding.bookingsList))
        holder.children().add(loader.attach(activity, fragment, binding.loader.root))

        with(binding) {
            addPassText.y(onAddPass, true, 500L)
            helpImage.y(onHelp, true, 500L)
        }

        return holder
    }

    private fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ListPassScreenBinding {
        // Inflates detached and adds the view to the container only when attachToRoot is true;
        // inflate passes a null container, so its view stays unattached.
        val rootView = layoutInflater.inflate(layoutId, container, false)

        if (attachToRoot) container?.addView(rootView)

        val binding = ListPassScreenBinding.bind(rootView)
        // The root is tagged with the screen's hash code, the same as ImportPassScreen does for
        // its root.
        binding.root.tag = hashCode()
        return binding
    }
}
