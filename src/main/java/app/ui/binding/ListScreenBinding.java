/*
 * Binds a list screen with collapse and quit buttons, a RecyclerView, an embedded loader and a
 * title text, all under a ConstraintLayout root. bind looks them up in that order and turns the
 * loader view into a LoaderBinding via LoaderBinding.bind before checking the title. It throws a
 * NullPointerException naming the first missing child. Every child that is checked is kept in a
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import app.util.ViewLookup;

/**
 * Generic layout for showing a list of items, with a loader and a title
 */
public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton collapseButton;

    @NonNull
    public final ImageButton quitButton;

    @NonNull
    public final RecyclerView list;

    /**
     * Built from the view under R.id.loader by LoaderBinding.bind, not stored as the raw view.
     */
    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final TextView titleText;

    public ListScreenBinding(@NonNull ConstraintLayout root, @NonNull ImageButton collapseButton,
                            @NonNull ImageButton quitButton, @NonNull RecyclerView list,
                            @NonNull LoaderBinding loader, @NonNull TextView titleText) {
        this.root = root;
        this.collapseButton = collapseButton;
        this.quitButton = quitButton;
        this.list = list;
        this.loader = loader;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so the failure message after the block names whichever child
        // was absent.
        int id;
        missingId: {
            id = R.id.btnCollapse;
            ImageButton collapseButton = ViewLookup.findChildViewById(id, rootView);
            if (collapseButton != null) {
                id = R.id.btnQuit;
                ImageButton quitButton = ViewLookup.findChildViewById(id, rootView);
                if (quitButton != null) {
                    id = R.id.list;
                    RecyclerView list = ViewLookup.findChildViewById(id, rootView);
                    if (list != null) {
                        id = R.id.loader;
                        View loaderView = ViewLookup.findChildViewById(id, rootView);
                        if (loaderView != null) {
                            // Runs before tvTitle is checked, so anything LoaderBinding.bind
                            // raises surfaces first, even if the title is also missing.
                            LoaderBinding loader = LoaderBinding.bind(loaderView);
                            id = R.id.tvTitle;
                            TextView titleText = ViewLookup.findChildViewById(id, rootView);
                            if (titleText != null) {
                                return new ListScreenBinding((ConstraintLayout) rootView, collapseButton, quitButton, list,
                                        loader, titleText);
                            }
                        }
                    }
                }
            }
            // Only reached when a lookup returns null; e.g. with both buttons found but no list,
            // the message reports R.id.list.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
