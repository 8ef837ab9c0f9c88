// Stand-in for the bundled Kotlin reflection internals (not served under this name): a value's type is a Kotlin type.
package types

typealias ValueType = KotlinType
