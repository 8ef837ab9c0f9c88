/*
 * An identity selector that casts each overridable group member to a function descriptor.
 */
package app.reflect.resolve

import descriptors.FunctionDescriptorBase
import kotlin.jvm.internal.Lambda

object MostSpecificSelector : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = p as FunctionDescriptorBase
}
