/*
 * Binds a layout holding a close button, a list, a loader and a separator. bind searches beneath
 * the given root for each required child in a fixed order and stops at the first one it cannot
 * find. It then throws a NullPointerException whose message names that id. When every lookup
 * succeeds, the found views go to the constructor, and the loader child is wrapped in a
 * LoaderBinding. The root must itself be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton closeButton;
    public final RecyclerView list;
    public final LoaderBinding loader;
    public final View separator;

    public BottomSheetListBinding(ConstraintLayout rootView, MaterialButton closeButton,
                                  RecyclerView list, LoaderBinding loader, View separator) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.list = list;
        this.loader = loader;
        this.separator = separator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BottomSheetListBinding bind(View view) {
        // id is reassigned before each lookup, so after a failed check it still holds the id that
        // was not found. For example, if closeBtn is found but list is not, the message names
        // list.
        int id = R.id.closeBtn;
        MaterialButton closeBtn = ViewBindings.findChildViewById(view, id);
        if (closeBtn != null) {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list != null) {
                id = R.id.loader;
                View loader = ViewBindings.findChildViewById(view, id);
                if (loader != null) {
                    // The loader view is cast straight to ConstraintLayout, so a loader of any
                    // other type throws ClassCastException here rather than the missing-view
                    // error.
                    LoaderBinding loaderBinding = new LoaderBinding((ConstraintLayout) loader, 1);
                    id = R.id.separator;
                    View separator = ViewBindings.findChildViewById(view, id);
                    if (separator != null) {
                        // titlePage must exist for bind to return; if it is absent, the thrown
                        // message names titlePage.
                        id = R.id.titlePage;
                        TextView titlePage = ViewBindings.findChildViewById(view, id);
                        if (titlePage != null) {
                            // Casting the root means bind only works when the inflated root is a
                            // ConstraintLayout.
                            return new BottomSheetListBinding((ConstraintLayout) view, closeBtn,
                                    list, loaderBinding, separator);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the numeric id into its
        // package:type/name form for the message, and throws Resources.NotFoundException if the id
        // is unknown.
        String missingId = "Missing required view with ID: ";
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }

}
