/*
 * Accepts an unwrapped type only when it is a SimpleType.
 */
package funcdesc

import types.SimpleType
import types.UnwrappedType

object SpecificTypeFilter : (UnwrappedType) -> Boolean {
    override fun invoke(it: UnwrappedType) = it is SimpleType
}
