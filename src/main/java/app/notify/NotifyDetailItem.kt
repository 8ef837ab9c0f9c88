/*
 * Describes the alert detail screen, which inflates notify_detail_screen into an
 * ErrorDialogBinding and builds a FragmentBinder for it. createBinder and createScreenBinder both
 * lead to createHolder. createHolder attaches the header, loader, root item and URL button as
 * child proxies of the holder, fills in the cause icon, cause title and full description, and
 * wires the close tap to onClose. inflate and inflateInto both go through inflateScreen and differ
 * only in whether the new view is added to a parent.
 */
package app.notify

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import app.main.FragmentBinder
import app.ui.BaseActivity2
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.BaseItemBinder
import app.ui.LoaderProvider
import app.ui.VisibilityListener
import app.binding.ButtonBinder
import app.ui.binding.ErrorDialogBinding
import app.richtext.ResColor
import app.view.ScreenRootItem
import app.ui.v

class NotifyDetailItem(
    @JvmField val visibilityListener: VisibilityListener,
    val header: NotifyItem,
    val loader: LoaderProvider,
    val rootItem: ScreenRootItem,
    val urlButtonItem: ButtonBinder,
    val causeIcon: ResColor,
    val causeTitle: String,
    val fullDescription: String,
    val onClose: ScopeAction
) : MapDelegate(), ItemProxy {

    override fun getLayoutId(): Int? = R.layout.notify_detail_screen

    override fun getVisibilityListener(): VisibilityListener = visibilityListener
    override fun getActivityClass(): Class<*> = BaseActivity::class.java

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any?): BaseItemBinder {
        return createHolder(activity, fragment, binding as ErrorDialogBinding)
    }

    override fun createScreenBinder(activity: BaseActivity2, fragment: Fragment?, binding: ViewBinding): MapDelegateBase {
        return createHolder(activity, fragment, binding as ErrorDialogBinding)
    }

    /**
     * Children are added in a fixed order: header, loader, root item, then URL button. Each one
     * attaches to its own sub-view of the same binding, and the root item takes the binding's root
     * view.
     */
    fun createHolder(activity: BaseActivity2, fragment: Fragment?, binding: ErrorDialogBinding): FragmentBinder {
        val holder = FragmentBinder(this, activity, fragment, binding)

        val headerProxy = header.attach(activity, fragment, binding.header.root)
        holder.children().add(headerProxy)

        val loaderProxy = loader.attach(activity, fragment, binding.loader.root)
        holder.children().add(loaderProxy)

        val notifyProxy = rootItem.attach(activity, fragment, binding.root)
        holder.children().add(notifyProxy)

        val lineProxy = urlButtonItem.attach(activity, fragment, binding.urlButton)
        holder.children().add(lineProxy)
        
        // The cause and description fields are set on the binding the holder exposes, after all
        // four children are attached.
        val holderBinding = holder.binding as ErrorDialogBinding
        holderBinding.ivCause.v(causeIcon)
        holderBinding.tvCause.text = causeTitle
        holderBinding.fullDescription.text = fullDescription
        
        holder.setOnCloseTap(onClose) 
        return holder
    }

    fun inflateScreen(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ErrorDialogBinding {
        // The view is inflated without attaching it, so that bind below gets the new view itself.
        // It is then added to parent only when attachToRoot is true, and a null parent skips the
        // add.
        val view = layoutInflater.inflate(R.layout.notify_detail_screen, parent, false)
        if (attachToRoot) parent?.addView(view)
        val binding = ErrorDialogBinding.bind(view)
        // The root view is tagged with this item's hash code.
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Standalone inflation has no parent, and nothing is attached.
     */
    override fun inflate(layoutInflater: LayoutInflater): ViewBinding {
        return inflateScreen(layoutInflater, null, false)
    }

    /**
     * The binding returned here already has its view added as a child of parent.
     */
    override fun inflateInto(layoutInflater: LayoutInflater, parent: ViewGroup): Any {
        return inflateScreen(layoutInflater, parent, true)
    }
    
    /**
     * This binds an existing view without inflating it or setting a tag.
     */
    override fun bindView(view: View): Any {
        return ErrorDialogBinding.bind(view)
    }

    override fun release() {
        header.javaClass
        loader.javaClass
        rootItem.javaClass
        urlButtonItem.javaClass
    }
}
