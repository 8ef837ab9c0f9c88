/*
 * Binds the bus stop screen: a list of stops, a status image, two text views and an embedded
 * loader. bind looks up each child in turn and turns the loader's view into its own LoaderBinding
 * through LoaderBinding.bind. It throws a NullPointerException naming the first child that is
 * missing. The resulting instance only holds these references and keeps no other state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import app.util.ViewLookup;

/**
 * Layout for showing the bus stops and the bus state
 */
public final class BusStopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView busStopList;

    @NonNull
    public final ImageView statusImage;

    /**
     * Nested binding for the included loader layout, built from the view found under R.id.loader
     * rather than that view itself.
     */
    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final TextView busStateText;

    @NonNull
    public final TextView subtitleText;

    public BusStopBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView busStopList,
                            @NonNull ImageView statusImage, @NonNull LoaderBinding loader,
                            @NonNull TextView busStateText, @NonNull TextView subtitleText) {
        this.root = root;
        this.busStopList = busStopList;
        this.statusImage = statusImage;
        this.loader = loader;
        this.busStateText = busStateText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static BusStopBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the failure message can name it; it must be set
        // before each findChildViewById call.
        int id;
        missingId: {
            id = R.id.busStopList;
            RecyclerView busStopList = ViewLookup.findChildViewById(id, rootView);
            if (busStopList != null) {
                id = R.id.image_status;
                ImageView statusImage = ViewLookup.findChildViewById(id, rootView);
                if (statusImage != null) {
                    id = R.id.loader;
                    View loaderView = ViewLookup.findChildViewById(id, rootView);
                    if (loaderView != null) {
                        // The nested bind runs before tv_bus_state is checked, so anything raised
                        // inside LoaderBinding.bind surfaces before tv_bus_state and tv_subtitle
                        // are looked at.
                        LoaderBinding loader = LoaderBinding.bind(loaderView);
                        id = R.id.tv_bus_state;
                        TextView busStateText = ViewLookup.findChildViewById(id, rootView);
                        if (busStateText != null) {
                            id = R.id.tv_subtitle;
                            TextView subtitleText = ViewLookup.findChildViewById(id, rootView);
                            if (subtitleText != null) {
                                return new BusStopBinding((ConstraintLayout) rootView, busStopList,
                                        statusImage, loader, busStateText, subtitleText);
                            }
                        }
                    }
                }
            }
            // Only reached after a failed check; e.g. if image_status is absent, id still equals
            // R.id.image_status and the message names it.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
