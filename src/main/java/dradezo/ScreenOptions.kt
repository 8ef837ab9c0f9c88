package dradezo

/** How a screen is opened: its flags. */
class ScreenOptions @JvmOverloads constructor(val flags: Int = 0)
