package core;

/** The small helpers the home's view models call. */
public final class Shared {
    private Shared() {
    }

    /** A duration in minutes as text: 135 gives "2h15", 120 gives "2h", 45 gives "45 min". */
    public static String durationText(int minutes) {
        if (minutes < 60) {
            return minutes + " min";
        }
        int hours = minutes / 60;
        int rest = minutes % 60;
        return rest > 0 ? hours + "h" + rest : hours + "h";
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
