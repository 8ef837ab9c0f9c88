/*
 * Stand-in for the Kotlin runtime's generator sequence (missing from the tree): the first value,
 * then each next value from the previous one, until null.
 */
package app.sequences

class GeneratorSequence<T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {

    fun b(): T? = getInitialValue()

    fun c(item: T): T? = getNextValue(item)

    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
