package functions

/** A callback that takes one value. */
interface Function1Callback : (Any?) -> Any?
