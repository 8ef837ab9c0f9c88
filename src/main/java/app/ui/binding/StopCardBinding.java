/*
 * Binds a card layout for a stop: a live indicator image and labels for stop name, number,
 * address, address info, direction, time, tour name and see-more. bind performs nine lookups in a
 * fixed order and constructs the binding only after all of them succeed, so every field of an
 * instance refers to a view that was found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class StopCardBinding implements ViewBinding {
    public final CardView rootView;
    /**
     * The only image field; the other eight children are all TextViews.
     */
    public final ImageView imageLive;
    public final TextView tvAddress;
    public final TextView tvAddressInfo;
    public final TextView tvDirection;
    public final TextView tvSeemore;
    public final TextView tvStopName;
    public final TextView tvStopNumber;
    public final TextView tvTime;
    public final TextView tvTourName;

    public StopCardBinding(CardView rootView, ImageView imageLive, TextView tvAddress,
                            TextView tvAddressInfo, TextView tvDirection, TextView tvSeemore,
                            TextView tvStopName, TextView tvStopNumber, TextView tvTime,
                            TextView tvTourName) {
        this.rootView = rootView;
        this.imageLive = imageLive;
        this.tvAddress = tvAddress;
        this.tvAddressInfo = tvAddressInfo;
        this.tvDirection = tvDirection;
        this.tvSeemore = tvSeemore;
        this.tvStopName = tvStopName;
        this.tvStopNumber = tvStopNumber;
        this.tvTime = tvTime;
        this.tvTourName = tvTourName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each step assigns id before its lookup and descends only on success, so id always names the
     * child being searched when the method gives up. For example, if tv_time is absent, the first
     * seven lookups pass, id becomes R.id.tv_time, the lookup returns null, and the exception
     * names tv_time without tv_tour_name ever being searched.
     */
    public static StopCardBinding bind(View view) {
        int id = R.id.image_live;
        ImageView imageLive = (ImageView) ViewBindings.findChildViewById(view, R.id.image_live);
        if (imageLive != null) {
            id = R.id.tv_address;
            TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, R.id.tv_address);
            if (tvAddress != null) {
                id = R.id.tv_address_info;
                TextView tvAddressInfo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_address_info);
                if (tvAddressInfo != null) {
                    id = R.id.tv_direction;
                    TextView tvDirection = (TextView) ViewBindings.findChildViewById(view, R.id.tv_direction);
                    if (tvDirection != null) {
                        id = R.id.tv_seemore;
                        TextView tvSeemore = (TextView) ViewBindings.findChildViewById(view, R.id.tv_seemore);
                        if (tvSeemore != null) {
                            id = R.id.tv_stop_name;
                            TextView tvStopName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_stop_name);
                            if (tvStopName != null) {
                                id = R.id.tv_stop_number;
                                TextView tvStopNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_stop_number);
                                if (tvStopNumber != null) {
                                    id = R.id.tv_time;
                                    TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                    if (tvTime != null) {
                                        id = R.id.tv_tour_name;
                                        TextView tvTourName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tour_name);
                                        if (tvTourName != null) {
                                            // The root is cast to CardView only here, after all
                                            // nine children are found, so a root of another type
                                            // fails with a ClassCastException at this point.
                                            return new StopCardBinding((CardView) view, imageLive, tvAddress,
                                                    tvAddressInfo, tvDirection, tvSeemore, tvStopName,
                                                    tvStopNumber, tvTime, tvTourName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message string is built only on failure, using the root's Resources to resolve the
        // id name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
