/*
 * Binds a point-of-interest sheet: a RecyclerView of entries, two separators, eight text views,
 * and a bus shape view wrapped in a LoaderBinding. bind resolves each required child of the
 * ConstraintLayout root by ID in a fixed order. It builds the bus shape wrapper directly as kind 0
 * rather than through LoaderBinding.bind, which would force kind 1 and a ConstraintLayout cast.
 * The first null lookup stops the sequence and throws with that ID's resource name; otherwise the
 * constructor receives the views in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import util.ViewFinder;

public final class PoiSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Typed as LoaderBinding even though it holds the bus shape. Its getRoot casts to ImageView
     * because of kind 0, so reach the image through that call rather than by casting the view
     * field yourself.
     */
    public final LoaderBinding busShape;

    public final RecyclerView listPOI;

    public final View separator;

    public final View separator2;

    public final TextView tvAddress;

    public final TextView tvAddressInfo;

    public final TextView tvComplementaryInfo;

    public final TextView tvDirection;

    public final TextView tvNext;

    public final TextView tvNextDepartureTime;

    public final TextView tvSeeAround;

    public final TextView tvTourName;

    /**
     * Takes the views exactly as given. Only bind checks that each is present, so a direct caller
     * must pass non-null views and a kind 0 wrapper around an ImageView.
     */
    public PoiSheetBinding(ConstraintLayout rootView, LoaderBinding busShape,
            RecyclerView listPOI, View separator, View separator2,
            TextView tvAddress, TextView tvAddressInfo,
            TextView tvComplementaryInfo, TextView tvDirection,
            TextView tvNext, TextView tvNextDepartureTime,
            TextView tvSeeAround, TextView tvTourName) {
        this.rootView = rootView;
        this.busShape = busShape;
        this.listPOI = listPOI;
        this.separator = separator;
        this.separator2 = separator2;
        this.tvAddress = tvAddress;
        this.tvAddressInfo = tvAddressInfo;
        this.tvComplementaryInfo = tvComplementaryInfo;
        this.tvDirection = tvDirection;
        this.tvNext = tvNext;
        this.tvNextDepartureTime = tvNextDepartureTime;
        this.tvSeeAround = tvSeeAround;
        this.tvTourName = tvTourName;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * rootView must be the sheet's ConstraintLayout root. The root cast happens only in the final
     * return, after every child lookup has succeeded.
     */
    public static PoiSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bus_shape;
            // Found as a plain View. The ImageView cast happens in the next step, so a bus_shape
            // of another type throws ClassCastException there rather than the missing-view
            // exception.
            View busShape = ViewFinder.findChildViewById(R.id.bus_shape, rootView);
            if (busShape == null) {
                break missingId;
            }
            // The bus shape is an ImageView, wrapped with kind 0
            LoaderBinding binding_busShape = new LoaderBinding((ImageView) busShape, 0);
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.linearLayout2, rootView);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(R.id.linearLayout3, rootView);
            if (linearLayout3 == null) {
                break missingId;
            }
            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(R.id.linearLayout4, rootView);
            if (linearLayout4 == null) {
                break missingId;
            }
            id = R.id.listPOI;
            // This and every later typed cast throws ClassCastException on a type mismatch, which
            // is a different failure from a null lookup.
            RecyclerView listPOI = (RecyclerView) ViewFinder.findChildViewById(R.id.listPOI, rootView);
            if (listPOI == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = ViewFinder.findChildViewById(R.id.separator, rootView);
            if (separator == null) {
                break missingId;
            }
            id = R.id.separator2;
            View separator2 = ViewFinder.findChildViewById(R.id.separator2, rootView);
            if (separator2 == null) {
                break missingId;
            }
            id = R.id.top_sheet;
            LinearLayout topSheet = (LinearLayout) ViewFinder.findChildViewById(R.id.top_sheet, rootView);
            if (topSheet == null) {
                break missingId;
            }
            id = R.id.tv_address;
            TextView tvAddress = (TextView) ViewFinder.findChildViewById(R.id.tv_address, rootView);
            if (tvAddress == null) {
                break missingId;
            }
            id = R.id.tv_address_info;
            TextView tvAddressInfo = (TextView) ViewFinder.findChildViewById(R.id.tv_address_info, rootView);
            if (tvAddressInfo == null) {
                break missingId;
            }
            id = R.id.tv_complementary_info;
            TextView tvComplementaryInfo = (TextView) ViewFinder.findChildViewById(R.id.tv_complementary_info,
                    rootView);
            if (tvComplementaryInfo == null) {
                break missingId;
            }
            id = R.id.tv_direction;
            TextView tvDirection = (TextView) ViewFinder.findChildViewById(R.id.tv_direction, rootView);
            if (tvDirection == null) {
                break missingId;
            }
            id = R.id.tv_next;
            TextView tvNext = (TextView) ViewFinder.findChildViewById(R.id.tv_next, rootView);
            if (tvNext == null) {
                break missingId;
            }
            id = R.id.tv_next_departure_time;
            TextView tvNextDepartureTime = (TextView) ViewFinder.findChildViewById(R.id.tv_next_departure_time,
                    rootView);
            if (tvNextDepartureTime == null) {
                break missingId;
            }
            id = R.id.tv_see_around;
            TextView tvSeeAround = (TextView) ViewFinder.findChildViewById(R.id.tv_see_around, rootView);
            if (tvSeeAround == null) {
                break missingId;
            }
            id = R.id.tv_tour_name;
            TextView tvTourName = (TextView) ViewFinder.findChildViewById(R.id.tv_tour_name, rootView);
            if (tvTourName == null) {
                break missingId;
            }
            // Arguments must follow the constructor's order exactly. The eight TextViews share one
            // type, so swapping two of them would compile and show text in the wrong place.
            return new PoiSheetBinding((ConstraintLayout) rootView, binding_busShape, listPOI,
                    separator, separator2, tvAddress, tvAddressInfo, tvComplementaryInfo,
                    tvDirection, tvNext, tvNextDepartureTime, tvSeeAround, tvTourName);
        }
        // id holds only the first failing ID, so a layout missing several views reports one per
        // run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
