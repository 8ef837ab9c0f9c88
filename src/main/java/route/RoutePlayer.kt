package route

/** Route playback settings that outlive a controller. */
object RoutePlayer {
    /** Whether POI tracks play with sound; on until the user turns it off. */
    @JvmField
    var soundEnabled: Boolean = true
}
