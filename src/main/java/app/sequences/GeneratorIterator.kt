/*
 * Adapts a GeneratorSequence into an Iterator by computing items lazily: the first item comes from
 * sequence.b(), each later one from sequence.c(previous), and a null result ends iteration.
 */
package app.sequences

class GeneratorIterator<T : Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {

    // -2: nothing computed yet, -1: item consumed, 0: sequence ended, 1: item ready
    private var nextState: Int = -2
    private var nextItem: T? = null

    private fun calcNext() {
        // The nextItem!! holds because state -1 is only reached from state 1, when the item was
        // non-null.
        nextItem = if (nextState == -2) sequence.b() else sequence.c(nextItem!!)
        // Once state is 0, calcNext is never called again, so the end reached on null is final.
        nextState = if (nextItem == null) 0 else 1
    }

    override fun next(): T {
        if (nextState < 0) {
            calcNext()
        }

        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextItem as T

        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            calcNext()
        }
        return nextState == 1
    }
}
