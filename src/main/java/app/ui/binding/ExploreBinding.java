/*
 * Binds a layout whose only stored child is an explore button. bind also requires a linearLayout
 * child to be present. A missing view causes a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;

public final class ExploreBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton exploreButton;

    public ExploreBinding(ConstraintLayout rootView, AppCompatButton exploreButton) {
        this.rootView = rootView;
        this.exploreButton = exploreButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ExploreBinding bind(View view) {
        int id = R.id.button_explore;
        // The button is checked first, so if both views are missing the message names
        // button_explore.
        AppCompatButton exploreBtn = ViewBindings.findChildViewById(view, id);
        if (exploreBtn != null) {
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                // The root must be a ConstraintLayout for this cast to succeed.
                return new ExploreBinding((ConstraintLayout) view, exploreBtn);
            }
        }
        // id is button_explore or linearLayout, depending on which lookup failed.
        String missingId = "Missing required view with ID: ";
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }

}
