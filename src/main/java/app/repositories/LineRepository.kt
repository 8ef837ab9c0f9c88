package app.repositories

import com.eltadex.esight.model.firestore.documents.POI

/** Home documents of a bus line, read by its line reference. */
interface LineRepository {
    /** The line's names by language key, or null when the line has none. */
    suspend fun fetchNames(lineRef: String): Map<String, String>?

    /** The points of interest along the line. */
    suspend fun fetchPois(lineRef: String): List<POI?>
}
