/*
 * Binds a ConstraintLayout row holding a check image, an icon, a separator and a name text, using
 * the same four IDs and checking order as ItemIconCheckBinding. bind keeps every child it checks,
 * so a successful call yields an instance with every field set. A failed call throws a
 * NullPointerException naming the missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import app.util.ViewLookup;

/**
 * Layout with a name, an icon and a check box
 */
public final class ItemIconCheckRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView nameText;

    /**
     * Stores the given views without checking them; only bind verifies that each one exists under
     * the root.
     */
    public ItemIconCheckRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView checkBox,
                                 @NonNull ImageView iconImage, @NonNull View separator,
                                 @NonNull TextView nameText) {
        this.root = root;
        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.separator = separator;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemIconCheckRowBinding bind(@NonNull View rootView) {
        // Updated just before each lookup, which is why the message after the block can name the
        // failing child.
        int id;
        missingId: {
            id = R.id.cb;
            ImageView checkBox = ViewLookup.findChildViewById(id, rootView);
            if (checkBox != null) {
                id = R.id.icon;
                ImageView iconImage = ViewLookup.findChildViewById(id, rootView);
                if (iconImage != null) {
                    id = R.id.separator;
                    View separator = ViewLookup.findChildViewById(id, rootView);
                    if (separator != null) {
                        id = R.id.tvName;
                        TextView nameText = ViewLookup.findChildViewById(id, rootView);
                        if (nameText != null) {
                            return new ItemIconCheckRowBinding((ConstraintLayout) rootView, checkBox,
                                    iconImage, separator, nameText);
                        }
                    }
                }
            }
            // Falls through to here only on a null lookup; for example, a missing tvName leaves id
            // at R.id.tvName.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
