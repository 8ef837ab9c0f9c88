package app.ui

/** A screen's content that knows the host it is shown in, while shown. */
interface ScreenNode {
    var host: Any?
}
