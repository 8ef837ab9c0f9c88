/*
 * Typed holder for a command row layout. bind resolves five required children in order:
 * boxCommand, ivIcon, progress, tvDuration and tvLabel. It throws a NullPointerException that
 * names the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.eltadex.esight.R;

import util.Utils;
import androidx.viewbinding.ViewBinding;

public final class CommandProgressBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout boxCommand;
    public final ImageView ivIcon;
    public final CircularProgressIndicator progress;
    public final TextView tvDuration;
    public final TextView tvLabel;

    public CommandProgressBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, CircularProgressIndicator circularProgressIndicator, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.boxCommand = constraintLayout2;
        this.ivIcon = imageView;
        this.progress = circularProgressIndicator;
        this.tvDuration = textView;
        this.tvLabel = textView2;
    }

    public static CommandProgressBinding bind(View view) {
        // i tracks the id being resolved. On a null lookup, control skips the rest of the nesting
        // and reaches the throw with i still set to that id. For example, a missing progress view
        // reports the resource name of R.id.progress.
        int i = R.id.boxCommand;
        // boxCommand is a nested ConstraintLayout kept in its own field, separate from root.
        ConstraintLayout constraintLayout = (ConstraintLayout) Utils.findChildView(R.id.boxCommand, view);
        if (constraintLayout != null) {
            i = R.id.ivIcon;
            ImageView imageView = (ImageView) Utils.findChildView(R.id.ivIcon, view);
            if (imageView != null) {
                i = R.id.progress;
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) Utils.findChildView(R.id.progress, view);
                if (circularProgressIndicator != null) {
                    i = R.id.tvDuration;
                    TextView textView = (TextView) Utils.findChildView(R.id.tvDuration, view);
                    if (textView != null) {
                        i = R.id.tvLabel;
                        TextView textView2 = (TextView) Utils.findChildView(R.id.tvLabel, view);
                        if (textView2 != null) {
                            // Every child that was looked up is stored. The root is cast to
                            // ConstraintLayout and throws ClassCastException for any other type.
                            return new CommandProgressBinding((ConstraintLayout) view, constraintLayout, imageView, circularProgressIndicator, textView, textView2);
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message names the layout id
        // rather than a raw integer.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
