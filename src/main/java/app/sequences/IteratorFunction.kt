/*
 * Maps a value, which must be a Sequence, to a fresh iterator over it.
 */
package app.sequences

object IteratorFunction : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return (p1 as Sequence<*>).iterator()
    }
}
