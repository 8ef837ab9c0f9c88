package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.maps.MapView;
import com.eltadex.esight.R;

import i6.a_2;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a screen with a CoordinatorLayout root that holds a list and a map view.
 */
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

    public static BottomSheetBinding bind(View view) {
        // bottomSheet is checked first and must exist, though it is not stored. Only the views
        // after it are exposed.
        int id = R.id.bottomSheet;
        ConstraintLayout bottomSheet = (ConstraintLayout) a_2.w0(R.id.bottomSheet, view);
        if (bottomSheet != null) {
            id = R.id.bottomSheetList;
            RecyclerView bottomSheetList = (RecyclerView) a_2.w0(R.id.bottomSheetList, view);
            if (bottomSheetList != null) {
                id = R.id.btnClose;
                TextView btnClose = (TextView) a_2.w0(R.id.btnClose, view);
                if (btnClose != null) {
                    id = R.id.icon_go;
                    ImageView iconGo = (ImageView) a_2.w0(R.id.icon_go, view);
                    if (iconGo != null) {
                        id = R.id.map;
                        // The map lookup comes last, so every other view is verified before the
                        // MapView cast.
                        MapView map = (MapView) a_2.w0(R.id.map, view);
                        if (map != null) {
                            return new BottomSheetBinding((CoordinatorLayout) view, bottomSheetList, btnClose,
                                    iconGo, map);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
