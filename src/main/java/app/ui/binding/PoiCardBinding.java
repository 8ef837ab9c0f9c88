/*
 * Binds a card layout for a point of interest: its image, name, address, direction and a see-more
 * label. bind checks the children in order and constructs the binding only when every required id
 * resolves, casting the root to CardView last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PoiCardBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageView imagePoi;
    public final TextView tvAddress;
    public final TextView tvDirection;
    public final TextView tvPoiName;
    public final TextView tvSeemore;

    public PoiCardBinding(CardView rootView, ImageView imagePoi, TextView tvAddress,
                           TextView tvDirection, TextView tvPoiName, TextView tvSeemore) {
        this.rootView = rootView;
        this.imagePoi = imagePoi;
        this.tvAddress = tvAddress;
        this.tvDirection = tvDirection;
        this.tvPoiName = tvPoiName;
        this.tvSeemore = tvSeemore;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The first lookup that returns null ends the search. For example, a card lacking tv_poi_name
     * fails after image_poi, linearLayout2, tv_address and tv_direction have all been found, and
     * id then names tv_poi_name.
     */
    public static PoiCardBinding bind(View view) {
        int id = R.id.image_poi;
        // ViewBindings.findChildViewById searches beneath the given view, not the view itself, so
        // the root's own id never satisfies a lookup.
        ImageView imagePoi = (ImageView) ViewBindings.findChildViewById(view, R.id.image_poi);
        if (imagePoi != null) {
            id = R.id.linearLayout2;
            android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout2);
            if (linearLayout != null) {
                id = R.id.tv_address;
                TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, R.id.tv_address);
                if (tvAddress != null) {
                    id = R.id.tv_direction;
                    TextView tvDirection = (TextView) ViewBindings.findChildViewById(view, R.id.tv_direction);
                    if (tvDirection != null) {
                        id = R.id.tv_poi_name;
                        TextView tvPoiName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_poi_name);
                        if (tvPoiName != null) {
                            id = R.id.tv_seemore;
                            TextView tvSeemore = (TextView) ViewBindings.findChildViewById(view, R.id.tv_seemore);
                            if (tvSeemore != null) {
                                return new PoiCardBinding((CardView) view, imagePoi, tvAddress,
                                        tvDirection, tvPoiName, tvSeemore);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the id that failed, not the type of view that
        // was expected.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
