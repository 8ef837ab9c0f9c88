/*
 * Stand-in for the Kotlin compiler's MemberScope of a built-in package (bundled reflection
 * internals, not served under this name).
 */
package app.scopes;

public interface BuiltInsScope {
}
