package tour

import com.eltadex.esight.model.models.routes.Route
import common.Session
import concurrent.Task
import events.AppEvents

/** The user chose to listen to [route] with the [option] preferences; launching it publishes the choice. */
class RouteTask(@JvmField val route: Route, @JvmField val option: Session) : Task {
    override suspend fun run() {
        AppEvents.publish(this)
    }
}
