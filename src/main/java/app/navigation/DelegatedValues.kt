package app.navigation

import app.observable.DelegatedValue
import kotlin.reflect.KProperty

/** Reads a property delegated to the value holder. */
@Suppress("UNCHECKED_CAST")
operator fun <T> DelegatedValue.getValue(thisRef: Any?, property: KProperty<*>): T = getValue(property) as T

/** Writes a property delegated to the value holder; its observers get the new value. */
operator fun DelegatedValue.setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
    setValue(property, value)
}
