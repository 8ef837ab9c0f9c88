/*
 * View model for the home screen. The constructor wires the map, the live indicator, the alert
 * holder, the loader and four horizontal sections into a HomeScreenFactory, then observes the
 * scope's caches so each cache update feeds the matching section or the map. selectRoute either
 * opens the on-board screen for a route or asks for confirmation first when another route's track
 * is running. buildItems turns a "%s" title template into coloured spans with the city name
 * inserted. dispose releases every child presenter before the base.
 */
package app.home;

import com.eltadex.esight.R;
import com.eltadex.esight.model.models.routes.Coordinate;
import com.eltadex.esight.model.models.routes.Route;

import app.ui.LoaderComponent;
import app.ui.LoaderProvider;
import app.ui.ViewModelBase;
import app.ui.ViewState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.alerts.ActionCallback;
import app.message.ScreenHolder;
import app.dialog.InfoDialogHost;

import app.map.MapSettings;
import app.map.SetCameraPositionData;
import app.map.MapViewModel;

import app.citystate.CityState;

import app.city.CityUiData;
import app.city.DrawableResources;
import app.city.StringResources;

import app.dispatch.SwitchLambda;

import guide.AudioGuideStore;
import state.AudioState;

import app.richtext.ColorSource;
import app.richtext.Format2;
import app.richtext.ResColor;
import app.richtext.SKSpan;
import app.richtext.ColorRef;

import dradezo.RouteListMapper;
import dradezo.OnBoardTrackState;
import dradezo.OnBoardViewModel;
import dradezo.PresenterHolder;

import app.ui.horizontal.CitySelectorSection;
import app.ui.horizontal.CitySelectorItem;
import app.ui.horizontal.CitySelectorHeaderItem;
import app.ui.horizontal.HorizontalListDelegate;
import app.ui.horizontal.LiveIndicator;
import app.ui.horizontal.LiveIndicatorItem;

import app.startup2.AuthService;
import app.startup2.ServiceLocator;

import kotlin.coroutines.CoroutineContext;

import collections.ListUtils;

import core.Shared;
import kotlin.jvm.internal.Intrinsics;

import helpers.CollectionUtils;


import text.StringUtils;

public final class HomeViewModel extends ViewModelBase {

    public final HomeScope scope;
    /**
     * The screen's view state, returned by both getItem and getUi.
     */
    public final HomeScreenFactory uiState;
    public final LoaderComponent loader;
    public final PresenterHolder alert;
    public final PresenterHolder liveIndicator;
    public final MapViewModel map;
    public final CitySelectorSection header, audioGuides, walkingTours, inspirations;
    public final CityUiData city;
    public List items;

    @Override
    public final ViewState getItem() {
        return this.uiState;
    }

    @Override
    public final LoaderComponent getLoader() {
        return this.loader;
    }

