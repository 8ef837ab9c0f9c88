/*
 * Wraps one Json instance, turning cached values into JSON strings and back through a serializer
 * given on each call.
 */
package codec

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** Turns cached values into JSON text and back. */
class Codec(private val json: Json) {
    /**
     * The cast lets any serializer take a nullable value, and the value must match the
     * serializer's type.
     */
    @Suppress("UNCHECKED_CAST")
    fun encode(serializer: KSerializer<*>, value: Any?): String =
        json.encodeToString(serializer as KSerializer<Any?>, value)

    fun decode(serializer: KSerializer<*>, data: String): Any? = json.decodeFromString(serializer, data)
}
