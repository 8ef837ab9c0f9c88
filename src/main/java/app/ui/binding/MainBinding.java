/*
 * Binds the main screen layout and keeps its root ConstraintLayout as both root and container.
 * bind checks for a tab box, a frame, a loader, a mini player, a notify button and count, and a
 * title guideline. It wraps the loader in a LoaderBinding and binds the mini player through
 * CommandBannerBinding.bind, so the result holds two further bindings. The frame and guideline
 * must exist but are not stored. The first missing id, in lookup order, is named in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

public final class MainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout tabsBox;

    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final CommandBannerBinding miniPlayer;

    @NonNull
    public final ImageView notifyButton;

    @NonNull
    public final TextView notifyCountText;

    @NonNull
    public final ConstraintLayout root;

    public MainBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
            @NonNull LinearLayout tabsBox, @NonNull LoaderBinding loader,
            @NonNull CommandBannerBinding miniPlayer, @NonNull ImageView notifyButton,
            @NonNull TextView notifyCountText) {
        this.root = root;
        this.container = container;
        this.tabsBox = tabsBox;
        this.loader = loader;
        this.miniPlayer = miniPlayer;
        this.notifyButton = notifyButton;
        this.notifyCountText = notifyCountText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rootView is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when every child is present.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.boxTabs;
            LinearLayout boxTabs = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (boxTabs == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            LoaderBinding loaderBinding = new LoaderBinding((ConstraintLayout) loader, 1);

            id = R.id.miniPlayer;
            View miniPlayer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (miniPlayer == null) {
                break missingId;
            }
            // The mini player is bound only after its presence check, so CommandBannerBinding.bind
            // receives a non-null view. Any exception it throws propagates out of this method
            // unchanged.
            CommandBannerBinding miniPlayerBinding = CommandBannerBinding.bind(miniPlayer);

            id = R.id.notifyBtn;
            ImageView notifyBtn = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (notifyBtn == null) {
                break missingId;
            }

            id = R.id.notifyCount;
            TextView notifyCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (notifyCount == null) {
                break missingId;
            }

            // titleGuideline is the last check, so the binding is built only once all seven
            // children have been found.
            id = R.id.titleGuideline;
            Guideline titleGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleGuideline == null) {
                break missingId;
            }

            // The same constraintLayout fills both the root and container parameters, so
            // binding.root and binding.container refer to one view.
            return new MainBinding(constraintLayout, constraintLayout, boxTabs, loaderBinding,
                    miniPlayerBinding, notifyBtn, notifyCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
