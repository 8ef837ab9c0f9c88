/*
 * Binds a row layout with a check image, an icon, a separator and a name text inside a
 * ConstraintLayout. bind looks up cb, icon, separator and tvName in that order. It either wraps
 * all four with the root or throws a NullPointerException naming the first that is missing.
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
public final class ItemIconCheckBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found under R.id.cb; it is typed as an ImageView, so it carries no checked state of its own.
     */
    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final ImageView iconImage;

    /**
     * Typed as a plain View, so whatever view sits under R.id.separator is accepted.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView nameText;

    public ItemIconCheckBinding(@NonNull ConstraintLayout root, @NonNull ImageView checkBox,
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
    public static ItemIconCheckBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a failed check, it names the child that was
        // missing.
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
                            return new ItemIconCheckBinding((ConstraintLayout) rootView, checkBox,
                                    iconImage, separator, nameText);
                        }
                    }
                }
            }
            // Only reached when a lookup returns null; e.g. with cb and icon present but no
            // separator, the message reports R.id.separator.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
