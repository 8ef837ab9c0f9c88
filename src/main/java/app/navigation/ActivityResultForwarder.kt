/*
 * Forwards an activity result to the Flutter engine's activity control surface. It drops the
 * result unless the engine holder has both an activity and a Flutter view attached.
 */
package app.navigation

import android.content.Intent
import navigation.MileNavigationHandler

class ActivityResultForwarder(private val activityBridge: MileNavigationHandler) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // p1 and p2 must be Numbers and p3 an Intent or null, or these casts throw.
        val requestCode = (p1 as Number).toInt()
        val resultCode = (p2 as Number).toInt()
        val data = p3 as Intent?
        activityBridge.getFlutterViewEngine()
            .also {
                if (it.activity != null && it.flutterView != null) {
                    it.engine.activityControlSurface
                        .onActivityResult(requestCode, resultCode, data)
                }
            }
    }
}
