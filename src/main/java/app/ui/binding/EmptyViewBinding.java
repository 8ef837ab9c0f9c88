/*
 * Wraps an already inflated root view so it can be passed wherever a ViewBinding is expected,
 * exposing no child views and performing no lookups.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View layout with no text and no image
 */
public final class EmptyViewBinding implements ViewBinding {
    @NonNull
    public final View root;

    public EmptyViewBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
