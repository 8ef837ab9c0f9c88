/*
 * Binds a ticket card whose root is a CardView rather than a ConstraintLayout. It exposes a dotted
 * line, a QR code pager, a tickets list, a tab layout and six texts. bind checks fourteen children
 * in order and keeps ten; the time, location and logo images and the sub-address text must exist
 * but are not stored. The first missing id ends the lookup and is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.eltadex.esight.R;

public final class TicketCardBinding implements ViewBinding {
    @NonNull
    public final View dottedLine;

    @NonNull
    public final ViewPager2 qrCodePager;

    @NonNull
    public final RecyclerView ticketsList;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView bookingNumberText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView hourText;

    @NonNull
    public final TextView placeText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The root is a CardView, so bind's final cast requires rootView to be a CardView; getRoot
     * returns it as a View.
     */
    @NonNull
    public final CardView root;

    /**
     * The ten child references follow the root in the order bind supplies them. Six are TextViews,
     * so their positions must match or fields receive the wrong views without any error.
     */
    public TicketCardBinding(@NonNull CardView root, @NonNull View dottedLine,
            @NonNull ViewPager2 qrCodePager, @NonNull RecyclerView ticketsList,
            @NonNull TabLayout tabLayout, @NonNull TextView bookingNumberText,
            @NonNull TextView dateText, @NonNull TextView hourText, @NonNull TextView placeText,
            @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.root = root;
        this.dottedLine = dottedLine;
        this.qrCodePager = qrCodePager;
        this.ticketsList = ticketsList;
        this.tabLayout = tabLayout;
        this.bookingNumberText = bookingNumberText;
        this.dateText = dateText;
        this.hourText = hourText;
        this.placeText = placeText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static TicketCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dotted_line;
            // dotted_line is kept as a plain View, so no cast can fail for it.
            View dottedLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dottedLine == null) {
                break missingId;
            }

            // The three images checked here are required but not stored, so removing any of them
            // from the layout makes bind throw even though no field holds it.
            id = R.id.image_ic_time;
            ImageView imageTime = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageTime == null) {
                break missingId;
            }

            id = R.id.image_location;
            ImageView imageLocation = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageLocation == null) {
                break missingId;
            }

            id = R.id.image_logo;
            ImageView imageLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.listQRCode;
            // listQRCode must be a ViewPager2 and is exposed as qrCodePager.
            ViewPager2 listQRCode = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listQRCode == null) {
                break missingId;
            }

            id = R.id.listTickets;
            RecyclerView listTickets = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listTickets == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // TabLayout comes from the Material components library; a different tab widget under
            // this id would fail the cast.
            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_booking_number;
            TextView tvBookingNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBookingNumber == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_place;
            TextView tvPlace = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPlace == null) {
                break missingId;
            }

            id = R.id.tv_sub_adresse;
            // tv_sub_adresse must be present but is dropped; subtitleText comes from tv_subtitle,
            // the next lookup.
            TextView tvSubAdresse = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSubAdresse == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast to CardView and the constructor call both happen only after all
            // fourteen lookups succeed.
            return new TicketCardBinding((CardView) rootView, dottedLine, listQRCode, listTickets,
                    tabLayout, tvBookingNumber, tvDate, tvHour, tvPlace, tvSubtitle, tvTitle);
        }
        // For example, if tv_date is absent, the eight earlier lookups pass, id is left at
        // R.id.tv_date, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
