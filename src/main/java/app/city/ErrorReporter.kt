/*
 * Logs the exception with its optional message, then posts an ErrorEvent on the component's event
 * queue so the screen shows that message or a generic error string.
 */
package app.city

import app.services.AppServices
import app.ui.ErrorEvent
import app.ui.EventBus
import app.ui.ScreenComponent
import app.util.Logger
import com.eltadex.esight.R

object ErrorReporter : (ScreenComponent, Exception, String?) -> Unit {
    override fun invoke(component: ScreenComponent, exception: Exception, message: String?) {
        // Logging runs before the EventBus cast, so the error is logged even when that cast fails.
        Logger.instance.error(message, exception)
        // Show the message, or a generic one when there is none
        (component.events() as EventBus)
            .queue.post(ErrorEvent(message ?: AppServices.strings.get(R.string.generic_unknown_error)))
    }
}
