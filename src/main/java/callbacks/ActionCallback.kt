package callbacks

/** An action run on a tap. */
typealias ActionCallback = () -> Unit
