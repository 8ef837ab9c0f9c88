/*
 * Wraps a view together with a ViewGroup whose concrete layout type depends on kind. getRoot
 * returns the group cast to ConstraintLayout or LinearLayout and never returns the separate view
 * field. It has no bind method, so callers construct it directly.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchableBinding implements ViewBinding {
    // Kinds 0 and 1 hold a ConstraintLayout, any other kind a LinearLayout
    public final int kind;

    public final ViewGroup group;

    public final View view;

    /**
     * Casts group to ConstraintLayout for every kind. Calling it when group holds a LinearLayout
     * throws ClassCastException.
     */
    public final ConstraintLayout getLayout() {
        switch (kind) {
            case 0:
                return (ConstraintLayout) group;
            default:
                return (ConstraintLayout) group;
        }
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return getLayout();
            case 1:
                return getLayout();
            default:
                return (LinearLayout) group;
        }
    }

    /**
     * Parameters come in the order kind, view, group, while LoaderBinding takes the view first.
     * The kind passed must match the concrete type of group.
     */
    public SwitchableBinding(int kind, View view, ViewGroup group) {
        this.kind = kind;
        this.group = group;
        this.view = view;
    }
}
