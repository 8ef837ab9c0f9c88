/*
 * Gives typed access to the views of a bus stop layout so callers avoid repeated lookups. The
 * static bind walks the inflated tree, checks each required child by ID in a fixed order, and
 * either builds an instance through the constructor or throws, naming the first absent ID. An
 * instance keeps the ConstraintLayout root and eleven child views as final public fields, and
 * getRoot returns that root to satisfy the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import util.ViewFinder;

public final class BusStopBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View barColorBottom;

    public final View barColorTop;

    public final View bottomSeparator;

    public final ConstraintLayout busShape;

    public final ConstraintLayout busShapeDouble;

    public final View circleLeft;

    public final View circleRight;

    public final TextView tvBusStop;

    public final TextView tvLineNumber;

    public final TextView tvNumber;

    public final TextView tvSubtitle;

    /**
     * Stores the given views as they are, with no checks. Only bind guarantees that each one is
     * non-null, so a direct caller must supply a ConstraintLayout root and every child itself.
     */
    public BusStopBinding2(ConstraintLayout rootView, View barColorBottom,
            View barColorTop, View bottomSeparator,
            ConstraintLayout busShape, ConstraintLayout busShapeDouble,
            View circleLeft, View circleRight, TextView tvBusStop,
            TextView tvLineNumber, TextView tvNumber,
            TextView tvSubtitle) {
        this.rootView = rootView;
        this.barColorBottom = barColorBottom;
        this.barColorTop = barColorTop;
        this.bottomSeparator = bottomSeparator;
        this.busShape = busShape;
        this.busShapeDouble = busShapeDouble;
        this.circleLeft = circleLeft;
        this.circleRight = circleRight;
        this.tvBusStop = tvBusStop;
        this.tvLineNumber = tvLineNumber;
        this.tvNumber = tvNumber;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The caller must pass the root of the inflated bus stop layout. The final cast to
     * ConstraintLayout throws ClassCastException for any other root type. Lookups run in the order
     * written, so when several views are missing, the exception names only the first one.
     */
    public static BusStopBinding2 bind(View rootView) {
        // Reassigned just before each lookup. After a break it still holds the ID that returned
        // null, and the exit path uses it to name that view.
        int id;
        // A break out of this labeled block skips the return and falls through to the exception
        // below. Only when every lookup succeeds does the method return from inside the block.
        missingId: {
            id = R.id.barColorBottom;
            View barColorBottom = ViewFinder.findChildViewById(R.id.barColorBottom, rootView);
            if (barColorBottom == null) {
                break missingId;
            }
            id = R.id.barColorTop;
            View barColorTop = ViewFinder.findChildViewById(R.id.barColorTop, rootView);
            if (barColorTop == null) {
                break missingId;
            }
            id = R.id.bottomSeparator;
            View bottomSeparator = ViewFinder.findChildViewById(R.id.bottomSeparator, rootView);
            if (bottomSeparator == null) {
                break missingId;
            }
            id = R.id.bus_shape;
            // This cast is checked at run time. A child with this ID but of another type throws
            // ClassCastException out of bind instead of reaching the missing-view message.
            ConstraintLayout busShape = (ConstraintLayout) ViewFinder.findChildViewById(R.id.bus_shape, rootView);
            if (busShape == null) {
                break missingId;
            }
            id = R.id.bus_shape_double;
            ConstraintLayout busShapeDouble = (ConstraintLayout) ViewFinder.findChildViewById(R.id.bus_shape_double,
                    rootView);
            if (busShapeDouble == null) {
                break missingId;
            }
            id = R.id.cirle_left;
            View cirleLeft = ViewFinder.findChildViewById(R.id.cirle_left, rootView);
            if (cirleLeft == null) {
                break missingId;
            }
            id = R.id.cirle_right;
            View cirleRight = ViewFinder.findChildViewById(R.id.cirle_right, rootView);
            if (cirleRight == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.imageView2, rootView);
            if (imageView2 == null) {
                break missingId;
            }
            id = R.id.tv_bus_stop;
            TextView tvBusStop = (TextView) ViewFinder.findChildViewById(R.id.tv_bus_stop, rootView);
            if (tvBusStop == null) {
                break missingId;
            }
            id = R.id.tv_line_number;
            TextView tvLineNumber = (TextView) ViewFinder.findChildViewById(R.id.tv_line_number, rootView);
            if (tvLineNumber == null) {
                break missingId;
            }
            id = R.id.tv_number;
            TextView tvNumber = (TextView) ViewFinder.findChildViewById(R.id.tv_number, rootView);
            if (tvNumber == null) {
                break missingId;
            }
            id = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) ViewFinder.findChildViewById(R.id.tv_subtitle, rootView);
            if (tvSubtitle == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order. Several are plain View or
            // TextView, so the compiler cannot catch two of the same type being swapped.
            return new BusStopBinding2((ConstraintLayout) rootView, barColorBottom, barColorTop, bottomSeparator, busShape, busShapeDouble, cirleLeft, cirleRight, tvBusStop, tvLineNumber, tvNumber, tvSubtitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name. For example, a
        // missing tv_number gives a message ending in id/tv_number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller that catches only other exception types will
        // not intercept a missing-view failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
