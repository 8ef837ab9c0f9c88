/*
 * Wraps one view for a loader include. kind decides which concrete type getRoot casts that view
 * to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoaderBinding implements ViewBinding {
    // Kind 0 wraps an ImageView, any other kind a ConstraintLayout
    public final int kind;

    public final View view;

    @Override
    public final View getRoot() {
        // The cast fails with ClassCastException if the stored view does not match the type its
        // kind implies, for example kind 0 holding a ConstraintLayout.
        switch (kind) {
            case 0:
                return (ImageView) view;
            default:
                return (ConstraintLayout) view;
        }
    }

    public LoaderBinding(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    public static LoaderBinding bind(View rootView) {
        // bind always uses kind 1, so rootView must be a ConstraintLayout. Casting here makes a
        // wrong type fail at bind time instead of later in getRoot.
        return new LoaderBinding((ConstraintLayout) rootView, 1);
    }
}
