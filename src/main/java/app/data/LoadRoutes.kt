/*
 * Refreshes the owner's walkingToursBrutCache with a null argument and maps each returned entry
 * through CacheHolder.toRoute.
 */
package app.data

import app.cache.CacheHolder
import kotlin.coroutines.Continuation

class LoadRoutes(private val owner: TourRepository) : suspend () -> Any? {
    constructor(owner: TourRepository, completion: Continuation<*>?) : this(owner)

    override suspend operator fun invoke() =
        owner.walkingToursBrutCache.refreshAt(null)
            .map { CacheHolder.toRoute(it) }
}
