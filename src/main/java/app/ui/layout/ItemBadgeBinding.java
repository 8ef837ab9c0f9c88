/*
 * Binds the badge layout, a FrameLayout root that holds the icon view with id badge_icon. The bind
 * method looks the icon up under the given view and fails at once when it is absent.
 */
package app.ui.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the badge's root and its icon. The icon is non-null after bind.
 */
public final class ItemBadgeBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView icon;

    public ItemBadgeBinding(FrameLayout root, ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemBadgeBinding bind(View view) {
        int id = R.id.badge_icon;
        // Searches the view's descendants for the id and yields null when none matches.
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            // A root that is not a FrameLayout throws ClassCastException here.
            return new ItemBadgeBinding((FrameLayout) view, icon);
        }
        // The message names the missing view by its resource name.
        String missingId = "Missing required view with ID: ";
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }
}
