/*
 * Holds the mini player's display state as seven observable values and wires each one to a
 * PlaybackBinder when the main screen's existing banner view is bound. The typed properties read
 * and write those values, casting the stored data, so callers change state through the properties
 * and a bound view follows by observation. The item has no layout and refuses inflation. Binding
 * goes through create or createBinder, using a CommandBannerBinding made from the main screen's
 * view with bindView.
 */
package app.ui.horizontal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.observable.DelegatedValue
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.binding.CommandBannerBinding
import dradezo.ItemBinder

/**
 * The mini player's state. Each value is observed by a PlaybackBinder whose show index matches the
 * order of the binders made in createBinder.
 */
class PhotoProxy(@JvmField val onClick: () -> Any?) : BaseItem() {
    @JvmField val commandState = DelegatedValue(null)
    @JvmField val imageState = DelegatedValue("")
    @JvmField val liveState = DelegatedValue(null)
    @JvmField val progressState = DelegatedValue(null)
    @JvmField val timeState = DelegatedValue("")
    @JvmField val titleState = DelegatedValue("")
    @JvmField val visibleState = DelegatedValue(false)

    var action: CommandState?
        get() = commandState.data as CommandState?
        set(value) = commandState.setValue(value)
    /** No image is kept as an empty URL, which the binder cannot take as null. */
    var image: String?
        get() = (imageState.data as String).ifEmpty { null }
        set(value) = imageState.setValue(value ?: "")
    var mode: LiveState?
        get() = liveState.data as LiveState?
        set(value) = liveState.setValue(value)
    var progress: Pair<Long, Long>?
        @Suppress("UNCHECKED_CAST")
        get() = progressState.data as Pair<Long, Long>?
        set(value) = progressState.setValue(value)
    var remaining: String
        get() = timeState.data as String
        set(value) = timeState.setValue(value)
    var title: String
        get() = titleState.data as String
        set(value) = titleState.setValue(value)
    var active: Boolean
        get() = visibleState.data as Boolean
        set(value) = visibleState.setValue(value)

    override fun getLayoutId(): Int? = null

    /**
     * Always throws, so a list that tries to inflate this item fails. Its view comes from the main
     * screen and reaches createBinder through create.
     */
    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any =
        throw UnsupportedOperationException("The mini player is bound to the main screen's view")

    override fun bindView(view: View): Any = CommandBannerBinding.bind(view)

    fun create(activity: BaseActivity2, fragment: Fragment?, binding: CommandBannerBinding): BaseItemBinder =
        createBinder(activity, fragment, binding)

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder {
        val view = ItemBinder(this, activity, fragment, binding as CommandBannerBinding)
        // A tap anywhere on the banner's root runs onClick, and the listener is set again on each
        // binding.
        binding.root.setOnClickListener { onClick() }
        // The list order gives each state its show index: commandState 0, imageState 1, liveState
        // 2, progressState 3, timeState 4, titleState 5, visibleState 6. Reordering the list
        // changes which binder each value drives.
        val states = listOf(commandState, imageState, liveState, progressState, timeState, titleState, visibleState)
        states.forEachIndexed { show, state ->
            val binder = PlaybackBinder(view, show)
            // Each observer forwards the raw value, so binders for the command, live and progress
            // states also receive null.
            view.observe(state) { value: Any? -> binder.invoke(value) }
        }
        return view
    }
}
