/*
 * Binds a key/value row whose root is a LinearLayout. bind resolves cb, tvKey and tvValue in that
 * order and throws a NullPointerException that names the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.esight.R;

import util.Utils;
import androidx.viewbinding.ViewBinding;

public final class KeyValueRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView cb;
    public final TextView tvKey;
    public final TextView tvValue;

    public KeyValueRowBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.cb = imageView;
        this.tvKey = textView;
        this.tvValue = textView2;
    }

    /**
     * i carries the id being resolved, so the final throw names it. With tvKey missing, the
     * message names R.id.tvKey and tvValue is never looked up.
     */
    public static KeyValueRowBinding bind(View view) {
        int i = R.id.cb;
        ImageView imageView = (ImageView) Utils.findChildView(R.id.cb, view);
        if (imageView != null) {
            i = R.id.tvKey;
            TextView textView = (TextView) Utils.findChildView(R.id.tvKey, view);
            if (textView != null) {
                i = R.id.tvValue;
                TextView textView2 = (TextView) Utils.findChildView(R.id.tvValue, view);
                if (textView2 != null) {
                    // The root is cast to LinearLayout, unlike most bindings in this package. The
                    // row layout's root must therefore be a LinearLayout, or this throws
                    // ClassCastException.
                    return new KeyValueRowBinding((LinearLayout) view, imageView, textView, textView2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
