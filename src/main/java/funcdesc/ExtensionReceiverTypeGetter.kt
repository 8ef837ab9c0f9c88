/*
 * Returns the type of a function's extension receiver, throwing when the function has none.
 */
package funcdesc

import descriptors.FunctionDescriptor
import types.KotlinType

object ExtensionReceiverTypeGetter : (FunctionDescriptor) -> KotlinType {
    override fun invoke(it: FunctionDescriptor): KotlinType {
        return it.extensionReceiverParameter!!.type
    }
}
