/*
 * Binds a version info layout that must contain a logo image, an enjoy text and a version text,
 * and keeps only the version text with the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

public final class VersionInfoBinding implements ViewBinding {
    @NonNull
    public final TextView versionText;

    @NonNull
    public final ConstraintLayout root;

    public VersionInfoBinding(@NonNull ConstraintLayout root, @NonNull TextView versionText) {
        this.root = root;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static VersionInfoBinding bind(@NonNull View rootView) {
        int id;
        // image_logo and tv_enjoy are checked before tv_version and are not stored, so a layout
        // missing either one fails even though only the version text is kept.
        missingId: {
            id = R.id.image_logo;
            ImageView imageLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.tv_enjoy;
            TextView tvEnjoy = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEnjoy == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; this cast runs only after all three views are
            // found.
            return new VersionInfoBinding((ConstraintLayout) rootView, tvVersion);
        }
        // If only tv_version is missing, id equals R.id.tv_version here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
