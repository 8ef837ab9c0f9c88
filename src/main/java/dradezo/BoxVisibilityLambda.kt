package dradezo

/**
 * Kind 0 drives boxBackToLive; any other kind drives boxWaiting.
 */
class BoxVisibilityLambda(
    private val holder: OnBoardHolder,
    private val kind: Int,
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        when (kind) {
            // backToLiveVisible.
            0 -> kotlin.jvm.internal.i_2.F(holder.binding.backToLiveBox, show)
            // waitingProximity.
            else -> kotlin.jvm.internal.i_2.F(holder.binding.waitingBox, show)
        }
    }
}
