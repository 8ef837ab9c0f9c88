package core;

/** The small helpers the home's view models call. */
public final class Shared {
    private Shared() {
    }

    /** A duration in minutes as the app writes it, e.g. 135 gives "2h15". */
    public static String durationText(int minutes) {
        return i6.a_2.durationText(minutes);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
