/*
 * Binds the reservation import form. It keeps two buttons, the last-name and reservation fields,
 * the help and info images, an embedded loader and the reservation error text. bind checks
 * thirteen children in a fixed order and stops at the first missing one with a
 * NullPointerException that names its id. image_ticket, scrollView2 and the labels tv_import,
 * tv_last_name and tv_reservation must exist but are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltadex.esight.R;

import util.Utils;
import androidx.viewbinding.ViewBinding;

public final class ImportReservationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton buttonImport;
    public final AppCompatButton buttonSkip;
    public final EditText editLastname;
    public final EditText editReservation;
    public final ImageView imageHelp;
    public final ImageView imageInfos;
    /**
     * Wraps the loader child. It is built inside bind by constructor rather than through a bind
     * method of its own.
     */
    public final LoaderBinding loader;
    /**
     * Bound from R.id.tv_error_reservation.
     */
    public final TextView errorReservation;

    /**
     * Stores the views as given, without checking them. bind passes them in the order it resolved
     * them.
     */
    public ImportReservationBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, EditText editText, EditText editText2, ImageView imageView, ImageView imageView2, LoaderBinding loaderBinding, TextView textView) {
        this.root = constraintLayout;
        this.buttonImport = appCompatButton;
        this.buttonSkip = appCompatButton2;
        this.editLastname = editText;
        this.editReservation = editText2;
        this.imageHelp = imageView;
        this.imageInfos = imageView2;
        this.loader = loaderBinding;
        this.errorReservation = textView;
    }

    public static ImportReservationBinding bind(View view) {
        // i moves to each id before its lookup, so the throw at the end names the lookup that
        // returned null. For example, if edit_reservation is missing, the message names
        // R.id.edit_reservation and no later child is checked.
        int i = R.id.button_import;
        AppCompatButton appCompatButton = (AppCompatButton) Utils.findChildView(R.id.button_import, view);
        if (appCompatButton != null) {
            i = R.id.button_skip;
            AppCompatButton appCompatButton2 = (AppCompatButton) Utils.findChildView(R.id.button_skip, view);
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
                                i = R.id.image_ticket;
                                // image_ticket is only checked for existence.
                                if (((ImageView) Utils.findChildView(R.id.image_ticket, view)) != null) {
                                    i = R.id.loader;
                                    View loaderView = Utils.findChildView(R.id.loader, view);
                                    if (loaderView != null) {
                                        // The loader child is cast to ConstraintLayout and passed
                                        // to the LoaderBinding constructor with a second argument
                                        // of 1. This method makes no lookups inside the loader,
                                        // and a loader of another view type throws
                                        // ClassCastException.
                                        LoaderBinding loaderBinding = new LoaderBinding((ConstraintLayout) loaderView, 1);
                                        i = R.id.scrollView2;
                                        // scrollView2 and the three labels below must exist but
                                        // are not kept.
                                        if (((ScrollView) Utils.findChildView(R.id.scrollView2, view)) != null) {
                                            i = R.id.tv_error_reservation;
                                            TextView textView = (TextView) Utils.findChildView(R.id.tv_error_reservation, view);
                                            if (textView != null) {
                                                i = R.id.tv_import;
                                                if (((TextView) Utils.findChildView(R.id.tv_import, view)) != null) {
                                                    i = R.id.tv_last_name;
                                                    if (((TextView) Utils.findChildView(R.id.tv_last_name, view)) != null) {
                                                        i = R.id.tv_reservation;
                                                        if (((TextView) Utils.findChildView(R.id.tv_reservation, view)) != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The root must be a ConstraintLayout.
                                                            return new ImportReservationBinding((ConstraintLayout) view, appCompatButton, appCompatButton2, editText, editText2, imageView, imageView2, loaderBinding, textView);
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
        // Only the first missing id in check order is reported, even when several are absent.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
