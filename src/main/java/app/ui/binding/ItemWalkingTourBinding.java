/*
 * Binds a walking tour card, a MaterialCardView holding an image and a name text. bind looks up
 * imageWalkingTour and then tvName. It either wraps both with the card or throws a
 * NullPointerException that names the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.eltadex.esight.R;

import app.util.ViewLookup;

/**
 * Card for a walking tour, with an image and a name
 */
public final class ItemWalkingTourBinding implements ViewBinding {
    /**
     * The card itself; bind casts the root to MaterialCardView, which throws ClassCastException
     * for any other root type.
     */
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final ImageView walkingTourImage;

    @NonNull
    public final TextView nameText;

    public ItemWalkingTourBinding(@NonNull MaterialCardView root, @NonNull ImageView walkingTourImage,
                                 @NonNull TextView nameText) {
        this.root = root;
        this.walkingTourImage = walkingTourImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemWalkingTourBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageWalkingTour;
            ImageView walkingTourImage = ViewLookup.findChildViewById(id, rootView);
            if (walkingTourImage != null) {
                id = R.id.tvName;
                TextView nameText = ViewLookup.findChildViewById(id, rootView);
                if (nameText != null) {
                    return new ItemWalkingTourBinding((MaterialCardView) rootView, walkingTourImage, nameText);
                }
            }
            // Only reached after a failed lookup; if imageWalkingTour is missing, tvName is never
            // looked up and the message names imageWalkingTour.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
