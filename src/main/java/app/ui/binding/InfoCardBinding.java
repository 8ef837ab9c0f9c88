/*
 * Binds a card layout whose root is a LinearLayout, holding a close button, an image and three
 * texts. bind checks six children beneath the root in order, and the first missing one ends the
 * search. A NullPointerException naming that id is then thrown. The scroll view sv must be present
 * but is not passed to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;

public final class InfoCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button closeButton;
    public final TextView description;
    public final ImageView image;
    public final TextView name;
    public final TextView title;

    /**
     * Parameter order is closeButton, image, description, name, title; image precedes description
     * even though the fields declare description first.
     */
    public InfoCardBinding(LinearLayout rootView, Button closeButton, ImageView image,
                           TextView description, TextView name, TextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.image = image;
        this.description = description;
        this.name = name;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InfoCardBinding bind(View view) {
        // For example, if btnClose and ivImage are found but sv is not, id has just become sv and
        // the message names sv.
        int id = R.id.btnClose;
        Button btnClose = ViewBindings.findChildViewById(view, id);
        if (btnClose != null) {
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(view, id);
            if (ivImage != null) {
                // sv is a required child: bind cannot return without it.
                id = R.id.sv;
                ScrollView sv = ViewBindings.findChildViewById(view, id);
                if (sv != null) {
                    id = R.id.tvDescription;
                    TextView tvDescription = ViewBindings.findChildViewById(view, id);
                    if (tvDescription != null) {
                        // tvName and tvTitle are both TextViews, so swapping them in the
                        // constructor call would compile but fill the wrong fields.
                        id = R.id.tvName;
                        TextView tvName = ViewBindings.findChildViewById(view, id);
                        if (tvName != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                // This binding's root is a LinearLayout, not a ConstraintLayout;
                                // any other root type throws ClassCastException here.
                                return new InfoCardBinding((LinearLayout) view, btnClose, ivImage,
                                        tvDescription, tvName, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the first child found missing.
        String missingId = "Missing required view with ID: ";
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }

}
