/*
 * Binds a dialog layout with close and link buttons, description and cause texts, a cause image, a
 * separator, a nested line-info header and a loader. bind walks the children in a fixed order,
 * binds the header through LineInfoBinding.bind as soon as it is found, and builds the result only
 * when every required id is present. If the nested header bind fails, the exception comes from
 * inside that call and carries the header's own missing id, before ivCause is checked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ErrorDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton closeBtn;
    public final TextView fullDescription;
    /**
     * Not a raw view but a LineInfoBinding over the header child, giving access to its
     * description, images and line label.
     */
    public final LineInfoBinding header;
    public final ImageView ivCause;
    public final LoaderBinding loader;
    public final View separator;
    public final TextView tvCause;
    public final MaterialButton urlButton;

    public ErrorDialogBinding(ConstraintLayout rootView, MaterialButton closeBtn, TextView fullDescription,
                               LineInfoBinding header, ImageView ivCause, LoaderBinding loader,
                               View separator, TextView tvCause, MaterialButton urlButton) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.fullDescription = fullDescription;
        this.header = header;
        this.ivCause = ivCause;
        this.loader = loader;
        this.separator = separator;
        this.tvCause = tvCause;
        this.urlButton = urlButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Two kinds of failure reach the caller as NullPointerException: a missing direct child, named
     * through this method's id, or a missing header child, named by LineInfoBinding.bind.
     */
    public static ErrorDialogBinding bind(View view) {
        int id = R.id.closeBtn;
        MaterialButton closeBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.closeBtn);
        if (closeBtn != null) {
            id = R.id.fullDescription;
            TextView fullDescription = (TextView) ViewBindings.findChildViewById(view, R.id.fullDescription);
            if (fullDescription != null) {
                id = R.id.header;
                View header = ViewBindings.findChildViewById(view, R.id.header);
                if (header != null) {
                    // Runs before the remaining lookups, so a broken header is reported even if
                    // later children such as urlButton are also missing.
                    LineInfoBinding headerBinding = LineInfoBinding.bind(header);
                    id = R.id.ivCause;
                    ImageView ivCause = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCause);
                    if (ivCause != null) {
                        id = R.id.loader;
                        View loader = ViewBindings.findChildViewById(view, R.id.loader);
                        if (loader != null) {
                            // The loader child must be a ConstraintLayout for this cast. A view of
                            // another type fails with a ClassCastException rather than the
                            // missing-view message.
                            LoaderBinding loaderBinding = new LoaderBinding((ConstraintLayout) loader,1);
                            id = R.id.separator;
                            View separator = ViewBindings.findChildViewById(view, R.id.separator);
                            if (separator != null) {
                                id = R.id.titlePage;
                                TextView titlePage = (TextView) ViewBindings.findChildViewById(view, R.id.titlePage);
                                if (titlePage != null) {
                                    id = R.id.tvCause;
                                    TextView tvCause = (TextView) ViewBindings.findChildViewById(view, R.id.tvCause);
                                    if (tvCause != null) {
                                        id = R.id.urlButton;
                                        MaterialButton urlButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.urlButton);
                                        if (urlButton != null) {
                                            return new ErrorDialogBinding((ConstraintLayout) view, closeBtn,
                                                    fullDescription, headerBinding, ivCause, loaderBinding,
                                                    separator, tvCause, urlButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, so for a layout missing only urlButton the message names
        // urlButton.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
