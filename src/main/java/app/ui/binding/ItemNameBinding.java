/*
 * Binds a ConstraintLayout holding one name text, found under R.id.tv_name; bind throws a
 * NullPointerException naming that ID when it is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import app.util.ViewLookup;

/**
 * Layout with a single name text
 */
public final class ItemNameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView nameText;

    public ItemNameBinding(@NonNull ConstraintLayout root, @NonNull TextView nameText) {
        this.root = root;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView nameText = ViewLookup.findChildViewById(id, rootView);
            if (nameText != null) {
                // The root cast throws ClassCastException if the bound view is not a
                // ConstraintLayout, even when tv_name was found.
                return new ItemNameBinding((ConstraintLayout) rootView, nameText);
            }
            // Only reached when tv_name is absent, so id always names tv_name in the message
            // below.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
