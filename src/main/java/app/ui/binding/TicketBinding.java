/*
 * Binds a ticket row with a LinearLayout root, keeping the ticket icon and the ticket count text.
 * bind checks both children by ID and throws with the missing ID's name if either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import util.ViewFinder;

public final class TicketBinding implements ViewBinding {
    /**
     * This root is a LinearLayout rather than a ConstraintLayout, so bind's root cast fails for a
     * ConstraintLayout root.
     */
    public final LinearLayout rootView;

    public final ImageView imageIconTicket;

    public final TextView tvNbTicket;

    public TicketBinding(LinearLayout rootView, ImageView imageIconTicket,
            TextView tvNbTicket) {
        this.rootView = rootView;
        this.imageIconTicket = imageIconTicket;
        this.tvNbTicket = tvNbTicket;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The icon is checked first. If both children are missing, the message names
     * image_icon_ticket.
     */
    public static TicketBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image_icon_ticket;
            ImageView imageIconTicket = (ImageView) ViewFinder.findChildViewById(R.id.image_icon_ticket, rootView);
            if (imageIconTicket == null) {
                break missingId;
            }
            id = R.id.tv_nb_ticket;
            TextView tvNbTicket = (TextView) ViewFinder.findChildViewById(R.id.tv_nb_ticket, rootView);
            if (tvNbTicket == null) {
                break missingId;
            }
            // The LinearLayout cast runs only after both child lookups succeed, so a wrong root
            // type surfaces here as ClassCastException.
            return new TicketBinding((LinearLayout) rootView, imageIconTicket, tvNbTicket);
        }
        // Reached only through a break. id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
