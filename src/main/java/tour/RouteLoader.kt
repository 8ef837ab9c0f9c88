package tour

import com.eltadex.esight.model.models.routes.Route

/** Gives the route that a screen was opened on. */
class RouteLoader(private val route: Route) : () -> Route {
    override fun invoke(): Route = route
}
