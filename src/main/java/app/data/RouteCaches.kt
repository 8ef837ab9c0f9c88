package app.data

import app.cache.CacheHolder
import app.cache.KeyedDataCache
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.toRoute
import com.eltadex.esight.states.RootStateHolder
import com.eltadex.esight.model.firestore.documents.Route

/** The route documents held by a "Brut" cache, refreshed when older than [time]. */
internal suspend fun KeyedDataCache.refreshAt(time: Long?): List<Route> =
    when (val value = store(time)) {
        is Array<*> -> value.filterIsInstance<Route>()
        is List<*> -> value.filterIsInstance<Route>()
        else -> emptyList()
    }

/** The route of a home document in the selected audio language (English when none is chosen). */
fun CacheHolder.toRoute(route: Route): com.eltadex.esight.model.models.routes.Route {
    val language = RootStateHolder.rootState.zoneState.selectedLanguageState.currentValue()?.value as? AudioLanguage
    return route.toRoute(language?.languageKey ?: "EN")
}
