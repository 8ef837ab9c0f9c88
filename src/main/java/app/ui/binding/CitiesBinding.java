/*
 * Binds the city selection screen: a list of cities, an embedded loader and a validate button.
 * bind checks the three children in order and converts the loader view with LoaderBinding.bind. It
 * then either returns a new instance wrapping the root ConstraintLayout or throws a
 * NullPointerException naming the first absent child.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import app.util.ViewLookup;

/**
 * Layout for a user choosing its city
 */
public final class CitiesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView citiesList;

    /**
     * Loader sub-binding created from the view under R.id.loader during bind.
     */
    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final AppCompatButton validateButton;

    public CitiesBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView citiesList,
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
    public static CitiesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cities;
            RecyclerView citiesList = ViewLookup.findChildViewById(id, rootView);
            if (citiesList != null) {
                id = R.id.loader;
                // Holds the raw loader View; the LoaderBinding is built from it on the next line.
                View loaderBinding = ViewLookup.findChildViewById(id, rootView);
                if (loaderBinding != null) {
                    LoaderBinding loader = LoaderBinding.bind(loaderBinding);
                    id = R.id.validateButton;
                    AppCompatButton validateButton = ViewLookup.findChildViewById(id, rootView);
                    if (validateButton != null) {
                        return new CitiesBinding((ConstraintLayout) rootView, citiesList, loader,
                                validateButton);
                    }
                }
            }
            // Only reached on a failed lookup; id then names the missing child, for instance
            // R.id.validateButton when the list and loader exist but the button does not.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
