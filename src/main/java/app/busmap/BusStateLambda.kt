package app.busmap

import app.main.FragmentBinder
import app.ui.binding.BusStopBinding
import com.eltadex.esight.R

class BusStateLambda(
    private val target: FragmentBinder
) : (BusState) -> Unit {

    override fun invoke(state: BusState) {
        val context = target.context
        val binding = target.binding as BusStopBinding
        // Branches on the enum position, so reordering the status constants changes the styling;
        // any other ordinal leaves both views as they were.
        when (state.status.ordinal) {
            0 -> {
                kotlin.jvm.internal.i_2.F(binding.statusImage, true)
                kotlin.jvm.internal.i_2.F(binding.busStateText, true)
                binding.statusImage.setImageDrawable(context.getDrawable(R.drawable.green_dot))
            }
            1 -> {
                kotlin.jvm.internal.i_2.F(binding.statusImage, true)
                kotlin.jvm.internal.i_2.F(binding.busStateText, true)
                binding.statusImage.setImageDrawable(context.getDrawable(R.drawable.red_dot))
            }
            2 -> {
                kotlin.jvm.internal.i_2.F(binding.statusImage, false)
                kotlin.jvm.internal.i_2.F(binding.busStateText, false)
            }
        }
        binding.busStateText.text = state.text
        val description = state.description
        // An empty description hides the subtitle without clearing it, so the previous text stays
        // in the view.
        if (description.isEmpty()) {
            kotlin.jvm.internal.i_2.F(binding.subtitleText, false)
        } else {
            kotlin.jvm.internal.i_2.F(binding.subtitleText, true)
            binding.subtitleText.text = description
        }
    }
}
