/*
 * Suspends for three seconds, then ends the snackbar: complete(snackbar) if success is true,
 * snackbar.close() otherwise.
 */
package app.pass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import navigation.complete

class DelayedDismiss(private val success: Boolean, private val snackbar: PassSnackbar) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Show snackbar for three seconds
        delay(3_000L)

        if(success) {
            complete(snackbar)
        } else  {
            snackbar.close()
        }
    }
}
