package i6;

/** The same helpers as a_2 (Kotlin's Intrinsics), under the name the screens use. */
public abstract class Intrinsics extends a_2 {
}
