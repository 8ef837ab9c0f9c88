/*
 * Binds a constraint-layout line summary with a description, a line label and three images, and is
 * reused as the header inside ErrorDialogBinding. bind looks up the five children in order and
 * builds the binding once all of them are present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LineInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView description;
    /**
     * Bound from the child with id imageView5, so the field name and the id differ.
     */
    public final ImageView image;
    public final ImageView ivLine;
    public final ImageView status;
    public final TextView tvLine;

    public LineInfoBinding(ConstraintLayout rootView, TextView description, ImageView image,
                            ImageView ivLine, ImageView status, TextView tvLine) {
        this.rootView = rootView;
        this.description = description;
        this.image = image;
        this.ivLine = ivLine;
        this.status = status;
        this.tvLine = tvLine;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * For example, with description and imageView5 found but ivLine absent, id is R.id.ivLine when
     * the lookup returns null, so the message names ivLine. When this is called from
     * ErrorDialogBinding, the exception is not caught there and propagates out of the outer bind.
     */
    public static LineInfoBinding bind(View view) {
        int id = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (description != null) {
            id = R.id.imageView5;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView5);
            if (image != null) {
                id = R.id.ivLine;
                ImageView ivLine = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLine);
                if (ivLine != null) {
                    id = R.id.status;
                    ImageView status = (ImageView) ViewBindings.findChildViewById(view, R.id.status);
                    if (status != null) {
                        id = R.id.tvLine;
                        TextView tvLine = (TextView) ViewBindings.findChildViewById(view, R.id.tvLine);
                        if (tvLine != null) {
                            return new LineInfoBinding((ConstraintLayout) view, description, image,
                                    ivLine, status, tvLine);
                        }
                    }
                }
            }
        }
        // The root cast at construction is never reached when any child is missing, so this
        // exception always takes precedence over a root type mismatch.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
