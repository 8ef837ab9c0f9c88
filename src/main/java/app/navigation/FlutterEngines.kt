package app.navigation

import dev.flutter.example.androidView.mile.FlutterViewEngine
import io.flutter.embedding.engine.FlutterEngine
import navigation.MileNavigationHandler

/** The view engine that hosts this handler's Flutter engine. */
fun MileNavigationHandler.getFlutterViewEngine(): FlutterViewEngine = flutterViewEngine

/** The Flutter engine that the view engine drives. */
val FlutterViewEngine.engine: FlutterEngine
    get() = flutterEngine

/** Binds the Flutter view to the engine and the engine to the activity. */
fun FlutterViewEngine.bindViewToActivity() {
    attachToEngine()
}
