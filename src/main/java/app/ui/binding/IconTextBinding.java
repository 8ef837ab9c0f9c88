/*
 * Wraps a constraint-layout root after confirming that it holds an icon image and a text child.
 * Only the root is exposed, through rootView and getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public IconTextBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * If icon is missing the message names icon. If icon is found but text is missing, id has
     * already moved on, so the message names text.
     */
    public static IconTextBinding bind(View view) {
        int id = R.id.icon;
        android.widget.ImageView icon = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            id = R.id.text;
            android.widget.TextView text = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.text);
            if (text != null) {
                return new IconTextBinding((ConstraintLayout) view);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id))
        );
    }

}
