package app.data

import app.cache.CacheHolder

class LoadRecommendedRoutes(private val owner: TourRepository) {
    /**
     * Turns each entry from routesBrutCache into a route.
     */
    suspend operator fun invoke() =
        owner.routesBrutCache.refreshAt(null)
            .map { CacheHolder.toRoute(it) }
}
