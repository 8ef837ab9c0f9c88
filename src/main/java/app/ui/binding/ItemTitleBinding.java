/*
 * Wraps a LinearLayout title row; bind only confirms that a tvTitle child exists and throws a
 * NullPointerException naming it otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import app.util.ViewLookup;

/**
 * Title row, a text view
 */
public final class ItemTitleBinding implements ViewBinding {
    /**
     * The sole field; the title text view is not kept, so callers have to look it up again to
     * change its text.
     */
    @NonNull
    public final LinearLayout root;

    public ItemTitleBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            // Checked for presence only; the found view is discarded once the null test passes.
            TextView tvTitle = ViewLookup.findChildViewById(id, rootView);
            if (tvTitle != null) {
                return new ItemTitleBinding((LinearLayout) rootView);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
