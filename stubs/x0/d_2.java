/*
 * Stand-in for the R8-merged class under this name (not served): the request headers builder that
 * RegionLogDao's request state takes from its builder.
 */
package x0;

public final class d_2 {
}
