package i6;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics merged with small view and collection helpers. */
public class a_2 {

    /** Intrinsics.checkNotNullParameter. */
    public static void Z(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.areEqual. */
    public static boolean o(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Finds a descendant of root with the given id, or null. */
    public static <T extends View> T w0(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
