/*
 * Binds a settings screen with a back button, a language list, an embedded loader and a validate
 * button inside a ConstraintLayout. bind checks backButton, languages, loader, tv_settings and
 * validateButton in order and throws a NullPointerException that names the first missing one. As
 * in LanguageSelectionBinding, the loader binding is built with the LoaderBinding constructor.
 * tv_settings is required but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import app.util.ViewLookup;

/**
 * Simple setting screen, used to change the language
 */
public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RecyclerView languagesList;

    /**
     * Made in bind from the loader view, cast to ConstraintLayout, and the argument 1, not through
     * LoaderBinding.bind.
     */
    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final AppCompatButton validateButton;

    public SettingsBinding(@NonNull ConstraintLayout root, @NonNull ImageButton backButton,
            @NonNull RecyclerView languagesList, @NonNull LoaderBinding loader,
            @NonNull AppCompatButton validateButton) {
        this.root = root;
        this.backButton = backButton;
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
    public static SettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.backButton;
            ImageButton backButton = ViewLookup.findChildViewById(id, rootView);
            if (backButton != null) {
                id = R.id.languages;
                RecyclerView languagesList = ViewLookup.findChildViewById(id, rootView);
                if (languagesList != null) {
                    id = R.id.loader;
                    View loaderBinding = ViewLookup.findChildViewById(id, rootView);
                    if (loaderBinding != null) {
                        // Throws ClassCastException if the view under R.id.loader is not a
                        // ConstraintLayout, before tv_settings is checked.
                        LoaderBinding loader = new LoaderBinding((ConstraintLayout) loaderBinding, 1);
                        id = R.id.tv_settings;
                        // Presence check only: tv_settings must exist, but the text view is not
                        // stored.
                        if ((TextView) ViewLookup.findChildViewById(id, rootView) != null) {
                            id = R.id.validateButton;
                            AppCompatButton validateButton = ViewLookup.findChildViewById(id, rootView);
                            if (validateButton != null) {
                                return new SettingsBinding((ConstraintLayout) rootView, backButton,
                                        languagesList, loader, validateButton);
                            }
                        }
                    }
                }
            }
            // Only reached on a failed check; e.g. with the back button present but no languages
            // list, the message names R.id.languages.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
