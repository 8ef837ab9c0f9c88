package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltadex.esight.R;

import i6.a_2;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root. icon and text must still exist in the layout, otherwise bind throws,
 * naming whichever is missing first.
 */
public final class IconTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public IconTextBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IconTextBinding bind(View view) {
        int id = R.id.icon;
        android.widget.ImageView icon = (android.widget.ImageView) a_2.w0(R.id.icon, view);
        if (icon != null) {
            id = R.id.text;
            android.widget.TextView text = (android.widget.TextView) a_2.w0(R.id.text, view);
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
