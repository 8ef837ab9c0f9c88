/*
 * Stand-in for the R8-merged class under this name (not served): the other constant kind of
 * sqltype.SqlTypes, told apart by its number.
 */
package alt;

import variant.Variant;

public final class AltVariant implements Variant {
    public final int kind;

    public AltVariant(int kind) {
        this.kind = kind;
    }
}
