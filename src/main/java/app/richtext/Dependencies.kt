/*
 * Java-callable static entry that resolves an instance of the given class through resolveInstance.
 */
package app.richtext

import app.di.Injector

object Dependencies {
    @JvmStatic
    fun get(injector: Injector, type: Class<*>): Any = resolveInstance(injector, type)
}
