/*
 * Returns a function descriptor's return type, throwing when it is null.
 */
package funcdesc

import descriptors.FunctionDescriptor
import types.KotlinType

object ReturnTypeGetter : (FunctionDescriptor) -> KotlinType {
    override fun invoke(it: FunctionDescriptor): KotlinType = it.getReturnType()!!
}
