/*
 * Binds a dialog layout for which the binding stores only its ConstraintLayout root. bind still
 * requires six children, two animation views, an image and three texts, to be present beneath the
 * root. They are checked in a fixed order, and the first missing one produces a
 * NullPointerException naming its id. A successful bind therefore confirms the layout's structure
 * even though callers can reach the children only through the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;

public final class SuccessDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public SuccessDialogBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SuccessDialogBinding bind(View view) {
        // Order is image_ok, imageView4, lottie_splash, tv_description, tv_welldone, tv_welldone2;
        // for example, if only tv_welldone2 is missing, every earlier check passes and the message
        // names tv_welldone2.
        int id = R.id.image_ok;
        LottieAnimationView imageOk = ViewBindings.findChildViewById(view, id);
        if (imageOk != null) {
            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(view, id);
            if (imageView4 != null) {
                // lottie_splash must be a LottieAnimationView; a missing one is reported by its
                // id.
                id = R.id.lottie_splash;
                LottieAnimationView lottieLoading = ViewBindings.findChildViewById(view, id);
                if (lottieLoading != null) {
                    id = R.id.tv_description;
                    TextView tvDescription = ViewBindings.findChildViewById(view, id);
                    if (tvDescription != null) {
                        id = R.id.tv_welldone;
                        TextView tvWelldone = ViewBindings.findChildViewById(view, id);
                        if (tvWelldone != null) {
                            id = R.id.tv_welldone2;
                            TextView tvWelldone2 = ViewBindings.findChildViewById(view, id);
                            if (tvWelldone2 != null) {
                                // The root must be a ConstraintLayout for this cast to succeed.
                                return new SuccessDialogBinding((ConstraintLayout) view);
                            }
                        }
                    }
                }
            }
        }
        // id holds the first child id found missing.
        String missingId = "Missing required view with ID: ";
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }

}
