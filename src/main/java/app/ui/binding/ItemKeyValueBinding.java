/*
 * Binds a LinearLayout row with a check image, a key text and a value text. bind looks up cb,
 * tvKey and tvValue in that order. When all three exist it wraps them with the root; otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import app.util.ViewLookup;

/**
 * Row with a check icon, a key and a value
 */
public final class ItemKeyValueBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Found under R.id.cb, the same ID the icon-check rows use for their check image.
     */
    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final TextView keyText;

    @NonNull
    public final TextView valueText;

    public ItemKeyValueBinding(@NonNull LinearLayout root, @NonNull ImageView checkBox,
                                @NonNull TextView keyText, @NonNull TextView valueText) {
        this.root = root;
        this.checkBox = checkBox;
        this.keyText = keyText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemKeyValueBinding bind(@NonNull View rootView) {
        // Records the ID under lookup so the message after the labeled block names the failing
        // child.
        int id;
        missingId: {
            id = R.id.cb;
            ImageView checkBox = ViewLookup.findChildViewById(id, rootView);
            if (checkBox != null) {
                id = R.id.tvKey;
                TextView keyText = ViewLookup.findChildViewById(id, rootView);
                if (keyText != null) {
                    id = R.id.tvValue;
                    TextView valueText = ViewLookup.findChildViewById(id, rootView);
                    if (valueText != null) {
                        return new ItemKeyValueBinding((LinearLayout) rootView, checkBox,
                                keyText, valueText);
                    }
                }
            }
            // Reached only when a lookup fails; e.g. with cb found but tvKey absent, the message
            // reports R.id.tvKey and tvValue is never looked up.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
