// Stand-in for the bundled Kotlin reflection internals (not served under this name): a variable with its type.
package impl

import types.ValueType

open class VariableImpl(@JvmField val type: ValueType)
