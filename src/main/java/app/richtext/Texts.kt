/*
 * Collects independent top-level helpers, exposed to Java under the class name Texts. They cover
 * string building, mapping small integer codes to constant names, a required-boolean read, a
 * location-provider check and fixed lookup tables. None of the functions share state, so they can
 * be called in any order. The file-level suppressions let the fragment helpers call internal
 * members of other libraries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("Texts")

package app.richtext

import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.u_2
import app.config.BooleanSource
import app.di.Injector
import io.ktor.utils.io.core.internal.failLongToIntConversion
import kotlinx.coroutines.flow.noImpl

fun emptyFragment(frameId: Int): u_2 {
    noImpl()
    return u_2(frameId)
}

fun safeFragment(frameId: Long, name: String, container: Int): u_2 {
    failLongToIntConversion(frameId, name)
    return u_2(container)
}

fun resolveInstance(injector: Injector, type: Class<*>): Any {
    val kClass = type.kotlin
    // Converts the Java Class to a KClass because the injector is indexed by Kotlin class.
    return injector[kClass]
}

fun concat(a: String, b: String): String {
    return a + b
}

fun concatWithChar(a: String, b: String, c: Char): String {
    // Appends the char as a character in one builder, so ("a", "b", '!') gives "ab!".
    return StringBuilder(a).append(b).append(c).toString()
}

fun concat3(a: String, b: String, c: String): String {
    return StringBuilder(a).append(b).append(c).toString()
}

/**
 * Appends to the caller's buffer and returns all of its contents, including anything already
 * there; a buffer holding "x" with 5 and "y" gives "x5y".
 */
fun appendIntAndString(buffer: StringBuilder, a: Int, b: String): String {
    buffer.append(a)
    buffer.append(b)
    return buffer.toString()
}

/**
 * Returns the builder rather than a String so callers can keep appending; ("a", 7L, "b") holds
 * "a7b".
 */
fun buildWithLong(a: String, b: Long, c: String): StringBuilder {
    return StringBuilder(a).append(b).append(c)
}

fun append3(buffer: StringBuilder, a: String, b: String, c: String) {
    buffer.append(a)
    buffer.append(b)
    buffer.append(c)
}

fun append4(buffer: StringBuilder, a: String, b: String, c: String, d: String) {
    buffer.append(a)
    buffer.append(b)
    buffer.append(c)
    buffer.append(d)
}

fun getBooleanChecked(source: BooleanSource, key: Int, message: String): Boolean {
    val value = source.getBoolean(key)
    // A null value throws IllegalStateException with the given message; false is returned as is.
    return value ?: throw IllegalStateException(message)
}

/**
 * The name functions number their codes from 1; 0 or any unmatched code yields the four-letter
 * string "null", not a null reference.
 */
fun modeName(mode: Int): String {
    return when (mode) {
        1 -> "MERGE"
        2 -> "ADD"
        3 -> "SUBTRACT"
        4 -> "INTERSECT"
        5 -> "EXCLUDE_INTERSECTIONS"
        else -> "null"
    }
}

fun headerStateName(state: Int): String {
    return when (state) {
        1 -> "HEADER"
        2 -> "HEADER_EXTRA_LEN"
        3 -> "HEADER_EXTRA"
        4 -> "HEADER_NAME"
        5 -> "HEADER_COMMENT"
        6 -> "HEADER_CRC"
        7 -> "INITIALIZE_INFLATER"
        8 -> "INFLATING"
        9 -> "INFLATER_NEEDS_INPUT"
        10 -> "TRAILER"
        else -> "null"
    }
}

fun noOp() {
}

fun placeholder() {
}

fun blockName(block: Int): String {
    return when (block) {
        1 -> "HEADER"
        2 -> "BODY"
        else -> "null"
    }
}

fun typeName(type: Int): String {
    return when (type) {
        1 -> "PRE_COMP"
        2 -> "SOLID"
        3 -> "IMAGE"
        4 -> "NULL"
        5 -> "SHAPE"
        6 -> "TEXT"
        7 -> "UNKNOWN"
        else -> "null"
    }
}

fun securityName(security: Int): String {
    return when (security) {
        1 -> "TLS"
        2 -> "PLAINTEXT"
        else -> "null"
    }
}

fun directionName(direction: Int): String {
    return when (direction) {
        1 -> "INBOUND"
        2 -> "OUTBOUND"
        else -> "null"
    }
}

fun variantName(variant: Int): String {
    return when (variant) {
        1 -> "INVARIANT"
        2 -> "IN"
        3 -> "OUT"
        else -> "null"
    }
}

fun tokenName(token: Int): String {
    return when (token) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
}

fun priorityName(priority: Int): String {
    return when (priority) {
        1 -> "LOW"
        2 -> "NORMAL"
        3 -> "HIGH"
        4 -> "IMMEDIATE"
        else -> "null"
    }
}

fun alignmentName(alignment: Int): String {
    return when (alignment) {
        1 -> "UNKNOWN"
        2 -> "HORIZONTAL_DIMENSION"
        3 -> "VERTICAL_DIMENSION"
        4 -> "LEFT"
        5 -> "RIGHT"
        6 -> "TOP"
        7 -> "BOTTOM"
        8 -> "BASELINE"
        else -> "null"
    }
}

fun isLocationEnabled(context: Context): Boolean {
    // "location" is the value of Context.LOCATION_SERVICE.
    val manager = context.getSystemService("location") as LocationManager
    // Both providers are queried before combining the results.
    val gpsEnabled = manager.isProviderEnabled("gps")
    val networkEnabled = manager.isProviderEnabled("network")
    // True when at least one of the GPS or network providers is enabled.
    return gpsEnabled || networkEnabled
}

fun isSpecialKind(kind: Int): Boolean {
    // Only 4 and 6 count; every other value, including 0, gives false.
    return kind == 6 || kind == 4
}

/**
 * Codes 1 to 10 map to fixed messages; any other code throws NullPointerException instead of
 * returning a value.
 */
fun scopeMessage(scope: Int): String {
    // Messages containing %s are templates left for the caller to format.
    val message = when (scope) {
        1 -> "No member resolution should be done on captured type, it used only during constraint system resolution"
        2 -> "Scope for integer literal type (%s)"
        3 -> "Error scope for erased receiver type"
        4 -> "Scope for abbreviation %s"
        5 -> "Scope for stub type %s"
        6 -> "A scope for common supertype which is not a normal classifier"
        7 -> "Scope for error type %s"
        8 -> "Scope for unsupported type %s"
        9 -> "Error scope for class %s with arguments: %s"
        10 -> "Error resolution candidate for call %s"
        else -> throw NullPointerException()
    }
    return message
}

fun isFlagTrue(index: Int): Boolean {
    // Codes 1 and 2 give true, 3 and 4 give false, and anything else throws NullPointerException.
    val result = when (index) {
        1 -> true
        2 -> true
        3 -> false
        4 -> false
        else -> throw NullPointerException()
    }
    return result
}

fun isFlagFalse(index: Int): Boolean {
    // Unlike isFlagTrue, codes 1 and 3 give true here while 2 and 4 give false; other codes throw
    // NullPointerException.
    val result = when (index) {
        1 -> true
        2 -> false
        3 -> true
        4 -> false
        else -> throw NullPointerException()
    }
    return result
}
