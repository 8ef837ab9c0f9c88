/*
 * Wraps any already inflated view as a ViewBinding root, with no child lookups and no checks on
 * the view passed in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Layout with a single view
 */
public final class SingleViewBinding implements ViewBinding {
    @NonNull
    public final View root;

    public SingleViewBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
