/*
 * Binds one location row. bind checks for a chevron image, a logo image and city and name texts
 * under the root, then stores the logo, city and name alongside the root ConstraintLayout. Lookups
 * run in that order and stop at the first missing id, which the thrown NullPointerException names
 * by its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

public final class LocationItemBinding implements ViewBinding {
    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout root;

    public LocationItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView logoImage,
            @NonNull TextView cityText, @NonNull TextView nameText) {
        this.root = root;
        this.logoImage = logoImage;
        this.cityText = cityText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    public static LocationItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The chevron must exist for bind to succeed, but its reference is dropped after this
            // check.
            id = R.id.image_chevron;
            ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.image_logo;
            ImageView logoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.tv_city;
            TextView cityText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            // The arguments go in the order logo, city, name, which matches the constructor rather
            // than the order the fields are declared in.
            return new LocationItemBinding((ConstraintLayout) rootView, logoImage, cityText,
                    nameText);
        }
        // If tv_city is absent, for example, id was last set to R.id.tv_city, so the message names
        // that view even though the chevron and logo were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
