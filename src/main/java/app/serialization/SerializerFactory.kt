package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

object SerializerFactory {
    /**
     * The serializer of a sequence of [element]: the caches that use it hold the loaders' lists, so
     * the sequence is encoded and decoded as a list.
     */
    @JvmStatic
    fun arraySerializer(element: KSerializer<*>): KSerializer<*> = ListSerializer(element)
}
