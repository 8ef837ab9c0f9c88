/*
 * Minimal ViewBinding that wraps only a root view and does no child lookups. getRoot returns
 * exactly the view given to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewOnlyBinding implements ViewBinding {
    public final View root;

    public ViewOnlyBinding(View view) {
        this.root = view;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
