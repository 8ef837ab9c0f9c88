/*
 * Binds the map screen: a RecyclerView of cards, a MapView, and nested bindings for a live
 * indicator and a loader. bind resolves each child by ID in order and wraps the indicator and
 * loader children with their own bind methods as soon as each is found. If any lookup returns
 * null, it throws with the missing ID's name.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mapbox.maps.MapView;
import com.eltadex.esight.R;

import util.ViewFinder;

public final class MapScreenBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView listCards;

    /**
     * Holds a nested binding for the indicator subtree rather than the raw view, so callers reach
     * its children through that binding.
     */
    public final LiveIconBinding liveIndicator;

    public final LoaderBinding loader;

    public final MapView map;

    public MapScreenBinding(ConstraintLayout root, RecyclerView listCards,
            LiveIconBinding liveIndicator, LoaderBinding loader, MapView map) {
        this.root = root;
        this.listCards = listCards;
        this.liveIndicator = liveIndicator;
        this.loader = loader;
        this.map = map;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static MapScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.listCards;
            RecyclerView listCards = (RecyclerView) ViewFinder.findChildViewById(R.id.listCards, rootView);
            if (listCards == null) {
                break missingId;
            }
            id = R.id.liveIndicator;
            View liveIndicator = ViewFinder.findChildViewById(R.id.liveIndicator, rootView);
            if (liveIndicator == null) {
                break missingId;
            }
            // LiveIconBinding.bind processes the indicator subtree. Any exception it throws leaves
            // this method directly, not through the missing-view exit below.
            LiveIconBinding binding_liveIndicator = LiveIconBinding.bind(liveIndicator);
            id = R.id.loader;
            View loader = ViewFinder.findChildViewById(R.id.loader, rootView);
            if (loader == null) {
                break missingId;
            }
            // The loader must be a ConstraintLayout, because LoaderBinding.bind casts it and
            // stores it as kind 1.
            LoaderBinding binding_loader = LoaderBinding.bind(loader);
            id = R.id.map;
            // This cast to the Mapbox MapView throws ClassCastException if the map child is any
            // other view type.
            MapView map = (MapView) ViewFinder.findChildViewById(R.id.map, rootView);
            if (map == null) {
                break missingId;
            }
            return new MapScreenBinding((ConstraintLayout) rootView, listCards,
                    binding_liveIndicator, binding_loader, map);
        }
        // Reached only by a break. id still holds the ID whose lookup gave null, and
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
