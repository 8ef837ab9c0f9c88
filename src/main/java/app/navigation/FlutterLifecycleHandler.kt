/*
 * Runs one of two Flutter engine lifecycle steps, picked by kind. Kind 0 forwards a user-leave
 * hint, but only while an activity and a view are attached. Any other kind detaches the engine
 * from its activity and view. Both steps fetch the engine holder through getFlutterViewEngine on
 * each call.
 */
package app.navigation

import navigation.MileNavigationHandler

class FlutterLifecycleHandler(private val kind: Int, private val engineHolder: MileNavigationHandler) : () -> Unit {
    /**
     * Same as the primary constructor, with the arguments in the other order.
     */
    constructor(engineHolder: MileNavigationHandler, kind: Int) : this(kind, engineHolder)

    override fun invoke() {
        perform()
    }

    fun perform(): Unit {
        when (kind) {
            0 ->
                engineHolder.getFlutterViewEngine()
                    .also {
                        if (it.activity != null && it.flutterView != null) {
                            it.engine.activityControlSurface
                                .onUserLeaveHint()
                        }
                    }
            // Detach the Flutter engine from the activity and its view
            else ->
                engineHolder.getFlutterViewEngine()
                    .also {
                        if (it.flutterView != null) {
                            // Steps run in this order: the lifecycle observer is removed, plugins
                            // are detached, the platform plugin is destroyed, the engine is told
                            // the app is detached, and the view is detached last. activity and
                            // platformPlugin must be non-null whenever flutterView is, or the !!
                            // throws.
                            it.activity!!.lifecycle.removeObserver(it)
                            val flutterEngine = it.engine
                            flutterEngine.activityControlSurface.detachFromActivity()
                            it.platformPlugin!!.destroy()
                            it.platformPlugin = null
                            flutterEngine.lifecycleChannel.appIsDetached()
                            it.flutterView!!.detachFromFlutterEngine()
                        }
                        // activity is cleared even when no view was attached, so a repeated detach
                        // only clears it again.
                        it.activity = null
                    }
        }
    }
}
