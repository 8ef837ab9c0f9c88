package values

/** A value that a supplier hands over. */
interface Value

/** A value known only once resolved. */
interface DeferredValue : Value {
    fun resolve(): Any?
}
