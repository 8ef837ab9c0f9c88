/*
 * Pushes one observed AudioItem property into the row's CommandProgressBinding, choosing the view
 * by the kind fixed at construction. Values arrive as Any? and are cast to the type that kind
 * expects.
 */
package dradezo

import com.eltadex.esight.R
import app.ui.binding.CommandProgressBinding
import ui.Icon
import app.ui.F

// kind 0: grey command background, 1: duration, 2: icon, 3: bold label, other: progress
class AudioItemBinder(val item: AudioItemHolder, val kind: Int) : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        when (kind) {
            0 -> setChecked(newValue as Boolean)
            1 -> (item.binding as CommandProgressBinding).tvDuration.text = newValue as String
            2 -> (item.binding as CommandProgressBinding).ivIcon.setImageResource((newValue as Icon).res)
            // Kind 3 reaches setChecked's else branch, so true sets the bold typeface and false
            // the regular one.
            3 -> setChecked(newValue as Boolean)
            else -> {
                val progress = newValue as Float?
                val binding = item.binding as CommandProgressBinding
                if (progress != null) {
                    // The fraction is scaled by 100 and rounded, so 0.256 becomes 26; a null
                    // fraction resets the bar to 0.
                    binding.progress.progress = Math.round(progress * 100)
                    binding.progress.F(true)
                } else {
                    binding.progress.progress = 0
                    binding.progress.F(false)
                }
            }
        }
    }

    fun setChecked(checked: Boolean) {
        when (kind) {
            0 -> (item.binding as CommandProgressBinding).boxCommand.setBackgroundResource(if (checked) R.drawable.background_audio_item else R.color.white)
            else -> (item.binding as CommandProgressBinding).tvLabel.typeface = if (checked) item.bold else item.regular
        }
    }
}
