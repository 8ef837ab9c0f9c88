/*
 * Holds typed references to the child views of an audio ticket card, so callers can fill them in
 * without repeated lookups. The static bind method walks the card's children in a fixed order,
 * stops at the first one that is absent and reports it by resource name in a NullPointerException.
 * When every check passes, bind wraps the card together with the image and text children it keeps.
 * getRoot hands back the card itself, which is the view a caller attaches to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.eltadex.esight.R;

import app.util.ViewLookup;

/**
 * Display an audio guide ticket
 */
public final class AudioTicketBinding implements ViewBinding {
    /**
     * The card passed to bind; the cast there throws ClassCastException if the root is any other
     * view type.
     */
    @NonNull
    public final MaterialCardView root;

    /**
     * Image found under imageDradeZo, the only image kept of the three that bind requires.
     */
    @NonNull
    public final ImageView dradeZoImage;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tagsText;

    /**
     * Stores the views as given, with no checks; bind is the path that verifies each one exists.
     */
    public AudioTicketBinding(@NonNull MaterialCardView root, @NonNull ImageView dradeZoImage,
                            @NonNull TextView durationText, @NonNull TextView nameText,
                            @NonNull TextView tagsText) {
        this.root = root;
        this.dradeZoImage = dradeZoImage;
        this.durationText = durationText;
        this.nameText = nameText;
        this.tagsText = tagsText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Eight children are required: image_audio, imageDradeZo, image_ticket, linear_ticket,
     * tvDradeZoAvailable, tvDuration, tvName and tvTags, checked in that order. Only four are
     * kept, but the others must still exist or bind throws.
     */
    @NonNull
    public static AudioTicketBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up and is set just before each lookup, so after a failed
        // check it still names the first missing child.
        int id;
        missingId: {
            id = R.id.image_audio;
            // A presence check only: the cast result is compared to null and not stored. The same
            // holds for image_ticket, linear_ticket and tvDradeZoAvailable below.
            if ((ImageView) ViewLookup.findChildViewById(id, rootView) != null) {
                id = R.id.imageDradeZo;
                ImageView dradeZoImage = ViewLookup.findChildViewById(id, rootView);
                if (dradeZoImage != null) {
                    id = R.id.image_ticket;
                    if ((ImageView) ViewLookup.findChildViewById(id, rootView) != null) {
                        id = R.id.linear_ticket;
                        if ((LinearLayout) ViewLookup.findChildViewById(id, rootView) != null) {
                            id = R.id.tvDradeZoAvailable;
                            if ((TextView) ViewLookup.findChildViewById(id, rootView) != null) {
                                id = R.id.tvDuration;
                                TextView durationText = ViewLookup.findChildViewById(id, rootView);
                                if (durationText != null) {
                                    id = R.id.tvName;
                                    TextView nameText = ViewLookup.findChildViewById(id, rootView);
                                    if (nameText != null) {
                                        id = R.id.tvTags;
                                        TextView tagsText = ViewLookup.findChildViewById(id, rootView);
                                        if (tagsText != null) {
                                            // Every check has passed by this point; the root cast
                                            // is the only step left that can fail.
                                            return new AudioTicketBinding((MaterialCardView) rootView, dradeZoImage,
                                                    durationText, nameText, tagsText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a check fails, since every success path returns; id then holds
            // that child's ID, e.g. R.id.tvName when tvDuration was found but tvName was not.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
