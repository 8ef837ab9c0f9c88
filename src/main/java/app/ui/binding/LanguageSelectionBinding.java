/*
 * Binds the language selection screen: a language list, an embedded loader and a validate button
 * inside a ConstraintLayout. bind checks languages, loader, logo, title and validateButton in that
 * order and throws a NullPointerException naming the first missing one. Unlike the screens that
 * call LoaderBinding.bind, it builds the loader binding directly through the LoaderBinding
 * constructor. The logo and title are required but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.eltadex.esight.R;

import app.util.ViewLookup;

/**
 * Layout for a user choosing its language
 */
public final class LanguageSelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView languagesList;

    /**
     * Built in bind from the loader view, cast to ConstraintLayout, and the argument 1.
     */
    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final AppCompatButton validateButton;

    public LanguageSelectionBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView languagesList,
            @NonNull LoaderBinding loader, @NonNull AppCompatButton validateButton) {
        this.root = root;
        this.languagesList = languagesList;
        this.loader = loader;
        this.validateButton = validateButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LanguageSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.languages;
            RecyclerView languagesList = ViewLookup.findChildViewById(id, rootView);
            if (languagesList != null) {
                id = R.id.loader;
                View loaderBinding = ViewLookup.findChildViewById(id, rootView);
                if (loaderBinding != null) {
                    // The cast throws ClassCastException if the view under R.id.loader is not a
                    // ConstraintLayout.
                    LoaderBinding loader = new LoaderBinding((ConstraintLayout) loaderBinding,
                            1);
                    id = R.id.logo;
                    // logo and title are fetched only to confirm they exist; neither is stored in
                    // the binding.
                    ImageView logo = ViewLookup.findChildViewById(id, rootView);
                    if (logo != null) {
                        id = R.id.title;
                        MaterialTextView title = ViewLookup.findChildViewById(id, rootView);
                        if (title != null) {
                            id = R.id.validateButton;
                            AppCompatButton validateButton = ViewLookup.findChildViewById(id, rootView);
                            if (validateButton != null) {
                                return new LanguageSelectionBinding(
                                        (ConstraintLayout) rootView, languagesList, loader,
                                        validateButton);
                            }
                        }
                    }
                }
            }
            // Reached only on a failed check; e.g. a missing logo leaves id at R.id.logo, and
            // title is never looked up.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
