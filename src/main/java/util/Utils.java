package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class Utils {
    public static <T> java.util.List<T> listOf(T[] items) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(items));
    }


    /** Finds a descendant of root with the given id, or null. */
    public static <T extends View> T findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
