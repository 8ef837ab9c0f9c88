/*
 * Gives JsonBuilder three Boolean extension properties that directly read and write its
 * encodeDefaults, ignoreUnknownKeys and coerceInputValues settings.
 */
package app.startup2

import kotlinx.serialization.json.JsonBuilder

var JsonBuilder.a: Boolean
    get() = encodeDefaults
    set(value) {
        encodeDefaults = value
    }

var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

var JsonBuilder.h: Boolean
    get() = coerceInputValues
    set(value) {
        coerceInputValues = value
    }
