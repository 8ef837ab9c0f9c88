package navigation

import dev.flutter.example.androidView.mile.FlutterViewEngine

/** Attaches the engine to the activity set on the view engine, through its Flutter view. */
fun FlutterViewEngine.attachToActivity() {
    attachToEngine()
}
