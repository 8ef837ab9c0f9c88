/*
 * Binds a ConstraintLayout holding a single MaterialButton found under R.id.modifyLanguage; bind
 * throws a NullPointerException naming that ID when the button is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.eltadex.esight.R;

import app.util.ViewLookup;

/**
 * Layout with a button to modify the language
 */
public final class ModifyLanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The only child kept; bind requires it, so an instance returned by bind never lacks it.
     */
    @NonNull
    public final MaterialButton modifyLanguageButton;

    public ModifyLanguageBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialButton modifyLanguageButton) {
        this.root = root;
        this.modifyLanguageButton = modifyLanguageButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ModifyLanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.modifyLanguage;
            MaterialButton modifyLanguageButton = ViewLookup.findChildViewById(id, rootView);
            if (modifyLanguageButton != null) {
                // The root cast throws ClassCastException if the bound view is not a
                // ConstraintLayout.
                return new ModifyLanguageBinding((ConstraintLayout) rootView, modifyLanguageButton);
            }
            // Only reached when modifyLanguage is absent, so id always holds that ID here.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
