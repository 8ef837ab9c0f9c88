/*
 * Stand-in for the Kotlin compiler's TypeParameterResolver as R8 names it (bundled reflection
 * internals, not served): what RegionLogDao's resolver-context state keeps.
 */
package f8;

public interface g_2 {
}
