/*
 * Wraps two actions of a bus stop map delegate behind one function type, picked by the id given at
 * construction. Id 0 shows or hides the card list, and any other id starts turn-by-turn navigation
 * in Google Maps.
 */
package app.busmap

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ui.binding.MapScreenBinding

class CardVisibilityOrNavigateLambda(
    private val delegate: BusStopMapDelegate,
    private val id: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (id) {
            0 -> {
                val visible: Boolean = arg as Boolean
                val listCards: View = (delegate.binding as MapScreenBinding).listCards
                val visibility: Int
                if (visible) {
                    visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the list's layout space, unlike GONE.
                    visibility = View.INVISIBLE
                }

                listCards.visibility = visibility
                return Unit
            }
            else -> {
                val data: OpenMapData = arg as OpenMapData
                val intent: Intent =
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("google.navigation:q=" + data.latitude + "," + data.longitude),
                    )
                // With a package set, startActivity throws ActivityNotFoundException if that app
                // is not installed.
                intent.setPackage("com.google.android.apps.maps")
                delegate.context.startActivity(intent)
                return Unit
            }
        }
    }
}
