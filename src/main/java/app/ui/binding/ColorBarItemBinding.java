/*
 * Binds a list item with two color bars, a bottom separator and a name text. bind requires five
 * children beneath the root and checks them in a fixed order. A missing child ends the search, and
 * the NullPointerException thrown names its id. When all five are found, four of them plus the
 * ConstraintLayout root are passed to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;

public final class ColorBarItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View bottomColorBar;
    public final View topColorBar;
    public final TextView nameView;
    public final View bottomSeparator;

    /**
     * Parameter order is bottom bar, top bar, separator, then name; the name comes last here even
     * though its field is declared before bottomSeparator.
     */
    public ColorBarItemBinding(ConstraintLayout rootView, View bottomColorBar, View topColorBar,
                               View bottomSeparator, TextView nameView) {
        this.rootView = rootView;
        this.bottomColorBar = bottomColorBar;
        this.topColorBar = topColorBar;
        this.nameView = nameView;
        this.bottomSeparator = bottomSeparator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ColorBarItemBinding bind(View view) {
        // Checks run bottom bar, top bar, separator, image, name; if both color bars are missing,
        // the message names barColorBottom because it is checked first.
        int id = R.id.barColorBottom;
        View barColorBottom = ViewBindings.findChildViewById(view, id);
        if (barColorBottom != null) {
            id = R.id.barColorTop;
            View barColorTop = ViewBindings.findChildViewById(view, id);
            if (barColorTop != null) {
                id = R.id.bottomSeparator;
                View bottomSeparator = ViewBindings.findChildViewById(view, id);
                if (bottomSeparator != null) {
                    // imageView2 is a required child: without it bind throws, naming imageView2.
                    id = R.id.imageView2;
                    ImageView imageView = ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.tvName;
                        TextView tvName = ViewBindings.findChildViewById(view, id);
                        if (tvName != null) {
                            // The root cast requires the item layout's root to be a
                            // ConstraintLayout.
                            return new ColorBarItemBinding((ConstraintLayout) view, barColorBottom,
                                    barColorTop, bottomSeparator, tvName);
                        }
                    }
                }
            }
        }
        // id holds the id whose lookup returned null.
        String missingId = "Missing required view with ID: ";
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }

}
