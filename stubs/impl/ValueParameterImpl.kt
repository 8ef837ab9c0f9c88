// Stand-in for the bundled Kotlin reflection internals (not served under this name): a value parameter: its place in the callable's parameters and its type.
package impl

import types.ValueType

class ValueParameterImpl(@JvmField val index: Int, type: ValueType) : VariableImpl(type)
