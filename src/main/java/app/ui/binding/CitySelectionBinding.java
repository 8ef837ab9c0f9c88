/*
 * Binds the city selection layout. bind finds the cities list, back image, loader, settings text
 * and validate button under the root, and keeps the list, the loader wrapped as a LoaderBinding,
 * and the button in final fields. The back image and settings text must be present but are not
 * kept. A missing view stops the lookup at that id and raises a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

public final class CitySelectionBinding implements ViewBinding {
    @NonNull
    public final RecyclerView citiesList;

    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final AppCompatButton validateButton;

    @NonNull
    public final ConstraintLayout root;

    public CitySelectionBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView citiesList,
            @NonNull LoaderBinding loader, @NonNull AppCompatButton validateButton) {
        this.root = root;
        this.citiesList = citiesList;
        this.loader = loader;
        this.validateButton = validateButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static CitySelectionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id left at the failing view, skipping
        // every later lookup and the return.
        missingId: {
            id = R.id.cities;
            RecyclerView cities = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cities == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            // The loader must be a ConstraintLayout; otherwise the cast throws ClassCastException.
            LoaderBinding loaderBinding = new LoaderBinding((ConstraintLayout) loader, 1);

            id = R.id.tv_settings;
            TextView settings = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.validateButton;
            AppCompatButton validateButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (validateButton == null) {
                break missingId;
            }

            // rootView itself becomes root, so it must be a ConstraintLayout. This cast runs only
            // after all five lookups succeed.
            return new CitySelectionBinding((ConstraintLayout) rootView, cities, loaderBinding,
                    validateButton);
        }
        // getResourceName turns the numeric id into its full resource name. For example, when
        // rootView has no view with R.id.cities, the message ends with that id's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
