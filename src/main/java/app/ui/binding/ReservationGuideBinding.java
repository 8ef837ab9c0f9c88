/*
 * Binds a reservation guide form. It uses many of the same child ids as the import form but also
 * requires a book button, a close text and further images and labels. bind checks eighteen
 * children in a fixed order and keeps nine of them in fields. It throws a NullPointerException
 * that names the first missing one, for example R.id.tv_close when that text is absent and every
 * earlier child is present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eltadex.esight.R;

import util.Utils;
import androidx.viewbinding.ViewBinding;

public final class ReservationGuideBinding implements ViewBinding {
    /**
     * The layout's own root, cast in bind; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final AppCompatButton buttonBook;
    public final AppCompatButton buttonImport;
    public final EditText editLastname;
    public final EditText editReservation;
    public final ImageView imageHelp;
    public final ImageView imageInfos;
    public final LoaderBinding loader;
    /**
     * Bound from R.id.tv_close.
     */
    public final TextView closeText;
    /**
     * Bound from R.id.tv_error_reservation.
     */
    public final TextView errorReservation;

    /**
     * Stores the views as given, without checks. closeText and errorReservation share a type, as
     * do the two buttons, the two edits and the two images, so swapping arguments compiles but
     * fills the wrong fields.
     */
    public ReservationGuideBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, EditText editText, EditText editText2, ImageView imageView, ImageView imageView2, LoaderBinding loaderBinding, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.buttonBook = appCompatButton;
        this.buttonImport = appCompatButton2;
        this.editLastname = editText;
        this.editReservation = editText2;
        this.imageHelp = imageView;
        this.imageInfos = imageView2;
        this.loader = loaderBinding;
        this.closeText = textView;
        this.errorReservation = textView2;
    }

    public static ReservationGuideBinding bind(View view) {
        // i is set to each id just before its lookup, so the final throw names the lookup that
        // failed. For example, with imageView3 absent the message names R.id.imageView3, and the
        // loader is never looked up.
        int i = R.id.button_book;
        AppCompatButton appCompatButton = (AppCompatButton) Utils.findChildView(R.id.button_book, view);
        if (appCompatButton != null) {
            i = R.id.button_import;
            AppCompatButton appCompatButton2 = (AppCompatButton) Utils.findChildView(R.id.button_import, view);
            if (appCompatButton2 != null) {
                i = R.id.edit_lastname;
                EditText editText = (EditText) Utils.findChildView(R.id.edit_lastname, view);
                if (editText != null) {
                    i = R.id.edit_reservation;
                    EditText editText2 = (EditText) Utils.findChildView(R.id.edit_reservation, view);
                    if (editText2 != null) {
                        i = R.id.image_help;
                        ImageView imageView = (ImageView) Utils.findChildView(R.id.image_help, view);
                        if (imageView != null) {
                            i = R.id.image_infos;
                            ImageView imageView2 = (ImageView) Utils.findChildView(R.id.image_infos, view);
                            if (imageView2 != null) {
                                i = R.id.image_logo;
                                // image_logo, image_ticket and imageView3 must exist as ImageViews
                                // but are not stored.
                                if (((ImageView) Utils.findChildView(R.id.image_logo, view)) != null) {
                                    i = R.id.image_ticket;
                                    if (((ImageView) Utils.findChildView(R.id.image_ticket, view)) != null) {
                                        i = R.id.imageView3;
                                        if (((ImageView) Utils.findChildView(R.id.imageView3, view)) != null) {
                                            i = R.id.loader;
                                            View loaderView = Utils.findChildView(R.id.loader, view);
                                            if (loaderView != null) {
                                                // The loader child is cast to ConstraintLayout and
                                                // handed to the LoaderBinding constructor with a
                                                // second argument of 1. This method makes no lookups
                                                // inside it, and a loader of another view type
                                                // throws ClassCastException.
                                                LoaderBinding loaderBinding = new LoaderBinding((ConstraintLayout) loaderView, 1);
                                                i = R.id.scrollView2;
                                                // scrollView2 and textView4 are presence checks
                                                // only.
                                                if (((ScrollView) Utils.findChildView(R.id.scrollView2, view)) != null) {
                                                    i = R.id.textView4;
                                                    if (((TextView) Utils.findChildView(R.id.textView4, view)) != null) {
                                                        i = R.id.titleMainGuideline;
                                                        // titleMainGuideline must be a ConstraintLayout
                                                        // Guideline view. It is checked but not kept.
                                                        if (((Guideline) Utils.findChildView(R.id.titleMainGuideline, view)) != null) {
                                                            i = R.id.tv_close;
                                                            TextView textView = (TextView) Utils.findChildView(R.id.tv_close, view);
                                                            if (textView != null) {
                                                                i = R.id.tv_error_reservation;
                                                                TextView textView2 = (TextView) Utils.findChildView(R.id.tv_error_reservation, view);
                                                                if (textView2 != null) {
                                                                    i = R.id.tv_import;
                                                                    // tv_import, tv_last_name and tv_reservation are
                                                                    // required but not kept.
                                                                    if (((TextView) Utils.findChildView(R.id.tv_import, view)) != null) {
                                                                        i = R.id.tv_last_name;
                                                                        if (((TextView) Utils.findChildView(R.id.tv_last_name, view)) != null) {
                                                                            i = R.id.tv_reservation;
                                                                            if (((TextView) Utils.findChildView(R.id.tv_reservation, view)) != null) {
                                                                                // Reached only when all eighteen lookups succeed.
                                                                                // The root is cast to ConstraintLayout, which throws
                                                                                // ClassCastException for any other root type.
                                                                                return new ReservationGuideBinding((ConstraintLayout) view, appCompatButton, appCompatButton2, editText, editText2, imageView, imageView2, loaderBinding, textView, textView2);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here. The checks stop at the first null, so each call reports
        // at most one missing id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the root that was cast in bind.
     */
    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
