/*
 * Converts a Firestore document POI to the routes model POI through toRoutePoi.
 */
package app.mapping

import com.eltadex.esight.model.models.routes.POI
import com.eltadex.esight.model.models.routes.toRoutePoi

object PoiMapper {
    @JvmStatic
    fun toPoi(poi: com.eltadex.esight.model.firestore.documents.POI): POI = poi.toRoutePoi()
}
