package app.navigation

import app.richtext.ResColor

/** A POI on the running tour map. */
typealias PoiItem = PoiMarker

/** Forwards the engine's activity results; set on the MileActivity. */
typealias EngineHandler = ActivityResultForwarder

/** Forwards the MileActivity's user-leave hint (0) or destruction (1) to the engine. */
typealias EngineEventHandler = FlutterLifecycleHandler

/** The drawable of an icon. */
val ResColor.iconRes: Int
    get() = resId
