/*
 * Describes one audio row in a list. Its label is fixed, while the grey background, duration text,
 * icon, bold label and progress each sit in a DelegatedValue observable. createBinder ties each
 * observable to an AudioItemBinder whose kind number 0 to 4 picks the view to update, so setting a
 * property such as duration later refreshes the bound row. Duration reads -:-- and progress is
 * null until playback data arrive.
 */
package dradezo

import actions.TextTapAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.eltadex.esight.R
import app.ui.binding.CommandProgressBinding
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.observable.DelegatedValue
import ui.Icon
import app.ui.y

class AudioItem(val label: String, onTapCommand: androidx.lifecycle.r0_2,
                onTapText: TextTapAction, initialIcon: Icon) : BaseItem() {
    val onTapCommand: () -> Any? = onTapCommand
    val onTapText: () -> Any? = onTapText
    val commandGreyBackGroundState = DelegatedValue(true)
    var commandGreyBackGround: Boolean by commandGreyBackGroundState
    val durationState = DelegatedValue("-:--")
    var duration: String by durationState
    val iconState = DelegatedValue(initialIcon)
    var icon: Icon by iconState
    val labelIsBoldState = DelegatedValue(false)
    var labelIsBold: Boolean by labelIsBoldState
    val progressState = DelegatedValue<Float?>(null)
    var progress: Float? by progressState
    private val layoutId = R.layout.audio_guide_audio_item

    override fun getLayoutId(): Int? = layoutId

    /**
     * Inflating with attachToRoot false returns the row itself rather than the parent, so the
     * binding wraps the row after it is added by hand.
     */
    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup) = inflater.inflate(layoutId, parent, false).run {
        parent.addView(this)
        CommandProgressBinding.bind(this).apply { root.tag = this@AudioItem.hashCode() }
    }
    override fun createBinder(activity: BaseActivity2, parent: Fragment?, binding: Any): BaseItemBinder = AudioItemHolder(this, activity, parent, binding as CommandProgressBinding).apply {
        val itemBinding = this.binding as CommandProgressBinding
        itemBinding.tvLabel.text = label
        itemBinding.boxCommand.y(onTapCommand, true, 500L)
        itemBinding.root.y(onTapText, true, 500L)
        // Each kind number here must match the branch of AudioItemBinder.invoke for the same
        // property; a mismatched number would cast the value to the wrong type.
        observe(commandGreyBackGroundState, AudioItemBinder(this, 0))
        observe(durationState, AudioItemBinder(this, 1))
        observe(iconState, AudioItemBinder(this, 2))
        observe(labelIsBoldState, AudioItemBinder(this, 3))
        observe(progressState, AudioItemBinder(this, 4))
    }
    override fun bindView(view: View) = CommandProgressBinding.bind(view)
}
