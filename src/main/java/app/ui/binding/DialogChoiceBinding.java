/*
 * Binds a choice dialog layout with two card views and a back button. bind requires seven children
 * but keeps only the two cards and the button. The four text views are checked for presence and
 * then dropped. The first missing child ends bind with a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltadex.esight.R;

import util.Utils;
import androidx.viewbinding.ViewBinding;

public final class DialogChoiceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView cardNo;
    public final CardView cardYes;
    public final ImageButton imageBack;

    public DialogChoiceBinding(ConstraintLayout constraintLayout, CardView cardView, CardView cardView2, ImageButton imageButton) {
        this.root = constraintLayout;
        this.cardNo = cardView;
        this.cardYes = cardView2;
        this.imageBack = imageButton;
    }

    public static DialogChoiceBinding bind(View view) {
        // The three kept views are looked up first, so a missing kept view is always reported
        // ahead of a missing text view.
        int i = R.id.card_no;
        CardView cardView = (CardView) Utils.findChildView(R.id.card_no, view);
        if (cardView != null) {
            i = R.id.card_yes;
            CardView cardView2 = (CardView) Utils.findChildView(R.id.card_yes, view);
            if (cardView2 != null) {
                i = R.id.image_back;
                ImageButton imageButton = (ImageButton) Utils.findChildView(R.id.image_back, view);
                if (imageButton != null) {
                    // tv_description, tv_question, tv_settings and tv_title must exist, but no
                    // reference to them is kept. Code that changes their text has to find them
                    // through root.
                    i = R.id.tv_description;
                    if (((TextView) Utils.findChildView(R.id.tv_description, view)) != null) {
                        i = R.id.tv_question;
                        if (((TextView) Utils.findChildView(R.id.tv_question, view)) != null) {
                            i = R.id.tv_settings;
                            if (((TextView) Utils.findChildView(R.id.tv_settings, view)) != null) {
                                i = R.id.tv_title;
                                if (((TextView) Utils.findChildView(R.id.tv_title, view)) != null) {
                                    // Reached only when all seven lookups succeed. The root is
                                    // cast to ConstraintLayout.
                                    return new DialogChoiceBinding((ConstraintLayout) view, cardView, cardView2, imageButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names whichever lookup failed first. For example, it is R.id.tv_settings when only
        // that text view is absent.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
