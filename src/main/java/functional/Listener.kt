package functional

/** Receives each value a source hands on, such as a window layout update. */
fun interface Listener {
    fun accept(value: Any?)
}
