package dradezo

/**
 * Actions of the route header's on-board switch: kind 1 on a refused location permission turns
 * the switch back off, kind 2 once it is granted starts the on-board mode; kind 0, a tap on the
 * description, shows it whole.
 */
class NameHolderAction(private val holder: RouteScreen, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> DescriptionSpanLambda(holder, 3).invoke()
            1 -> holder.header.onBoardModeChecked = false
            else -> holder.onPlayClick.invoke()
        }
    }
}
