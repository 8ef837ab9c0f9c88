/*
 * Observer that createScreen attaches to the distance, time and sound values; it writes each new
 * value into the presenter's navigation sheet.
 */
package app.navigation

import android.content.Context
import com.eltadex.esight.R
import app.ui.binding.NavigationSheetBinding

// Mode 0 shows the remaining distance, mode 1 the remaining time, any other mode the sound state.
class TextAndSoundBinder(
    val presenter: RunningScreenPresenter,
    val mode: Int
) : (Any) -> Unit
{
    fun bindText(text: String) {
        // Only modes 0 and 1 call this, so the else branch always means mode 1, the time.
        when (mode)
        {
            0 -> {
                // The presenter's binding is cast back to the sheet type that createScreen built
                // it with.
                var binding = presenter.binding as NavigationSheetBinding
                binding.tvDistanceTotal.text = text
            }
            else -> {
                var binding = presenter.binding as NavigationSheetBinding
                binding.tvTotalTime.text = text
            }
        }
    }

    override fun invoke(value: Any) {
        when (mode)
        {
            0 -> bindText(value as String)
            1 -> bindText(value as String)
            else -> {
                // Any non-Boolean value makes this cast throw; true shows ic_sound_on and false
                // shows ic_sound_off.
                val soundActive = value as Boolean
                val context: Context = presenter.context
                var binding = presenter.binding as NavigationSheetBinding
                val icon = if (soundActive) R.drawable.ic_sound_on else R.drawable.ic_sound_off
                binding.buttonSound.setImageDrawable(context.getDrawable(icon))
            }
        }
    }
}
