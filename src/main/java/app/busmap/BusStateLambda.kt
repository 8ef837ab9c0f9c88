/*
 * Applies a BusState to the bus stop screen held by a FragmentBinder. It picks the status dot from
 * the status's ordinal, writes the state text, and shows the subtitle only when a description is
 * present.
 */
package app.busmap

import app.main.FragmentBinder
import app.ui.binding.BusStopBinding
import com.eltadex.esight.R
import app.ui.F

class BusStateLambda(
    private val target: FragmentBinder
) : (BusState) -> Unit {

    override fun invoke(state: BusState) {
        val context = target.context
        val binding = target.binding as BusStopBinding
        // The branch is chosen by ordinal, not by enum constant, so reordering the status enum
        // changes the branch taken. Ordinal 0 gives the green dot and 1 the red dot, 2 passes
        // false to the image and text, and any other ordinal leaves them as they were.
        when (state.status.ordinal) {
            0 -> {
                binding.statusImage.F(true)
                binding.busStateText.F(true)
                binding.statusImage.setImageDrawable(context.getDrawable(R.drawable.green_dot))
            }
            1 -> {
                binding.statusImage.F(true)
                binding.busStateText.F(true)
                binding.statusImage.setImageDrawable(context.getDrawable(R.drawable.red_dot))
            }
            2 -> {
                binding.statusImage.F(false)
                binding.busStateText.F(false)
            }
        }
        binding.busStateText.text = state.text
        val description = state.description
        // An empty description passes false for the subtitle and keeps whatever text it had
        // before.
        if (description.isEmpty()) {
            binding.subtitleText.F(false)
        } else {
            binding.subtitleText.F(true)
            binding.subtitleText.text = description
        }
    }
}
