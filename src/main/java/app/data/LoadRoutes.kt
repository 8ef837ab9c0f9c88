package app.data

import app.cache.CacheHolder

class LoadRoutes(private val owner: TourRepository) {
    /**
     * Turns each entry from walkingToursBrutCache into a route.
     */
    suspend operator fun invoke() =
        owner.walkingToursBrutCache.refreshAt(null)
            .map { CacheHolder.toRoute(it) }
}
