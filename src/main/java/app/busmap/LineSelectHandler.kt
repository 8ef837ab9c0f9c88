/*
 * One callback class whose id picks between two behaviours. Id 0 handles a tap on a line name in a
 * LineFilterController's list, updating the item marks, the controller's selected set and its
 * listeners, then logging an analytics event. Any other id checks whether two GeoPositions equal
 * the two held GeoPoints.
 */
package app.busmap

import android.os.Bundle
import app.geo.GeoPoint
import app.geo.GeoPosition
import app.tracking.Analytics
import com.eltadex.esight.model.models.buslines.BusLineEntity
import kotlin.jvm.internal.Lambda

/**
 * Two-argument callbacks sharing one class; [id] selects the behaviour.
 */
class LineSelectionHandler(val id: Int, val first: Any?, val second: Any?) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                val lineRef = p1 as String
                val item = p2 as LineNameItem
                val controller = first as LineFilterController
                val selectionMode = controller.selectionMode
                val selected = controller.selectedLineRefs
                // With selectionMode 1, tapping a selected line deselects it and tapping another
                // adds it, so taps on A, B, A leave only B. The listener then receives the whole
                // set.
                if (selectionMode == 1) {
                    // multi-select: toggle the tapped line
                    if (selected.contains(lineRef)) {
                        item.markSelected(false)
                        selected.remove(lineRef)
                    } else {
                        selected.add(lineRef)
                        item.markSelected(true)
                    }
                    controller.multiSelectListener.onLinesSelected(selected, controller.stopRefs)
                } else {
                    // single-select: only the tapped line stays selected
                    for (other in controller.adapter.items) {
                        (other as LineNameItem).markSelected(false)
                    }
                    item.markSelected(true)
                    controller.singleSelectListener.onLineSelected(lineRef, controller.stopRefs)
                    // The listener is told before selectedLineRefs is reset to just this line, so
                    // during that callback the set still holds the previous selection.
                    selected.clear()
                    selected.add(lineRef)
                }
                // Both modes log the same event, labelled with the shortName of the BusLineEntity
                // held in second.
                val tracker = Analytics.tracker()
                val shortName = (second as BusLineEntity).shortName
                val bundle = Bundle()
                bundle.putString("event", "gaEvent")
                bundle.putString("eventCategory", "maps")
                bundle.putString("eventAction", "map-header")
                bundle.putString("eventLabel", shortName)
                bundle.putString("eventValue", "")
                bundle.putInt("eventNonInteraction", 0)
                tracker.logEvent(bundle)
                return Unit
            }
            else -> {
                val position = p1 as GeoPosition
                val state = p2 as GeoPosition
                // Both pairs must be equal for a true result. first and second must be GeoPoints
                // here, or the casts throw ClassCastException.
                return position == first as GeoPoint && state == second as GeoPoint
            }
        }
    }
}