    public HomeViewModel(CityState c, CityUiData city) {
        Intrinsics.checkNotNullParameter(c, "cityState");
        ServiceLocator.cacheService.getClass();
        CoroutineContext context = this.coroutineContext;
        Intrinsics.checkNotNullParameter(context, "coroutineContext");
        CityState cityState = (CityState) c;

        // The scope reuses this view model's own coroutine context, so work launched in it shares
        // that context.
        this.scope = new HomeScope(context, cityState);
        this.city = city;

        MapViewModel mapViewModel = new MapViewModel(false,
                false,
                null,
                true,
                12188 );

        // Defaults: with no city the camera goes to (0, 0) at zoom 10; a city with a null
        // coordinate keeps (0, 0) but uses the city's own zoom level.
        double city_lat = 0.0, city_long = 0.0;
        float zoom = 10.0F;
        if (city != null) {
            Coordinate coordinate = city.coordinate;
            if (coordinate != null) {
                city_lat = coordinate.latitude;
                city_long = coordinate.longitude;
            }
            zoom = city.mapZoomLevel;
        }

        kotlin.Pair<Double, Double> position = new kotlin.Pair<>(city_lat, city_long);

        MapSettings mapState = mapViewModel.state;
        mapState.getClass();
        SetCameraPositionData setCameraPositionData = new SetCameraPositionData(zoom, position);
        // The camera position is emitted on the map state before the map view model is stored in
        // the field.
        mapState.cameraPosition.emit(setCameraPositionData);
        this.map = mapViewModel;

        this.liveIndicator = new PresenterHolder((Object) null);
        StringResources strings = ServiceLocator.mediaService;

        String audioGuidesTitle = strings.gen(R.string.homepage_audioguides_title);
        DrawableResources icons = ServiceLocator.sessionService;
        ResColor colour = icons.audioIcon;
        // Audio guides get a plain localized title; walking tours and inspirations get span lists
        // from buildItems.
        this.audioGuides = new CitySelectorSection(audioGuidesTitle, colour);

        // Walking tours and inspirations both run their title template through buildItems, so the
        // city name is coloured in their headers.
        ArrayList tmp = this.buildItems(strings.gen(R.string.homepage_walkingtours_title));
        ResColor colour1 = icons.walkingIcon;
        this.walkingTours = new CitySelectorSection(tmp, colour1);

        tmp = this.buildItems(strings.gen(R.string.homepage_inspiration_title));

        InspirationLinkAction inspirationLinkAction = new InspirationLinkAction(this, 0);
        this.inspirations = new CitySelectorSection(tmp, null, inspirationLinkAction);
        this.header = new CitySelectorSection(c);
        this.loader = new LoaderComponent();
        this.alert = new PresenterHolder(23);
        AuthService authService = ServiceLocator.authService;
        HorizontalListDelegate audioGuidesList = (HorizontalListDelegate) audioGuides.adapter;
        CitySelectorItem headerItem = (CitySelectorItem) header.adapter;
        ScreenHolder alertPresenter = (ScreenHolder) alert.content;
        HorizontalListDelegate inspirationsList = (HorizontalListDelegate) inspirations.adapter;
        HorizontalListDelegate walkingToursList = (HorizontalListDelegate) walkingTours.adapter;
        ResColor cityIcon = null;

        if (city != null) {
            cityIcon = city.greenIcon;
        }

        String cityName;
        // The header falls back to "No city", while buildItems uses "no city" for the same case.
        if (city == null || (cityName = city.cityName) == null) {
            cityName = "No city";
        }
        LiveIndicator liveIndicatorPresenter = (LiveIndicator) liveIndicator.content;
        authService.getClass();
        Intrinsics.checkNotNullParameter(alertPresenter, "alert");
        Intrinsics.checkNotNullParameter(audioGuidesList, "audioGuidesList");
        Intrinsics.checkNotNullParameter(headerItem, "header");
        Intrinsics.checkNotNullParameter(inspirationsList, "inspirationsList");
        Intrinsics.checkNotNullParameter(liveIndicatorPresenter, "liveIndicator");
        LoaderProvider loaderItem = this.loader.loader;
        Intrinsics.checkNotNullParameter(loaderItem, "loader");
        Intrinsics.checkNotNullParameter(mapState, "map");
        Intrinsics.checkNotNullParameter(walkingToursList, "walkingsTourList");

        HomeScreenFactory screenFactory = new HomeScreenFactory(
                this,
                (InfoDialogHost) alertPresenter,
                audioGuidesList,
                (CitySelectorHeaderItem) headerItem,
                inspirationsList,
                (LiveIndicatorItem) liveIndicatorPresenter,
                loaderItem,
                mapState,
                walkingToursList,
                cityName,
                cityIcon);
        this.uiState = screenFactory;
        this.uiState.bindListener(new InspirationLinkAction(this, 1));
        // One HomeObserver per cache; the second argument selects which cache's data it handles (0
        // info, 1 inspirations, 2 POIs, 3 routes).
        ViewModelBase.observe$default(this, this.scope.info, new HomeObserver(this, 0), 61);
        ViewModelBase.observe$default(this, this.scope.inspirations, new HomeObserver(this, 1), 63);
        ViewModelBase.observe$default(this, this.scope.pois, new HomeObserver(this, 2), 63);
        ViewModelBase.observe$default(this, this.scope.routes, new HomeObserver(this, 3), 63);

        String currentCityName;
        if (city != null) {
            currentCityName = city.cityName;
        } else {
            currentCityName = null;
        }
        // Map icon of the current city, Paris being the default
        ResColor cityMapIcon;
        // Matching uses the localized city names, so a null name or one that matches none of them
        // gets the Paris icon.
        if (!Intrinsics.areEqual(currentCityName, strings.gen(R.string.city_paris_name))) {
            if (Intrinsics.areEqual(currentCityName, strings.gen(R.string.city_bath_name))) {
                cityMapIcon = icons.bathIcon;
            } else if (Intrinsics.areEqual(currentCityName, strings.gen(R.string.city_bristol_name))) {
                cityMapIcon = icons.bristolIcon;
            } else if (Intrinsics.areEqual(currentCityName, strings.gen(R.string.city_brussel_name))) {
                cityMapIcon = icons.brusselsIcon;
            } else if (Intrinsics.areEqual(currentCityName, strings.gen(R.string.city_cardiff_name))) {
                cityMapIcon = icons.cardiffIcon;
            } else if (Intrinsics.areEqual(currentCityName, strings.gen(R.string.city_london_name))) {
                cityMapIcon = icons.londonIcon;
            } else {
                cityMapIcon = icons.parisIcon;
            }
        } else {
            cityMapIcon = icons.parisIcon;
        }
        int iconId = cityMapIcon.getResId();
        // Only the icon's resource id is passed on; this mapper handles the walking tours cache.
        RouteListMapper cityIconObserver = new RouteListMapper(iconId, 1, this);
        ViewModelBase.observe$default(this, this.scope.walkingTours, cityIconObserver, 63);
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        // Emitted once, after every observer above has been registered.
        uiState.events.emit(done);
    }

