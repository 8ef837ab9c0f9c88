/*
 * Resolves a BuiltInsScope from BuiltInsRegistry.builtIns by one of the binding's two names,
 * chosen by id: 0 picks primaryName and every other id picks secondaryName; invoke returns that
 * same scope.
 */
package app.builtins

import app.scopes.BuiltInsScope

class BuiltInsLookup(private val binding: LottieLoaderBinding, private val id: Int) : () -> Any {

    fun getBuiltInsScope(): BuiltInsScope {
        return when (id) {
            0 -> BuiltInsRegistry.builtIns.scopeFor(binding.primaryName)
            else -> BuiltInsRegistry.builtIns.scopeFor(binding.secondaryName)
        }
    }

    override fun invoke(): BuiltInsScope {
        return when (id) {
            0 -> getBuiltInsScope()
            else -> getBuiltInsScope()
        }
    }
}
