package enums;

/** Ordinals of enum constants that the code keeps as their 1-based numbers. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The ordinal of the constant numbered [number], counting from 1. */
    public static int ordinalOf(int number) {
        return number - 1;
    }
}
