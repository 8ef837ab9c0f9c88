/*
 * Holds typed references to the views of a coordinator-rooted bottom sheet: a list, a close label,
 * an icon and a map view. The static bind method searches the given root's children for each
 * required id in a fixed order and wraps the root only once every lookup has succeeded, so a
 * constructed instance always has non-null fields. A missing id ends in a NullPointerException
 * that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.maps.MapView;
import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final RecyclerView bottomSheetList;
    public final TextView btnClose;
    public final ImageView iconGo;
    public final MapView map;

    public BottomSheetBinding(CoordinatorLayout rootView, RecyclerView bottomSheetList, TextView btnClose,
                               ImageView iconGo, MapView map) {
        this.rootView = rootView;
        this.bottomSheetList = bottomSheetList;
        this.btnClose = btnClose;
        this.iconGo = iconGo;
        this.map = map;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The root passed in must be a CoordinatorLayout, but that cast runs only after every child
     * lookup succeeds, so a wrong root type surfaces as a ClassCastException rather than the
     * missing-view error.
     */
    public static BottomSheetBinding bind(View view) {
        // Tracks the id being searched so a failed lookup can name it; each step overwrites it
        // just before its lookup.
        int id = R.id.bottomSheet;
        ConstraintLayout bottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottomSheet);
        if (bottomSheet != null) {
            id = R.id.bottomSheetList;
            RecyclerView bottomSheetList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bottomSheetList);
            if (bottomSheetList != null) {
                id = R.id.btnClose;
                TextView btnClose = (TextView) ViewBindings.findChildViewById(view, R.id.btnClose);
                if (btnClose != null) {
                    id = R.id.icon_go;
                    ImageView iconGo = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_go);
                    if (iconGo != null) {
                        id = R.id.map;
                        MapView map = (MapView) ViewBindings.findChildViewById(view, R.id.map);
                        if (map != null) {
                            return new BottomSheetBinding((CoordinatorLayout) view, bottomSheetList, btnClose,
                                    iconGo, map);
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, if btnClose is absent, id already equals
        // R.id.btnClose and the message ends with that id's resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
