/*
 * Builds the binding for a screen that combines a map, a scroll view, a city header, a live
 * indicator, a loader and three list sections. bind looks up each required child beneath the root
 * in a fixed order. Each nested section is bound as soon as its container is found, so those
 * nested binds run between the root-level lookups. A missing root-level child stops the chain with
 * a NullPointerException naming its id. The loader's animation child is checked separately, and
 * its failure is reported through the loader view's resources.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mapbox.maps.MapView;
import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;

public final class HomeScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * audioGuidesList, inspirationsList and walkingsTourList all share the ExpandableListBinding
     * type, each bound from its own container child.
     */
    public final ExpandableListBinding audioGuidesList;
    public final ImageView cityImage;
    public final TextView enjoyText;
    /**
     * Built by CityHeaderBinding.bind on the header child, so it carries that binding's box, icon
     * and name text.
     */
    public final CityHeaderBinding header;
    public final ExpandableListBinding inspirationsList;
    public final ExpandableListBinding walkingsTourList;
    public final LiveIconBinding liveIndicator;
    /**
     * Built in bind from the loader container and its lottie_loading child rather than through a
     * bind call.
     */
    public final SwitchableBinding loader;
    public final MapView map;
    public final View mapClicker;
    public final ScrollView scrollView;

    /**
     * Parameter order differs from field order: header comes before cityImage, and enjoyText sits
     * just before walkingsTourList, so arguments must follow this list.
     */
    public HomeScreenBinding(ConstraintLayout rootView,
                             ExpandableListBinding audioGuidesList, CityHeaderBinding header,
                             ImageView cityImage, ExpandableListBinding inspirationsList,
                             LiveIconBinding liveIndicator, SwitchableBinding loader, MapView map,
                             View mapClicker, ScrollView scrollView, TextView enjoyText,
                             ExpandableListBinding walkingsTourList) {
        this.rootView = rootView;
        this.audioGuidesList = audioGuidesList;
        this.header = header;
        this.cityImage = cityImage;
        this.inspirationsList = inspirationsList;
        this.liveIndicator = liveIndicator;
        this.loader = loader;
        this.map = map;
        this.mapClicker = mapClicker;
        this.scrollView = scrollView;
        this.enjoyText = enjoyText;
        this.walkingsTourList = walkingsTourList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HomeScreenBinding bind(View view) {
        // id tracks the root-level lookup in progress, so the final throw names whichever root
        // child was missing first.
        int id = R.id.audioGuidesList;
        View audioGuidesList = ViewBindings.findChildViewById(view, id);
        if (audioGuidesList != null) {
            // A nested binding is created before any later sibling is checked, so any failure it
            // raises surfaces ahead of a missing later sibling.
            ExpandableListBinding audioGuidesListBinding =
                    ExpandableListBinding.bind(audioGuidesList);
            id = R.id.header;
            View header = ViewBindings.findChildViewById(view, id);
            if (header != null) {
                // CityHeaderBinding.bind throws its own NullPointerException if the header lacks
                // any of its six required children, for example tvCityName, so that id is reported
                // instead of a root-level one.
                CityHeaderBinding headerBinding = CityHeaderBinding.bind(header);
                id = R.id.image_city;
                ImageView imageCity = ViewBindings.findChildViewById(view, id);
                if (imageCity != null) {
                    id = R.id.inspirationsList;
                    View inspirationsList = ViewBindings.findChildViewById(view, id);
                    if (inspirationsList != null) {
                        ExpandableListBinding inspirationsListBinding =
                                ExpandableListBinding.bind(inspirationsList);
                        id = R.id.liveIndicator;
                        View liveIndicator = ViewBindings.findChildViewById(view, id);
                        if (liveIndicator != null) {
                            LiveIconBinding liveIconBinding = LiveIconBinding.bind(liveIndicator);
                            id = R.id.loader;
                            View loader = ViewBindings.findChildViewById(view, id);
                            if (loader != null) {
                                // lottie_loading is searched beneath loader, not the root, and id
                                // is not updated for it; that is why it gets its own throw instead
                                // of falling through to the shared one.
                                LottieAnimationView lottieLoading = ViewBindings.findChildViewById(
                                        loader, R.id.lottie_loading);
                                if (lottieLoading == null) {
                                    String missingId = "Missing required view with ID: ";
                                    // The name is resolved through loader's resources, so the
                                    // message reads like the root-level one but names
                                    // lottie_loading.
                                    String resName = loader.getResources().getResourceName(
                                            R.id.lottie_loading);
                                    throw new NullPointerException(missingId.concat(resName));
                                }
                                // loader is cast to ConstraintLayout, so a loader of another type
                                // throws ClassCastException here.
                                SwitchableBinding switchableBinding = new SwitchableBinding(1,
                                        lottieLoading, (ConstraintLayout) loader);
                                id = R.id.map;
                                // map must be a MapView found beneath the root; a missing map is
                                // reported as map.
                                MapView map = ViewBindings.findChildViewById(view, id);
                                if (map != null) {
                                    id = R.id.map_clicker;
                                    View mapClicker = ViewBindings.findChildViewById(view, id);
                                    if (mapClicker != null) {
                                        id = R.id.map_container;
                                        // map_container, titleMainGuideline and tv_bus are
                                        // required for bind to return; a missing one is named in
                                        // the thrown message.
                                        CardView mapContainer = ViewBindings.findChildViewById(view, id);
                                        if (mapContainer != null) {
                                            id = R.id.scrollView;
                                            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                            if (scrollView != null) {
                                                id = R.id.titleMainGuideline;
                                                Guideline titleMainGuideline = ViewBindings.findChildViewById(view, id);
                                                if (titleMainGuideline != null) {
                                                    id = R.id.tv_bus;
                                                    TextView tvBus = ViewBindings.findChildViewById(view, id);
                                                    if (tvBus != null) {
                                                        id = R.id.tv_enjoy;
                                                        // tv_enjoy becomes the enjoyText field.
                                                        TextView tvEnjoy = ViewBindings.findChildViewById(view, id);
                                                        if (tvEnjoy != null) {
                                                            id = R.id.walkingsTourList;
                                                            View walkingsTourList =
                                                                    ViewBindings.findChildViewById(view, id);
                                                            if (walkingsTourList != null) {
                                                                // walkingsTourList is the last lookup; its binding
                                                                // is made just before the whole screen binding is
                                                                // assembled.
                                                                ExpandableListBinding walkingsTourListBinding =
                                                                        ExpandableListBinding.bind(
                                                                                walkingsTourList);
                                                                // The root cast requires the screen root to be a
                                                                // ConstraintLayout.
                                                                return new HomeScreenBinding(
                                                                        (ConstraintLayout) view,
                                                                        audioGuidesListBinding,
                                                                        headerBinding, imageCity,
                                                                        inspirationsListBinding,
                                                                        liveIconBinding,
                                                                        switchableBinding, map,
                                                                        mapClicker, scrollView,
                                                                        tvEnjoy,
                                                                        walkingsTourListBinding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed root-level lookup. Failures inside nested binds and the
        // lottie_loading check throw before control gets here.
        String missingId = "Missing required view with ID: ";
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }

}
