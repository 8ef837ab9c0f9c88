/*
 * Binds a constraint-layout list row for a bus stop: colored bars above and below, a bottom
 * separator, a shape container, a circle image and two text labels. bind checks the seven children
 * in order and wraps the root only when all are found, so the fields of a built instance are never
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BusStopItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed only as View, so any view class under barColorBottom satisfies the lookup. The same
     * holds for barColorTop and bottomSeparator.
     */
    public final View barColorBottom;
    public final View barColorTop;
    public final View bottomSeparator;
    public final ConstraintLayout busShape;
    public final ImageView imageCircle;
    public final TextView tvBusStop;
    public final TextView tvSubtitle;

    public BusStopItemBinding(ConstraintLayout rootView, View barColorBottom, View barColorTop,
                               View bottomSeparator, ConstraintLayout busShape, ImageView imageCircle,
                               TextView tvBusStop, TextView tvSubtitle) {
        this.rootView = rootView;
        this.barColorBottom = barColorBottom;
        this.barColorTop = barColorTop;
        this.bottomSeparator = bottomSeparator;
        this.busShape = busShape;
        this.imageCircle = imageCircle;
        this.tvBusStop = tvBusStop;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Fails fast: the first missing child stops the search, and id then holds that child's id. For
     * example, a row lacking image_circle passes the three bar lookups and bus_shape, sets id to
     * R.id.image_circle, gets null and throws naming it.
     */
    public static BusStopItemBinding bind(View view) {
        int id = R.id.barColorBottom;
        View barColorBottom = ViewBindings.findChildViewById(view, R.id.barColorBottom);
        if (barColorBottom != null) {
            id = R.id.barColorTop;
            View barColorTop = ViewBindings.findChildViewById(view, R.id.barColorTop);
            if (barColorTop != null) {
                id = R.id.bottomSeparator;
                View bottomSeparator = ViewBindings.findChildViewById(view, R.id.bottomSeparator);
                if (bottomSeparator != null) {
                    id = R.id.bus_shape;
                    // Here bus_shape must be a ConstraintLayout, whereas BusCardBinding casts the
                    // same id to an image.
                    ConstraintLayout busShape = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bus_shape);
                    if (busShape != null) {
                        id = R.id.image_circle;
                        ImageView imageCircle = (ImageView) ViewBindings.findChildViewById(view, R.id.image_circle);
                        if (imageCircle != null) {
                            id = R.id.tv_bus_stop;
                            TextView tvBusStop = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bus_stop);
                            if (tvBusStop != null) {
                                id = R.id.tv_subtitle;
                                TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_subtitle);
                                if (tvSubtitle != null) {
                                    return new BusStopItemBinding((ConstraintLayout) view, barColorBottom,
                                            barColorTop, bottomSeparator, busShape, imageCircle, tvBusStop,
                                            tvSubtitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix joined with the resource name of id, for example the
        // name for tv_subtitle when only that label is absent.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
