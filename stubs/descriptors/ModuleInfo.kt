// Stand-in for the bundled Kotlin reflection internals (not served under this name): a module seen through its built-in types.
package descriptors

import builtins.PrimitiveKind
import types.ValueType

interface ModuleInfo {
    fun builtIns(): BuiltInTypes

    interface BuiltInTypes {
        fun builtInType(name: String): ValueType

        fun typeOf(kind: PrimitiveKind): ValueType
    }
}
