package app.home

import com.eltadex.esight.model.firestore.documents.POI
import com.eltadex.esight.model.firestore.documents.Route

/** The current city's home documents. */
interface HomeApi {
    /** The audio-guide routes shown on the home screen. */
    suspend fun getHomeSection(): List<Route>

    /** The walking tours shown on the home screen. */
    suspend fun getFeaturedCollection(): List<Route>

    suspend fun getPois(): List<POI?>
}
