/*
 * Applies a value from one of DradeZoHeaderVC's three observables to the header binding, with kind
 * choosing the view: 0 the language text, 1 the description, anything else the on-board switch.
 */
package dradezo

import android.widget.TextView
import androidx.appcompat.app.x0_2
import app.ui.A
import app.ui.binding.AudioOnboardingBinding

class HeaderBindingLambda(
    private val holder: ModeViewHolder,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // currentLanguage.
            0 -> (holder.binding as AudioOnboardingBinding).currentLanguage.text = value as String
            // description.
            1 -> {
                value as TextAndOnLineCount
                val tv: TextView = (holder.binding as AudioOnboardingBinding).tvDescription
                tv.A(value.text)
                // The deferred runnable is posted only when a line-count callback exists;
                // View.post runs it later on the UI thread.
                if (value.onMoreThan4Lines != null) {
                    tv.post(x0_2(28, tv, value))
                }
            }
            // onBoardModeChecked → swOnBoard; flags the programmatic change first.
            else -> {
                val checked = value as Boolean
                val binding = holder.binding as AudioOnboardingBinding
                // Only a real state change fires the checked-change listener, so the flag is
                // raised just then.
                if (binding.swOnBoard.isChecked != checked) {
                    holder.ignoreNextCheck = true
                    binding.swOnBoard.isChecked = checked
                }
            }
        }
    }
}
