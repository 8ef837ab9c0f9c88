/*
 * Stand-in for the R8-merged class under this name (not served): the request url that
 * RegionLogDao's request state holds and prints.
 */
package s5;

public final class b_2 {
}
