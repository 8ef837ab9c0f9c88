package util;

import enums.IntEnums;

/**
 * Stands in for the values of the image loader's int-coded enums (precision, scale): the codes 1
 * to count.
 */
public final class Precision {

    public static int[] ordinals(int count) {
        return IntEnums.values(count);
    }

    /** The ordinal of a code: 0 exact, 1 inexact, 2 automatic for the precision. */
    public static int modeOf(int code) {
        return code - 1;
    }
}
