package app.di

import kotlinx.serialization.json.JsonBuilder

/**
 * The app's theme settings, a single in the DI container.
 */
class ConfigHolder

var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }
