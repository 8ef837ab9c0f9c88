package callbacks

/** A one-argument callback that Java code can name. */
interface Function1Callback : (Any?) -> Any?
