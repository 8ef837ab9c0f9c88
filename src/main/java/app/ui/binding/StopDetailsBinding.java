/*
 * Binds the stop details layout. It exposes the stop name and number, address lines, direction,
 * tour names, three time texts with three live images, a POI list and two separators. bind checks
 * twenty-two children in a fixed order and stores nineteen of them; baseLine, linearLayout4 and
 * top_sheet must exist but are not kept. The time texts and live images are numbered 1 to 3 and
 * paired by number. At the first missing id the lookup stops and a NullPointerException names that
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

public final class StopDetailsBinding implements ViewBinding {
    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView addressInfoText;

    @NonNull
    public final TextView complementaryInfoText;

    @NonNull
    public final TextView directionText;

    @NonNull
    public final TextView seeAllDepartureText;

    @NonNull
    public final TextView seeAroundText;

    @NonNull
    public final TextView stopNameText;

    @NonNull
    public final TextView stopNumberText;

    @NonNull
    public final TextView time1Text;

    @NonNull
    public final TextView time2Text;

    @NonNull
    public final TextView time3Text;

    @NonNull
    public final TextView tourNameText;

    @NonNull
    public final TextView tourName2Text;

    @NonNull
    public final ImageView live1Image;

    @NonNull
    public final ImageView live2Image;

    @NonNull
    public final ImageView live3Image;

    @NonNull
    public final RecyclerView poiList;

    /**
     * separator and secondSeparator are typed as plain View, so bind accepts a view of any type
     * under those ids.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final View secondSeparator;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Takes twenty parameters: the images and list first, then the separators, then the texts in
     * alphabetical order of their layout ids. bind must pass them in exactly this order, because
     * many share the TextView type and a swap would still compile.
     */
    public StopDetailsBinding(@NonNull ConstraintLayout root, @NonNull ImageView live1Image,
            @NonNull ImageView live2Image, @NonNull ImageView live3Image,
            @NonNull RecyclerView poiList, @NonNull View separator, @NonNull View secondSeparator,
            @NonNull TextView addressText, @NonNull TextView addressInfoText,
            @NonNull TextView complementaryInfoText, @NonNull TextView directionText,
            @NonNull TextView seeAllDepartureText, @NonNull TextView seeAroundText,
            @NonNull TextView stopNameText, @NonNull TextView stopNumberText,
            @NonNull TextView time1Text, @NonNull TextView time2Text, @NonNull TextView time3Text,
            @NonNull TextView tourNameText, @NonNull TextView tourName2Text) {
        this.root = root;
        this.live1Image = live1Image;
        this.live2Image = live2Image;
        this.live3Image = live3Image;
        this.poiList = poiList;
        this.separator = separator;
        this.secondSeparator = secondSeparator;
        this.addressText = addressText;
        this.addressInfoText = addressInfoText;
        this.complementaryInfoText = complementaryInfoText;
        this.directionText = directionText;
        this.seeAllDepartureText = seeAllDepartureText;
        this.seeAroundText = seeAroundText;
        this.stopNameText = stopNameText;
        this.stopNumberText = stopNumberText;
        this.time1Text = time1Text;
        this.time2Text = time2Text;
        this.time3Text = time3Text;
        this.tourNameText = tourNameText;
        this.tourName2Text = tourName2Text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static StopDetailsBinding bind(@NonNull View rootView) {
        // Always holds the most recently requested id, which is the one reported if its lookup
        // returns null.
        int id;
        missingId: {
            id = R.id.baseLine;
            // baseLine is cast to TextView and must be present, but only its presence matters; it
            // is not passed to the constructor.
            TextView baseLine = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (baseLine == null) {
                break missingId;
            }

            // The three live images are looked up in numeric order. For example, if image_live1
            // exists but image_live2 does not, bind reports image_live2 and never looks up
            // image_live3.
            id = R.id.image_live1;
            ImageView imageLive1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageLive1 == null) {
                break missingId;
            }

            id = R.id.image_live2;
            ImageView imageLive2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageLive2 == null) {
                break missingId;
            }

            id = R.id.image_live3;
            ImageView imageLive3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageLive3 == null) {
                break missingId;
            }

            // linearLayout4 must exist and be a LinearLayout, yet it is not stored.
            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.listPOI;
            // listPOI is cast to RecyclerView and kept as the poiList field.
            RecyclerView listPoi = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listPoi == null) {
                break missingId;
            }

            id = R.id.separator;
            // The separators are taken as View with no cast, so these lookups can fail only by
            // absence, never by type.
            View separator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.separator2;
            View separator2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) {
                break missingId;
            }

            id = R.id.top_sheet;
            // top_sheet is checked as an ImageView for presence only and is not kept.
            ImageView topSheet = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topSheet == null) {
                break missingId;
            }

            // The remaining text views are looked up in alphabetical order of their ids, so when
            // several are absent the first of them alphabetically is reported.
            id = R.id.tv_address;
            TextView tvAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_info;
            TextView tvAddressInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAddressInfo == null) {
                break missingId;
            }

            id = R.id.tv_complementary_info;
            TextView tvComplementaryInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvComplementaryInfo == null) {
                break missingId;
            }

            id = R.id.tv_direction;
            TextView tvDirection = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDirection == null) {
                break missingId;
            }

            id = R.id.tv_see_all_departure;
            TextView tvSeeAllDeparture = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAllDeparture == null) {
                break missingId;
            }

            id = R.id.tv_see_around;
            TextView tvSeeAround = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAround == null) {
                break missingId;
            }

            id = R.id.tv_stop_name;
            TextView tvStopName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvStopName == null) {
                break missingId;
            }

            id = R.id.tv_stop_number;
            TextView tvStopNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvStopNumber == null) {
                break missingId;
            }

            id = R.id.tv_time1;
            // tv_time1 to tv_time3 map to time1Text to time3Text, and match live1Image to
            // live3Image by number.
            TextView tvTime1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.tv_time2;
            TextView tvTime2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tv_time3;
            TextView tvTime3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTime3 == null) {
                break missingId;
            }

            id = R.id.tv_tour_name;
            TextView tvTourName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTourName == null) {
                break missingId;
            }

            id = R.id.tv_tour_name2;
            TextView tvTourName2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTourName2 == null) {
                break missingId;
            }

            // The arguments follow the constructor's order. Adjacent TextView arguments can be
            // swapped without a compile error, and a swap would bind the wrong view to a field.
            return new StopDetailsBinding((ConstraintLayout) rootView, imageLive1, imageLive2,
                    imageLive3, listPoi, separator, separator2, tvAddress, tvAddressInfo,
                    tvComplementaryInfo, tvDirection, tvSeeAllDeparture, tvSeeAround, tvStopName,
                    tvStopNumber, tvTime1, tvTime2, tvTime3, tvTourName, tvTourName2);
        }
        // Example: a layout lacking only tv_tour_name2 passes twenty-one checks, then reaches here
        // with id equal to R.id.tv_tour_name2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
