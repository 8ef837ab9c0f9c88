/*
 * Tests whether a type's declared class is BuiltinNames.builtInFunction, checking the short name
 * before the full qualified name; types without a declaration fail.
 */
package funcdesc

import builtins.BuiltinNames
import resolve.DescriptorUtils
import types.UnwrappedType

object BuiltInFunctionPredicate : (UnwrappedType) -> Boolean {
    override fun invoke(it: UnwrappedType): Boolean {
        val clazz = it.constructor.declarationDescriptor ?: return false

        return clazz.getName() == BuiltinNames.builtInFunction.shortName() &&
            DescriptorUtils.getFqName(clazz) == BuiltinNames.builtInFunction
    }
}
