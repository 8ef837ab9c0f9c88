/*
 * Stand-in for the R8-merged class under this name (not served): the base that sqltype.SqlTypes
 * extends; it adds nothing that SqlTypes uses.
 */
package k6;

public abstract class m_2 {
}
