/*
 * Wraps the stack_layout root frame as a view binding. The inflate method builds the layout, adds
 * it to the parent when asked, then hands it to bind, which only casts the root to FrameLayout.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

/** Binding for a stack of screens: one frame that holds the top screen's view. */
public final class StackLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public StackLayoutBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static StackLayoutBinding bind(@NonNull View rootView) {
        // No child lookups are done, so any FrameLayout is accepted and any other root type throws
        // ClassCastException.
        return new StackLayoutBinding((FrameLayout) rootView);
    }

    @NonNull
    public static StackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root instead of the parent, which
        // bind needs to cast.
        View view = inflater.inflate(R.layout.stack_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null despite its Nullable mark, or
            // addView throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }
}
