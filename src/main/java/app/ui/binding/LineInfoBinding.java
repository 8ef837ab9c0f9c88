package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltadex.esight.R;

import i6.a_2;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a line information block. ErrorDialogBinding also uses it for its header, where a failure
 * here surfaces before any checks on the dialog's later views.
 */
public final class LineInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView description;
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

    public static LineInfoBinding bind(View view) {
        int id = R.id.description;
        TextView description = (TextView) a_2.w0(R.id.description, view);
        if (description != null) {
            id = R.id.imageView5;
            // The layout ID imageView5 is exposed under the field name image.
            ImageView image = (ImageView) a_2.w0(R.id.imageView5, view);
            if (image != null) {
                id = R.id.ivLine;
                ImageView ivLine = (ImageView) a_2.w0(R.id.ivLine, view);
                if (ivLine != null) {
                    id = R.id.status;
                    ImageView status = (ImageView) a_2.w0(R.id.status, view);
                    if (status != null) {
                        id = R.id.tvLine;
                        TextView tvLine = (TextView) a_2.w0(R.id.tvLine, view);
                        if (tvLine != null) {
                            // The root is cast to ConstraintLayout without a check.
                            return new LineInfoBinding((ConstraintLayout) view, description, image,
                                    ivLine, status, tvLine);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
