package dradezo

/** A screen part kept by the screen and disposed with it. */
interface AudioSettings {
    fun dispose()
}
