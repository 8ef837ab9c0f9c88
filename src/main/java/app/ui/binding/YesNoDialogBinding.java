/*
 * Binds a two-button dialog layout whose root is a ConstraintLayout. bind runs the same lookups in
 * the same order as ChoiceDialogBinding: btnNo, then btnYes. It returns a binding holding both
 * buttons, or throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;

public final class YesNoDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton noButton;
    public final AppCompatButton yesButton;

    public YesNoDialogBinding(ConstraintLayout rootView, AppCompatButton noButton,
                              AppCompatButton yesButton) {
        this.rootView = rootView;
        this.noButton = noButton;
        this.yesButton = yesButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static YesNoDialogBinding bind(View view) {
        // If both buttons are absent, the message names btnNo because it is checked first.
        int id = R.id.btnNo;
        AppCompatButton noButton = ViewBindings.findChildViewById(view, id);
        if (noButton != null) {
            id = R.id.btnYes;
            AppCompatButton yesButton = ViewBindings.findChildViewById(view, id);
            if (yesButton != null) {
                // A root that is not a ConstraintLayout throws ClassCastException here.
                return new YesNoDialogBinding((ConstraintLayout) view, noButton, yesButton);
            }
        }
        // id still holds whichever button id returned null.
        String missingId = "Missing required view with ID: ";
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }

}
