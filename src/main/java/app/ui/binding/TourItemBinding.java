/*
 * Binds a material-card list row for a tour: pin, walking and separator images plus name,
 * subtitle, distances and total time. bind checks ten children in a fixed order and constructs the
 * binding once all of them resolve, casting the root to MaterialCardView last. The first missing
 * id becomes the exception message.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TourItemBinding implements ViewBinding {
    /**
     * The root is a MaterialCardView, unlike the CardView roots of BusCardBinding, PoiCardBinding
     * and StopCardBinding, so a layout whose root is a plain CardView fails the final cast.
     */
    public final MaterialCardView rootView;
    public final ImageView imagePin;
    public final ImageView imageWalkingTour;
    public final ImageView separator;
    public final TextView tvDistanceToTour;
    public final TextView tvDistanceTotal;
    public final TextView tvName;
    public final TextView tvSubtitle;
    public final TextView tvTotalTime;

    public TourItemBinding(MaterialCardView rootView, ImageView imagePin, ImageView imageWalkingTour,
                            ImageView separator, TextView tvDistanceToTour, TextView tvDistanceTotal,
                            TextView tvName, TextView tvSubtitle, TextView tvTotalTime) {
        this.rootView = rootView;
        this.imagePin = imagePin;
        this.imageWalkingTour = imageWalkingTour;
        this.separator = separator;
        this.tvDistanceToTour = tvDistanceToTour;
        this.tvDistanceTotal = tvDistanceTotal;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * For example, if separator is missing, the four earlier lookups succeed, id is
     * R.id.separator, and the method throws without looking for any of the text children.
     */
    public static TourItemBinding bind(View view) {
        int id = R.id.image_pin;
        ImageView imagePin = (ImageView) ViewBindings.findChildViewById(view, R.id.image_pin);
        if (imagePin != null) {
            id = R.id.imageWalkingTour;
            // The id styles differ: imageWalkingTour is camel case while image_pin and
            // image_walking_white use underscores, so each lookup must use the exact R constant.
            ImageView imageWalkingTour = (ImageView) ViewBindings.findChildViewById(view, R.id.imageWalkingTour);
            if (imageWalkingTour != null) {
                id = R.id.image_walking_white;
                android.widget.ImageView imageWalkingWhite = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.image_walking_white);
                if (imageWalkingWhite != null) {
                    id = R.id.linear_datas;
                    android.widget.LinearLayout linearDatas = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_datas);
                    if (linearDatas != null) {
                        id = R.id.separator;
                        // Cast to ImageView just as in TourDetailSheetBinding, so both layouts
                        // need an image under the separator id.
                        ImageView separator = (ImageView) ViewBindings.findChildViewById(view, R.id.separator);
                        if (separator != null) {
                            id = R.id.tvDistanceToTour;
                            TextView tvDistanceToTour = (TextView) ViewBindings.findChildViewById(view, R.id.tvDistanceToTour);
                            if (tvDistanceToTour != null) {
                                id = R.id.tvDistanceTotal;
                                TextView tvDistanceTotal = (TextView) ViewBindings.findChildViewById(view, R.id.tvDistanceTotal);
                                if (tvDistanceTotal != null) {
                                    id = R.id.tvName;
                                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                    if (tvName != null) {
                                        id = R.id.tvSubtitle;
                                        TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                                        if (tvSubtitle != null) {
                                            id = R.id.tvTotalTime;
                                            TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalTime);
                                            if (tvTotalTime != null) {
                                                // Reached only after ten successful lookups; the
                                                // cast here is the single point where the root type
                                                // is checked.
                                                return new TourItemBinding((MaterialCardView) view, imagePin, imageWalkingTour,
                                                        separator, tvDistanceToTour, tvDistanceTotal, tvName, tvSubtitle,
                                                        tvTotalTime);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id keeps its initial value only when image_pin itself is missing, in which case the
        // message names image_pin.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
