/*
 * Binds a splash layout and keeps its text view. bind requires both the animation and text
 * children, throws naming the first one whose lookup returned null, and otherwise wraps the
 * ConstraintLayout root with the text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltadex.esight.R;

import util.ViewFinder;

public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView tvSplash;

    public SplashBinding(ConstraintLayout rootView, TextView tvSplash) {
        this.rootView = rootView;
        this.tvSplash = tvSplash;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SplashBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.lottie_splash;
            // This cast to LottieAnimationView throws ClassCastException if the child with this ID
            // is of another type.
            LottieAnimationView lottieSplash = (LottieAnimationView) ViewFinder.findChildViewById(R.id.lottie_splash,
                    rootView);
            if (lottieSplash == null) {
                break missingId;
            }
            id = R.id.tv_splash;
            TextView tvSplash = (TextView) ViewFinder.findChildViewById(R.id.tv_splash, rootView);
            if (tvSplash == null) {
                break missingId;
            }
            // The root cast to ConstraintLayout runs last, so a wrong root type fails only after
            // both children were found.
            return new SplashBinding((ConstraintLayout) rootView, tvSplash);
        }
        // id names the child whose lookup gave null, turned into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
