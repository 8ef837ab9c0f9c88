/*
 * Forwards a Boolean to the back-to-live box when kind is 0, and to the waiting box for any other
 * kind.
 */
package dradezo

import app.ui.F

class BoxVisibilityLambda(
    private val holder: OnBoardHolder,
    private val kind: Int,
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        when (kind) {
            // backToLiveVisible.
            0 -> holder.binding.backToLiveBox.F(show)
            // waitingProximity.
            else -> holder.binding.waitingBox.F(show)
        }
    }
}
