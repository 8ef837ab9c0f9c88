package callbacks

/** A no-argument action run on a tap. */
typealias ActionCallback = () -> Any?
