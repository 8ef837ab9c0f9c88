package enums;

/**
 * Stands in for the values() of the enums that R8 turned into int codes: a code is the constant's
 * ordinal plus one, so an enum of n constants has the codes 1 to n.
 */
public final class IntEnums {

    /** The codes of an enum of count constants, in declaration order. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
