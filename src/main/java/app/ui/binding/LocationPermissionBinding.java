/*
 * Binds a layout whose only stored child is a next button. bind also requires an imageView child
 * and a lottie_geo_loc animation child beneath the ConstraintLayout root. The first missing child
 * of the three stops the search, and a NullPointerException naming its id is thrown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;

public final class LocationPermissionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton nextButton;

    public LocationPermissionBinding(ConstraintLayout rootView,
                                     AppCompatButton nextButton) {
        this.rootView = rootView;
        this.nextButton = nextButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LocationPermissionBinding bind(View view) {
        // Order is btnNext, imageView, lottie_geo_loc; if btnNext is found but imageView is not,
        // the message names imageView.
        int id = R.id.btnNext;
        AppCompatButton btnNext = ViewBindings.findChildViewById(view, id);
        if (btnNext != null) {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.lottie_geo_loc;
                // lottie_geo_loc must be a LottieAnimationView; a missing one is reported by its
                // id.
                LottieAnimationView lottieGeoLoc = ViewBindings.findChildViewById(view, id);
                if (lottieGeoLoc != null) {
                    // The root cast requires a ConstraintLayout root.
                    return new LocationPermissionBinding((ConstraintLayout) view, btnNext);
                }
            }
        }
        // id holds the id whose lookup returned null.
        String missingId = "Missing required view with ID: ";
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }

}
