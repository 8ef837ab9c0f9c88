/*
 * Binds a live-icon layout that must contain both the icon_live and icon_live_white image views,
 * and keeps only the white one alongside the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

public final class LiveIconBinding implements ViewBinding {
    @NonNull
    public final ImageView liveIconWhite;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Keeps the references without checking them; bind is the path that checks the layout.
     */
    public LiveIconBinding(@NonNull ConstraintLayout root, @NonNull ImageView liveIconWhite) {
        this.root = root;
        this.liveIconWhite = liveIconWhite;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LiveIconBinding bind(@NonNull View rootView) {
        int id;
        // icon_live is checked first, so when both icons are absent the exception names icon_live,
        // not icon_live_white.
        missingId: {
            id = R.id.icon_live;
            ImageView iconLive = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconLive == null) {
                break missingId;
            }

            id = R.id.icon_live_white;
            ImageView liveIconWhite = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (liveIconWhite == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both lookups pass; a root of another
            // type throws ClassCastException here.
            return new LiveIconBinding((ConstraintLayout) rootView, liveIconWhite);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
