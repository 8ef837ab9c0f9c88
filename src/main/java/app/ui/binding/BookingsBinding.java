/*
 * Holds typed references to the views of the bookings screen, found once by the static bind method
 * and exposed as final fields. bind looks up each required child by id in a fixed order, wraps the
 * loader view in a LoaderBinding and passes the kept views to the constructor. getRoot returns the
 * ConstraintLayout the lookup started from. If a required id is absent, bind names the first
 * missing one, in lookup order, in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

public final class BookingsBinding implements ViewBinding {
    @NonNull
    public final TextView addPassText;

    @NonNull
    public final ImageView helpImage;

    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final RecyclerView bookingsList;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Stores the given views as they are and checks nothing, so a caller using it directly must
     * pass the matching views itself.
     */
    public BookingsBinding(@NonNull ConstraintLayout root, @NonNull ImageView helpImage,
            @NonNull RecyclerView bookingsList, @NonNull LoaderBinding loader,
            @NonNull TextView addPassText) {
        this.root = root;
        this.helpImage = helpImage;
        this.bookingsList = bookingsList;
        this.loader = loader;
        this.addPassText = addPassText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static BookingsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break out of the labeled block it still holds the id
        // of the view that was not found.
        int id;
        missingId: {
            id = R.id.image_help;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id. The cast throws ClassCastException if the found view has another type.
            ImageView imageHelp = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageHelp == null) {
                break missingId;
            }

            id = R.id.list_bookings;
            RecyclerView listBookings = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listBookings == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            // The loader view is cast to ConstraintLayout, so a loader of another type fails here
            // with ClassCastException instead of the missing-view error.
            LoaderBinding loaderBinding = new LoaderBinding((ConstraintLayout) loader, 1);

            // The guideline and the import and your-pass texts are looked up only so that bind
            // fails when they are absent; none of them is stored.
            id = R.id.titleMainGuideline;
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tv_add_pass;
            TextView addPass = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (addPass == null) {
                break missingId;
            }

            id = R.id.tv_import;
            TextView importPass = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (importPass == null) {
                break missingId;
            }

            id = R.id.tv_your_pass;
            TextView yourPass = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (yourPass == null) {
                break missingId;
            }

            return new BookingsBinding((ConstraintLayout) rootView, imageHelp, listBookings,
                    loaderBinding, addPass);
        }
        // Reached only through a break. For example, if image_help is found but list_bookings is
        // not, id still equals R.id.list_bookings and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
