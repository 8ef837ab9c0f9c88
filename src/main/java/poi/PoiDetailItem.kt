/*
 * Describes a detail card as a map delegate. It supplies the layout, builds InfoCardBinding views,
 * fills them with the given description, image and name, and wires the close button with onClose.
 * createBinder and createScreenBinder both cast the binding to InfoCardBinding and go through
 * bindView, which returns a FragmentBinder; a binding of another type throws. All inflation paths
 * share inflate and differ only in whether the view is added to the container.
 */
package poi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import app.main.FragmentBinder
import callbacks.ActionCallback
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.VisibilityListener
import app.ui.y
import helpers.CacheHolder
import androidx.viewbinding.ViewBinding
import app.location.ImageRef
import app.ui.binding.InfoCardBinding

class PoiDetailItem(@JvmField val visibilityListener: VisibilityListener,
                    @JvmField val description: String,
                    @JvmField val image: ImageRef,
                    @JvmField val name: String,
                    @JvmField val onClose: ActionCallback) : MapDelegate(), PoiDetailDelegate {

    @JvmField
    val detailsName: String? = null

    private val layoutId = R.layout.poi_detail_screen

    override fun getLayoutId(): Int? = layoutId

    override fun release() {

    }

    override fun createBinder(activity: BaseActivity2,
                                fragment: Fragment?,
                                binding: Any): BaseItemBinder {
        return bindView(activity, fragment, binding as InfoCardBinding)
    }

    override fun createScreenBinder(activity: BaseActivity2,
                               fragment: Fragment?,
                               binding: ViewBinding): MapDelegateBase {
        return bindView(activity, fragment, binding as InfoCardBinding)
    }

    override fun inflate(layoutInflater: LayoutInflater): InfoCardBinding {
        return inflate(layoutInflater, null, false)
    }

    override fun bindView(view: View): InfoCardBinding {
        return InfoCardBinding.bind(view)
    }

    override fun inflateInto(layoutInflater: LayoutInflater,
                                viewGroup: ViewGroup?): InfoCardBinding {
        return inflate(layoutInflater, viewGroup, true)
    }

    override fun getActivityClass(): Class<out BaseActivity> {
        return BaseActivity::class.java
    }

    override fun getVisibilityListener(): VisibilityListener {
        return visibilityListener
    }

    fun bindView(baseActivity: BaseActivity2,
                 fragment: Fragment?,
                 binding: InfoCardBinding): FragmentBinder {
        val fragmentBinder = FragmentBinder(this,
                baseActivity,
                fragment,
                binding)
        with(binding){
            // Inside with(binding), bare names refer to the binding's views, so the item's own
            // values need the this@PoiDetailItem qualifier.
            description.text = this@PoiDetailItem.description
            CacheHolder.setImageRef(image, this@PoiDetailItem.image)
            name.text = this@PoiDetailItem.name
            closeButton.y(onClose, true, 500L)
        }
        // detailsName is a val fixed at null, so the title passed here is always null.
        fragmentBinder.setTitle(detailsName)
        return fragmentBinder
    }

    fun inflate(layoutInflater: LayoutInflater,  container: ViewGroup? = null,
                attachToParent: Boolean = false): InfoCardBinding {
        // The inflater never attaches the view itself. When attachToParent is true the view is
        // added by hand, so container must then be non-null or the !! throws.
        val view = layoutInflater.inflate(layoutId, container, false)
        if(attachToParent){
            container!!.addView(view)
        }
        return InfoCardBinding.bind(view).apply {
            // The root view's tag holds this item's hash code.
            rootView.tag = this@PoiDetailItem.hashCode()
        }
    }

}
