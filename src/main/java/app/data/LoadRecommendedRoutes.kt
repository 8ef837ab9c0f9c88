/*
 * Refreshes the owner's routesBrutCache with a null argument and maps each returned entry through
 * CacheHolder.toRoute.
 */
package app.data

import app.cache.CacheHolder
import kotlin.coroutines.Continuation

class LoadRecommendedRoutes(private val owner: TourRepository) : suspend () -> Any? {
    constructor(owner: TourRepository, completion: Continuation<*>?) : this(owner)

    override suspend operator fun invoke() =
        owner.routesBrutCache.refreshAt(null)
            .map { CacheHolder.toRoute(it) }
}
