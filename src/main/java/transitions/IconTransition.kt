package transitions

/** The icon change a play button animates when pressed. */
enum class IconTransition {
    PLAY,
    PAUSE
}
