/*
 * Dispatches a callback value by kind: 0 sends a coordinate pair to onSelect, then clears the
 * selection if the owner's state asks for it; 1 sends the pair to onDismiss; any other kind
 * handles a tapped Marker.
 */
package app.map

class CallbackDispatcher(
    private val owner: MapViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    operator fun invoke(value: Pair<Double, Double>) {
        when (kind) {
            0 -> {
                owner.onSelect?.invoke(value)
                if (owner.stateRef.clearSelectionOnPointTap) {
                    owner.selectMarker(null)
                }
            }
            else -> owner.onDismiss?.invoke(value)
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> invoke(value as Pair<Double, Double>)
            1 -> invoke(value as Pair<Double, Double>)
            else -> {
                // A value that is not a Marker throws ClassCastException here.
                val marker = value as Marker
                owner.onChange?.invoke(marker)
                marker.onClick?.invoke()
                if (owner.stateRef.selectOnMarkerTap) {
                    owner.selectMarker(marker)
                }
            }
        }
    }
}
