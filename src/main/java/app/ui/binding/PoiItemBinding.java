/*
 * Binds a point-of-interest row holding a shapeable image and a name text. Both are required and
 * both are stored with the root; bind throws a NullPointerException naming the first one that is
 * absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltadex.esight.R;

public final class PoiItemBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView poiImage;

    @NonNull
    public final TextView poiName;

    @NonNull
    public final ConstraintLayout root;

    public PoiItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView poiImage,
            @NonNull TextView poiName) {
        this.root = root;
        this.poiImage = poiImage;
        this.poiName = poiName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PoiItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_poi;
            // The found view is cast to the Material ShapeableImageView, so a plain ImageView
            // under this id would throw ClassCastException.
            ShapeableImageView imagePoi = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imagePoi == null) {
                break missingId;
            }

            id = R.id.tv_poi_name;
            TextView poiName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (poiName == null) {
                break missingId;
            }

            // Reached only when both children are found. The root must itself be a
            // ConstraintLayout for this cast to succeed.
            return new PoiItemBinding((ConstraintLayout) rootView, imagePoi, poiName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
