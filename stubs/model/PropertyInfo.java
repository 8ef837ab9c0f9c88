/*
 * Stand-in for the Kotlin compiler's PropertyDescriptor as a scope's result (bundled reflection
 * internals, not served under this name).
 */
package model;

public interface PropertyInfo {
}
