/*
 * Packs two no-argument callbacks for an OptinModel into one class chosen by the tag. Tag 0
 * requests the notification permission, and every other tag turns notifications off and closes.
 */
package app.optin

import app.dradezo.actions.CallbackLambda
import app.city.ServiceLocator
import app.permissions.Permissions
import kotlin.jvm.internal.Lambda

// The tag selects which of the grouped callback bodies runs.
class ActionRunnable(private val owner: OptinModel, private val tag: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (tag) {
            // close is handed to subscribe as its callback, so whether and when it runs depends on
            // subscribe.
            0 -> owner.subscribe(listOf(Permissions.notification)) { owner.close() }
            else -> {
                NotificationSettings.setEnabled(false)
                owner.close()
            }
        }
    }
}
