/*
 * Binds a settings screen and exposes only its settings RecyclerView. bind checks the required
 * children by ID in order and throws with the first missing one's resource name; otherwise it
 * wraps the ConstraintLayout root and the list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import util.ViewFinder;

public final class SettingsBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView listSettings;

    public SettingsBinding2(ConstraintLayout rootView, RecyclerView listSettings) {
        this.rootView = rootView;
        this.listSettings = listSettings;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * A failed lookup leaves id at the ID just tried, so the message names exactly one view even
     * when later ones are also absent.
     */
    public static SettingsBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.listSettings;
            RecyclerView listSettings = (RecyclerView) ViewFinder.findChildViewById(R.id.listSettings, rootView);
            if (listSettings == null) {
                break missingId;
            }
            id = R.id.titleMainGuideline;
            // The cast requires the child with this ID to be a Guideline. Any other view type
            // throws ClassCastException rather than the missing-view exception.
            Guideline titleMainGuideline = (Guideline) ViewFinder.findChildViewById(R.id.titleMainGuideline,
                    rootView);
            if (titleMainGuideline == null) {
                break missingId;
            }
            id = R.id.tv_settings;
            TextView tvSettings = (TextView) ViewFinder.findChildViewById(R.id.tv_settings, rootView);
            if (tvSettings == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only here, after all three lookups have passed.
            return new SettingsBinding2((ConstraintLayout) rootView, listSettings);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
