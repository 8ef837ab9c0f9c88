/*
 * Binds a header layout with a box, a name text and an icon. bind checks six children beneath the
 * root in order and throws a NullPointerException naming the first one it cannot find. Only box,
 * the icon and the name text are kept on the binding. HomeScreenBinding calls this bind on its
 * header child, so a failure here surfaces during that screen's bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;

public final class CityHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout box;
    public final TextView cityName;
    public final ImageView icon;

    /**
     * Parameter order puts icon before cityName, unlike the field order, so callers must pass them
     * in this order.
     */
    public CityHeaderBinding(ConstraintLayout rootView, ConstraintLayout box, ImageView icon,
                             TextView cityName) {
        this.rootView = rootView;
        this.box = box;
        this.cityName = cityName;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CityHeaderBinding bind(View view) {
        int id = R.id.box;
        ConstraintLayout box = ViewBindings.findChildViewById(view, id);
        if (box != null) {
            // chev, t and tbus are required children too: each must be found for bind to return,
            // and a missing one is reported by its own id.
            id = R.id.chev;
            ImageView chev = ViewBindings.findChildViewById(view, id);
            if (chev != null) {
                id = R.id.oo;
                // The view with id oo is what becomes the icon field.
                ImageView icon = ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.t;
                    ImageView t = ViewBindings.findChildViewById(view, id);
                    if (t != null) {
                        id = R.id.tbus;
                        ImageView tbus = ViewBindings.findChildViewById(view, id);
                        if (tbus != null) {
                            id = R.id.tvCityName;
                            TextView cityName = ViewBindings.findChildViewById(view, id);
                            if (cityName != null) {
                                // The root is cast to ConstraintLayout; any other root type throws
                                // ClassCastException here.
                                return new CityHeaderBinding((ConstraintLayout) view, box,
                                        icon, cityName);
                            }
                        }
                    }
                }
            }
        }
        // The message names the last id assigned, which is the first child found missing in check
        // order.
        String missingId = "Missing required view with ID: ";
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }

}
