/*
 * Stand-in for the type under this name (not served): one of the constant kinds that
 * sqltype.SqlTypes selects.
 */
package variant;

public interface Variant {
}
