/*
 * Holds the icon, RecyclerView, show-more button and title of an expandable list layout. bind
 * looks them up in that order and keeps every child it finds. It throws a NullPointerException
 * that names the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.eltadex.esight.R;
import com.eltadex.esight.view.BaselineLastLineTextView;

import util.Utils;
import androidx.viewbinding.ViewBinding;

public final class ExpandableListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final RecyclerView list;
    public final MaterialButton showMore;
    /**
     * The title child in the layout must be a BaselineLastLineTextView or a subclass, or the cast
     * in bind throws ClassCastException.
     */
    public final BaselineLastLineTextView title;

    public ExpandableListBinding(ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, MaterialButton materialButton, BaselineLastLineTextView baselineLastLineTextView) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.list = recyclerView;
        this.showMore = materialButton;
        this.title = baselineLastLineTextView;
    }

    public static ExpandableListBinding bind(View view) {
        // Each step sets i before its lookup, so on failure the throw names that step's id. For
        // example, with list absent the message names R.id.list, and showMore is never looked up.
        int i = R.id.icon;
        ImageView imageView = (ImageView) Utils.findChildView(R.id.icon, view);
        if (imageView != null) {
            i = R.id.list;
            RecyclerView recyclerView = (RecyclerView) Utils.findChildView(R.id.list, view);
            if (recyclerView != null) {
                i = R.id.showMore;
                MaterialButton materialButton = (MaterialButton) Utils.findChildView(R.id.showMore, view);
                if (materialButton != null) {
                    i = R.id.title;
                    BaselineLastLineTextView baselineLastLineTextView = (BaselineLastLineTextView) Utils.findChildView(R.id.title, view);
                    if (baselineLastLineTextView != null) {
                        // This cast requires the root itself to be a ConstraintLayout.
                        return new ExpandableListBinding((ConstraintLayout) view, imageView, recyclerView, materialButton, baselineLastLineTextView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
