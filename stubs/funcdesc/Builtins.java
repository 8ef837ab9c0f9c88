/*
 * Stand-in for the Kotlin compiler's predefined Java type qualifiers (bundled reflection
 * internals, not served under this name): nullable, not null, and not platform.
 */
package funcdesc;

public enum Builtins {
    nullableType,
    notNullType,
    anyType
}
