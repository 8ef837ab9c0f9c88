package core;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks and equality, with the small helpers the home's view models call. */
public final class Shared {
    private Shared() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A duration in minutes as the app writes it, e.g. 135 gives "2h15". */
    public static String durationText(int minutes) {
        return i6.a_2.durationText(minutes);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
