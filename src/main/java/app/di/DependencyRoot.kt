/*
 * Reads the injector that App stores into AppContexts at start-up.
 */
package app.di

import context.AppContexts

object DependencyRoot {
    /** The application's injector. */
    @JvmStatic
    val instance: Injector get() = AppContexts.INSTANCE
}
