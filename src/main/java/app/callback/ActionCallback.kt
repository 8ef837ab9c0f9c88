package app.callback

/** A tap action: a callback that takes no argument. */
interface ActionCallback : () -> Any?
