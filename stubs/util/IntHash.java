/*
 * Stand-in for the hash helper of enums turned into ints (missing from the tree): the hash of
 * the int value.
 */
package util;

public final class IntHash {

    private IntHash() {
    }

    public static int hash(int value) {
        return Integer.hashCode(value);
    }
}
