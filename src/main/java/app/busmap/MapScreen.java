/*
 * A map screen delegate that inflates map_screen into a MapScreenBinding and connects it to
 * several injected providers. createPresenter attaches the map provider to the MapView first,
 * because the resulting MapController is needed to build the BusStopMapDelegate. It then attaches
 * markers, bottom cards, the live indicator and the loader, adding each binder as a child of that
 * delegate. Afterwards two shared values drive the delegate: showBottomCard, which is set through
 * setBottomCardVisible and observed, and cameraState, to which centerOn posts and the delegate
 * subscribes. release calls release only on the cards provider and merely dereferences the others.
 */
package app.busmap;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import app.ui.binding.LiveIconBinding;
import app.ui.binding.MapScreenBinding;
import com.mapbox.maps.MapView;
import com.eltadex.esight.R;
import com.eltadex.esight.android.BaseActivity;
import functions.Function1Callback;
import app.ui.horizontal.LiveIndicatorItem;
import kotlin.jvm.internal.Intrinsics;
import app.map.MapController;
import app.map.MapSettings;
import markers.MarkersProvider;
import app.observable.DelegatedValue;
import app.observable.MessageBus;
import kotlin.reflect.KProperty;
import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;
import app.ui.ListProvider;
import app.ui.LoaderProvider;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.VisibilityListener;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class MapScreen extends MapDelegate {
    /**
     * Delegated-property metadata for showBottomCard. setBottomCardVisible passes element 0 as the
     * property key.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(MapScreen.class, "showBottomCard", "getShowBottomCard()Z", 0))};
    public final MarkersProvider markersProvider;
    public final ListProvider cardsProvider;
    public final LiveIndicatorItem liveIndicatorProvider;
    public final int layoutId;
    public final LoaderProvider loaderProvider;
    public final MapSettings mapProvider;
    public final VisibilityListener visibilityListener;
    /**
     * zoomListener and onZoomChanged hold the same constructor argument, and createPresenter
     * requires it to be non-null.
     */
    public final Function1Callback zoomListener;
    public final Function1Callback onZoomChanged;
    /**
     * Starts as false, so the stored value stays false until setBottomCardVisible(true) is called.
     */
    public final DelegatedValue showBottomCard = new DelegatedValue(Boolean.FALSE);
    /**
     * Carries camera requests: centerOn posts to it, and each delegate built by createPresenter
     * subscribes to it.
     */
    public final MessageBus cameraState = new MessageBus(false);

    public MapScreen(VisibilityListener visibilityListener, MarkersProvider markersProvider, ListProvider cardsProvider, LiveIndicatorItem liveIndicatorProvider, LoaderProvider loaderProvider, MapSettings mapProvider, ZoomChangeListener zoomListener) {
        Intrinsics.checkNotNullParameter(visibilityListener, "visibilityListener");
        this.visibilityListener = visibilityListener;
        this.markersProvider = markersProvider;
        this.cardsProvider = cardsProvider;
        this.liveIndicatorProvider = liveIndicatorProvider;
        this.loaderProvider = loaderProvider;
        this.mapProvider = mapProvider;
        this.zoomListener = zoomListener;
        this.onZoomChanged = zoomListener;
        this.layoutId = R.layout.map_screen;
    }

    /**
     * Wraps d and d2, in that order, in an OpenMapData and posts it to cameraState for the
     * subscribed delegates.
     */
    public final void centerOn(double d, double d2) {
        cameraState.post(new OpenMapData(d, d2));
    }

    /**
     * Stores b in showBottomCard, the value that each delegate observes through the first
     * CardVisibilityOrNavigateLambda.
     */
    public final void setBottomCardVisible(boolean b) {
        this.showBottomCard.setValue($$delegatedProperties[0], Boolean.valueOf(b));
    }

    @Override
    public final Object bindView(View view) {
        MapScreenBinding bind = MapScreenBinding.bind(view);

        return bind;
    }

    @Override
    public final Integer getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateBinding(layoutInflater, viewGroup, true);
    }

    @Override
    public final ViewBinding inflate(LayoutInflater layoutInflater) {
        // Uses a null parent with attachToParent false, so the view is inflated standalone and
        // never added.
        return inflateBinding(layoutInflater, null, false);
    }

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object binding) {
        return createPresenter(activity, fragment, (MapScreenBinding) binding);
    }

    @Override
    public final MapDelegateBase createScreenBinder(BaseActivity2 activity, Fragment fragment, ViewBinding binding) {
        return createPresenter(activity, fragment, (MapScreenBinding) binding);
    }

    public final MapDelegateBase createPresenter(BaseActivity2 activity, Fragment fragment, MapScreenBinding binding) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");

        MapView mapView = binding.map;
        Intrinsics.checkNotNullExpressionValue(mapView, "binding.map");

        // The map binder has to exist first: it is cast to MapController, passed into the
        // BusStopMapDelegate constructor, and then added as that delegate's first child.
        MapController mapController = (MapController) this.mapProvider.attach(activity, fragment, mapView);
        BusStopMapDelegate mapDelegateBase = new BusStopMapDelegate(this, activity, fragment, binding, mapController);
        mapDelegateBase.getChildren().add(mapController);

        Unit unit = Unit.INSTANCE;
        // The markers binder has no view to attach to, so Unit.INSTANCE stands in as the attach
        // target.
        BaseItemBinder markersBinder = this.markersProvider.attach(activity, fragment, unit);
        mapDelegateBase.getChildren().add(markersBinder);

        RecyclerView recyclerView = binding.listCards;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.listCards");
        BaseItemBinder cardsBinder = this.cardsProvider.attach(activity, fragment, recyclerView);
        mapDelegateBase.getChildren().add(cardsBinder);

        LiveIconBinding liveIconBinding = binding.liveIndicator;
        Intrinsics.checkNotNullExpressionValue(liveIconBinding, "binding.liveIndicator");
        BaseItemBinder liveIndicatorBinder = this.liveIndicatorProvider.attach(activity, fragment, liveIconBinding.getRoot());
        mapDelegateBase.getChildren().add(liveIndicatorBinder);

        ConstraintLayout constraintLayout = (ConstraintLayout) binding.loader.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.loader.root");
        BaseItemBinder loaderBinder = this.loaderProvider.attach(activity, fragment, constraintLayout);
        mapDelegateBase.getChildren().add(loaderBinder);

        // Throws if the constructor received a null zoomListener, because the constructor does not
        // check it.
        Intrinsics.checkNotNullParameter(this.zoomListener, "zoomChanged");
        // One lambda class serves both hookups. Selector 0 handles showBottomCard changes and
        // selector 1 handles cameraState messages, and both selectors are passed as given.
        CardVisibilityOrNavigateLambda lambdaWithArg = new CardVisibilityOrNavigateLambda(mapDelegateBase, 0);
        mapDelegateBase.observe(showBottomCard, lambdaWithArg);
        CardVisibilityOrNavigateLambda lambdaWithArg2 = new CardVisibilityOrNavigateLambda(mapDelegateBase, 1);
        mapDelegateBase.subscribe(cameraState, lambdaWithArg2);
        return mapDelegateBase;
    }

    public final MapScreenBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Inflating without attaching keeps the returned view as the screen root for bind() and
        // the tag, and attaching happens only when requested.
        View inflate = layoutInflater.inflate(R.layout.map_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        MapScreenBinding bind = MapScreenBinding.bind(inflate);
        // The root view is tagged with this screen's hash code
        bind.root.setTag(Integer.valueOf(hashCode()));
        return bind;
    }

    @Override
    public final void release() {
        this.markersProvider.getClass();
        this.cardsProvider.release();
        this.liveIndicatorProvider.getClass();
        this.loaderProvider.getClass();
        this.mapProvider.getClass();
    }

    @Override
    public final Class getActivityClass() {
        return BaseActivity.class;
    }

    @Override
    public final VisibilityListener getVisibilityListener() {
        return this.visibilityListener;
    }
}
