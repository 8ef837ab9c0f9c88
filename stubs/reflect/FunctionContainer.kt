// Stand-in for the bundled Kotlin reflection internals (not served under this name): a class or package whose functions reflection looks up.
package reflect

import descriptors.FunctionDescriptor
import names.MemberName

interface FunctionContainer {
    val constructors: Collection<FunctionDescriptor>

    fun getFunctions(name: MemberName): Collection<FunctionDescriptor>
}
