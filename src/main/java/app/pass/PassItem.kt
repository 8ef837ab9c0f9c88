/*
 * Hosts whichever node the StateFlow currently holds inside this screen's container, swapping
 * views each time the flow emits. bindScreen makes one FragmentBinder, attaches the optional
 * loader as its child, then observes the flow. On each value it releases and drops the previous
 * binder and view, inflates and binds the new node's MapDelegate, and registers it as a child.
 * release frees only the loader.
 */
package app.pass

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.main.FragmentBinder
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.LoaderProvider
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.ViewModelBase
import app.ui.VisibilityListener
import app.ui.binding.LoaderFrameBinding
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import kotlinx.coroutines.flow.StateFlow

/**
 * The tickets tab's screen: shows the screen of the current node (the import screen or the pass
 * list) in its frame, and the loader over it.
 */
class PassItem(
    @JvmField val visibilityListener: VisibilityListener,
    private val node: StateFlow<ViewModelBase?>,
    private val loader: LoaderProvider?,
) : MapDelegate() {
    override fun getLayoutId(): Int? = R.layout.pass_home_screen

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    override fun getActivityClass(): Class<*> = BaseActivity::class.java

    override fun bindView(view: View): LoaderFrameBinding = LoaderFrameBinding.bind(view)

    /**
     * With attachToParent true, inflateBinding adds the root to the parent, so the parent must be
     * non-null here.
     */
    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): LoaderFrameBinding = inflateBinding(inflater, parent, true)

    override fun inflate(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        bindScreen(activity, fragment, binding as LoaderFrameBinding)

    override fun createScreenBinder(activity: BaseActivity2, fragment: Fragment?, binding: ViewBinding): MapDelegateBase =
        bindScreen(activity, fragment, binding as LoaderFrameBinding)

    override fun release() {
        loader?.release()
    }

    private fun bindScreen(activity: BaseActivity2, fragment: Fragment?, binding: LoaderFrameBinding): FragmentBinder {
        val holder = FragmentBinder(this, activity, fragment, binding)
        loader?.let { holder.children.add(it.attach(activity, fragment, binding.loader.root)) }
        var shown: BaseItemBinder? = null
        // The previous node's binder is released and removed from children first, so at most one
        // node binder is held at a time.
        holder.observe(node) { value ->
            shown?.let {
                it.release()
                holder.children.remove(it)
            }
            shown = null
            // Removes every child except the last. For example, children [content, kept] give
            // childCount 2, so one view at index 0 goes, leaving [kept].
            binding.container.removeViews(0, binding.container.childCount - 1)
            // A null node, or one whose item is not a MapDelegate, leaves only the kept last child
            // shown.
            val proxy = (value as ViewModelBase?)?.item as? MapDelegate ?: return@observe null
            val content = proxy.inflateInto(LayoutInflater.from(activity), binding.container)
            (proxy.createBinder(activity, fragment, content)).also {
                shown = it
                holder.children.add(it)
            }
            // inflateInto appended the new view at the end. Moving it to index 0 turns [kept,
            // content] back into [content, kept], so the kept child stays last and drawn on top.
            val view = binding.container.getChildAt(binding.container.childCount - 1)
            binding.container.removeView(view)
            binding.container.addView(view, 0)
        }
        return holder
    }

    private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LoaderFrameBinding {
        // The root is inflated unattached and only added by hand when asked.
        val root = inflater.inflate(R.layout.pass_home_screen, parent, false)
        if (attachToParent) parent!!.addView(root)
        // The root's tag is set to this item's hashCode.
        return LoaderFrameBinding.bind(root).also { it.root.tag = hashCode() }
    }
}
