package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {

    /** Finds a descendant of root with the given id, or null. */
    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
