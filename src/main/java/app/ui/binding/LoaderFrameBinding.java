/*
 * Binds a FrameLayout root that contains a single required loader child. The root view serves as
 * both the binding's root and its container. The loader child is handed to LoaderBinding.bind, and
 * a missing loader throws a NullPointerException naming loader.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;

public final class LoaderFrameBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final LoaderBinding loader;

    public LoaderFrameBinding(FrameLayout rootView, FrameLayout container,
                              LoaderBinding loader) {
        this.rootView = rootView;
        this.container = container;
        this.loader = loader;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LoaderFrameBinding bind(View view) {
        // The cast requires the root to be a FrameLayout; container and rootView end up
        // referencing this same object.
        FrameLayout container = (FrameLayout) view;

        // There is only one lookup, so the id is used directly instead of being tracked in a
        // variable.
        View loader = ViewBindings.findChildViewById(view, R.id.loader);
        if (loader == null) {
            String missingId = "Missing required view with ID: ";
            String resName = view.getResources().getResourceName(R.id.loader);
            throw new NullPointerException(missingId.concat(resName));
        }
        // Unlike BottomSheetListBinding, which wraps its loader through the LoaderBinding
        // constructor, this class passes the found view to LoaderBinding.bind.
        LoaderBinding loaderBinding = LoaderBinding.bind(loader);
        return new LoaderFrameBinding((FrameLayout) view, container, loaderBinding);
    }

}
