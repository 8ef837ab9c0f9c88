/*
 * Passes an instance-state bundle from the host activity to the Flutter engine's activity control
 * surface, saving or restoring according to the mode. The engine must have both an activity and a
 * Flutter view, or the call returns without touching the bundle.
 */
package app.navigation

import android.os.Bundle
import dev.flutter.example.androidView.mile.FlutterViewEngine
import navigation.MileNavigationHandler

// Mode 0 forwards a state save to the Flutter engine, any other mode a state restore.
class InstanceStateHandler(
    val handler: MileNavigationHandler,
    val mode: Int
) : (Bundle) -> Unit
{
    override fun invoke(bundle: Bundle) {
        val engine: FlutterViewEngine = handler.getFlutterViewEngine()
        if (engine.activity==null)
            return

        if (engine.flutterView!==null) {
            var flutterEngine = engine.flutterEngine
            if (mode == 0) {
                flutterEngine.getActivityControlSurface()
                    .onSaveInstanceState(bundle)
            } else {
                flutterEngine.getActivityControlSurface()
                    .onRestoreInstanceState(bundle)
            }
            return
        }
        return
    }
}
