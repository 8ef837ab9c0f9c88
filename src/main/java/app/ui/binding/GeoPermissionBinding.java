/*
 * Binds a permission prompt layout with a ConstraintLayout root and exposes its accept and refuse
 * buttons. bind checks the required children by ID in order. If any is absent, it throws naming
 * the first one before any binding exists; otherwise it hands the root and both buttons to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltadex.esight.R;

import util.ViewFinder;

public final class GeoPermissionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatButton btnAccept;

    public final AppCompatButton btnRefuse;

    public GeoPermissionBinding(ConstraintLayout rootView,
            AppCompatButton btnAccept, AppCompatButton btnRefuse) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnRefuse = btnRefuse;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The checks stop at the first null lookup, so id tells the exit path which child was missing.
     */
    public static GeoPermissionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnAccept;
            AppCompatButton btnAccept = (AppCompatButton) ViewFinder.findChildViewById(R.id.btnAccept, rootView);
            if (btnAccept == null) {
                break missingId;
            }
            id = R.id.btnRefuse;
            AppCompatButton btnRefuse = (AppCompatButton) ViewFinder.findChildViewById(R.id.btnRefuse, rootView);
            if (btnRefuse == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.imageView, rootView);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.lottie_geo_loc;
            // This cast requires the child with this ID to be a LottieAnimationView. Any other
            // view type throws ClassCastException here rather than the missing-view exception.
            LottieAnimationView lottieGeoLoc = (LottieAnimationView) ViewFinder.findChildViewById(
                    R.id.lottie_geo_loc, rootView);
            if (lottieGeoLoc == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all child checks have passed. A
            // wrong root type therefore shows up as ClassCastException at this point.
            return new GeoPermissionBinding((ConstraintLayout) rootView, btnAccept, btnRefuse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
