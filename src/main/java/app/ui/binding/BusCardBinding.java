/*
 * Binds a card layout showing a tour's name, address, direction, next departure and a see-more
 * label, plus a nested loader binding. bind looks up each child in a fixed order, stops at the
 * first one that is missing, and builds the binding only when all are present. The card root is
 * cast last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BusCardBinding implements ViewBinding {

    public final CardView rootView;
    public final LoaderBinding busShape;
    public final TextView tvAddress;
    public final TextView tvDirection;
    public final TextView tvNextDeparture;
    public final TextView tvNextDepartureText;
    public final TextView tvSeemore;
    public final TextView tvTourName;

    public BusCardBinding(CardView rootView, LoaderBinding busShape, TextView tvAddress, TextView tvDirection,
                           TextView tvNextDeparture, TextView tvNextDepartureText, TextView tvSeemore,
                           TextView tvTourName) {
        this.rootView = rootView;
        this.busShape = busShape;
        this.tvAddress = tvAddress;
        this.tvDirection = tvDirection;
        this.tvNextDeparture = tvNextDeparture;
        this.tvNextDepartureText = tvNextDepartureText;
        this.tvSeemore = tvSeemore;
        this.tvTourName = tvTourName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in declaration order. For example, if tv_direction is absent, id has already
     * been set to R.id.tv_direction, so the exception names that id and the later children are
     * never searched.
     */
    public static BusCardBinding bind(View view) {
        int id = R.id.bus_shape;
        // Fetched as a plain View and cast to ImageView only when it is wrapped, so a view of
        // another type under bus_shape fails with a ClassCastException.
        View busShapeImage = ViewBindings.findChildViewById(view, R.id.bus_shape);
        if (busShapeImage != null) {
            // The loader wrapper is created before the remaining lookups but is kept only if every
            // later child is found; otherwise it is dropped when the exception is thrown.
            LoaderBinding busShape = new LoaderBinding((ImageView) busShapeImage,0);
            id = R.id.linearLayout2;
            android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout2);
            if (linearLayout != null) {
                id = R.id.tv_address;
                TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, R.id.tv_address);
                if (tvAddress != null) {
                    id = R.id.tv_direction;
                    TextView tvDirection = (TextView) ViewBindings.findChildViewById(view, R.id.tv_direction);
                    if (tvDirection != null) {
                        id = R.id.tv_next_departure;
                        TextView tvNextDeparture = (TextView) ViewBindings.findChildViewById(view, R.id.tv_next_departure);
                        if (tvNextDeparture != null) {
                            id = R.id.tv_next_departure_text;
                            TextView tvNextDepartureText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_next_departure_text);
                            if (tvNextDepartureText != null) {
                                id = R.id.tv_seemore;
                                TextView tvSeemore = (TextView) ViewBindings.findChildViewById(view, R.id.tv_seemore);
                                if (tvSeemore != null) {
                                    id = R.id.tv_tour_name;
                                    TextView tvTourName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tour_name);
                                    if (tvTourName != null) {
                                        return new BusCardBinding((CardView) view, busShape, tvAddress,
                                                tvDirection, tvNextDeparture, tvNextDepartureText,
                                                tvSeemore, tvTourName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name is resolved through the root's Resources for whichever id was tried
        // last.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
