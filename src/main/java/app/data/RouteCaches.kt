package app.data

import app.cache.KeyedDataCache
import com.eltadex.esight.model.firestore.documents.Route

/** The route documents held by a "Brut" cache, refreshed when older than [time]. */
internal suspend fun KeyedDataCache.refreshAt(time: Long?): List<Route> =
    when (val value = store(time)) {
        is Array<*> -> value.filterIsInstance<Route>()
        is List<*> -> value.filterIsInstance<Route>()
        else -> emptyList()
    }