    /**
     * Shows a confirmation alert only when the current audio state is an on-board track that has
     * started on a different route. In every other case, such as no track, a track not yet
     * started, or the same route, it opens the on-board screen at once. In the alert, OK runs
     * SwitchLambda with the route and track, and Cancel has no action.
     */
    public static final void selectRoute(HomeViewModel viewModel, Route route, CityUiData track) {
        viewModel.getClass();
        AudioState current = AudioGuideStore.current;
        Intrinsics.checkNotNullParameter(route, "route");
        OnBoardTrackState trackState;
        int showAlert;
        if (current instanceof OnBoardTrackState && (trackState = (OnBoardTrackState) current).isTrackStarted() && !Intrinsics.areEqual(trackState.route, route)) {
            showAlert = 1;
        } else {
            showAlert = 0;
        }

        if (showAlert == 0) {
            OnBoardViewModel onBoardViewModel = new OnBoardViewModel(route, track);
            viewModel.open(onBoardViewModel);
        } else {
            PresenterHolder alertHolder = viewModel.alert;
            StringResources strings = ServiceLocator.mediaService;
            String title = strings.gen(R.string.dradezo_alert_title);
            String text = strings.gen(R.string.dradezo_alert_text);
            String okLabel = strings.gen(R.string.generic_ok);
            ActionCallback okAction = new ActionCallback(okLabel, new SwitchLambda(6, route, track));

            String cancelLabel = strings.gen(R.string.generic_cancel);
            ActionCallback cancelAction = new ActionCallback(cancelLabel, null);

            PresenterHolder.showMessage(alertHolder, title, text, false, okAction, cancelAction, 76);
        }
    }

    /**
     * Splits the template on "%s" and inserts the city name at index 1. Each part then becomes a
     * span: the city name takes the city's colour, or the network green if there is none, and
     * every other part takes home_text. Example: "Tours in %s" splits to ["Tours in ", ""],
     * becomes ["Tours in ", "Paris", ""], and yields three spans with "Paris" coloured. A template
     * without "%s" splits to one part, so the name is appended at the end.
     */
    public final ArrayList buildItems(String it) {
        String[] separators = new String[]{"%s"};
        int index = 0;

        ArrayList tmp = ListUtils.toMutableList(StringUtils.split$default(it, separators, 0, 6));

        CityUiData city = this.city;
        String cityName;
        if (city == null || (cityName = city.cityName) == null) {
            cityName = "no city";
        }
        tmp.add(1, cityName);
        // tmp is a list, so its own size is used; 10 applies only to non-collection iterables.
        int size = CollectionUtils.collectionSizeOrDefault(tmp, 10);

        ArrayList collection = new ArrayList<>(size);
        Iterator it_in = tmp.iterator();

        while (it_in.hasNext()) {
            Object value = it_in.next();
            int next = index + 1;
            // Guards the running index against int overflow before it is used.
            if (index < 0) {
                Shared.throwIndexOverflow();
                throw null;
            }
            String text = (String) value;
            SKSpan span;
            // The city name part gets the city's colour
            if (index == 1) {
                ColorSource color;
                if (city == null || (color = city.color) == null) {
                    color = ServiceLocator.networkService.green;
                }
                Format2 format = new Format2(color);
                span = new SKSpan(text, format);
            } else {
                ColorRef color = new ColorRef(R.color.home_text);
                Format2 format = new Format2(color);
                span = new SKSpan(text, format);
            }

            collection.add(span);
            index = next;
        }

        return collection;
    }

    /**
     * Disposes each child presenter and the map before the base class; the loader is disposed only
     * when it is non-null.
     */
    @Override
    public final void dispose() {
        this.alert.dispose();
        this.audioGuides.dispose();
        this.header.dispose();
        this.inspirations.dispose();
        this.liveIndicator.dispose();
        ViewModelBase loaderModel = this.loader;
        if (loaderModel != null) {
            loaderModel.dispose();
        }

        this.map.dispose();
        this.walkingTours.dispose();
        super.dispose();
    }

    /** The home's view contract. */
    public final HomeScreenFactory getUi() {
        return this.uiState;
    }

    /** The walking tours' section, whose list the tours' rows go to. */
    public final CitySelectorSection getPresenter() {
        return this.walkingTours;
    }
}
