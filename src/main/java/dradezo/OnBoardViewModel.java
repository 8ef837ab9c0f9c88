/*
 * Drives one route's on-board screen in one of two modes chosen at construction: if the shared
 * AudioGuideStore.current is already on this route, startDradeZo enters location mode, otherwise
 * loadOnBoardRoute shows the route as a playlist. The constructor builds the list and loader
 * components and the presenter, then collects root-state updates and, when a session exists, its
 * player state and progress. Playlist mode installs a PlayList in AudioGuideStore.current and
 * hands its tracks to the session; location mode installs an OnBoardTrackState, starts geofence
 * tracking and leaves onPoiEntered to start each POI's track.
 */
package dradezo;

import com.eltadex.esight.R;
import com.eltadex.esight.model.models.AudioLanguage;
import com.eltadex.esight.model.models.routes.POI;
import com.eltadex.esight.model.models.routes.Route;
import com.eltadex.esight.states.RootStateHolder;

import audio.AudioSessionHolder;
import android.app.Application;
import app.city.CityUiData;
import collections.CollectionOps;
import collections.EmptyGeometry;
import collections.EmptyMap;
import app.citystate.RootState;
import app.richtext.Texts;
import context.AppContexts;
import kotlin.Pair;
import geo.LazyValue;
import guide.AudioGuideStore;
import app.location.LocationPermissions;
import app.location.LocationTracker;
import permission.AndroidPermission;
import audio.service.AudioPlayerProxy;
import kotlinx.coroutines.flow.Flow;
import audio.service.Track;
import permission.Permission;
import kotlin.collections.CollectionsKt;
import session.AudioSession;
import app.startup2.AuthService;
import app.startup2.ServiceLocator;
import state.AudioState;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ListComponent;
import app.ui.ListProvider;
import app.ui.LoaderComponent;
import app.ui.LoaderProvider;
import app.ui.ViewModelBase;
import app.ui.ViewState;
import util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class OnBoardViewModel extends ViewModelBase {
    public final Route route;
    public final CityUiData listener;
    public AudioLanguage language;
    public final ListComponent listState;
    public final LoaderComponent loaderState;
    public final DradeZoScreenItem presenter;
    /**
     * Starts empty; loadOnBoardRoute shows its values in route order, and startDradeZo hands the
     * map to a PoiListViewModel.
     */
    public Map<POI, PoiViewModel> poiTrackMap;
    public final LoaderBinding controlState;
    public final LazyValue mapDownloadViewModel;
    public final LazyValue locationTracker;
    public final LazyValue geofences;

    public OnBoardViewModel(Route route, CityUiData listener) {
        Intrinsics.checkNotNullParameter(route, "route");
        ServiceLocator.cacheService.getClass();
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        Flow rootUpdates = AudioLanguageUpdates.of((RootState) ServiceLocator.pendingClient);
        this.route = route;
        this.listener = listener;
        // English holds until the field is replaced; controlState receives the object held here at
        // construction, so a later reassignment of the field does not reach it.
        this.language = new AudioLanguage("EN", "English", "EN");
        OnBoardActionLambda dismissListener = new OnBoardActionLambda(this, 4);
        this.listState = new ListComponent();
        this.loaderState = new LoaderComponent();
        AuthService presenterFactory = ServiceLocator.authService;
        ListProvider list = this.listState.state;
        OnBoardActionLambda errorListener = new OnBoardActionLambda(this, 6);
        presenterFactory.getClass();
        Intrinsics.checkNotNullParameter(list, "list");
        LoaderProvider loader = this.loaderState.loader;
        Intrinsics.checkNotNullParameter(loader, "loader");
        String title = route.title;
        Intrinsics.checkNotNullParameter(title, "title");
        this.presenter = new DradeZoScreenItem(this, list, loader, dismissListener, errorListener, title);
        this.poiTrackMap = EmptyMap.INSTANCE;
        // rootUpdates is collected with AudioStateUpdater(this, 0) from construction onward.
        ViewModelBase.launchCollect(this, rootUpdates, new AudioStateUpdater(this, 0), 61);
        this.controlState = new LoaderBinding(route, this.language, listener, new OnBoardActionLambda(this, 2), new OnBoardActionLambda(this, 3));
        this.mapDownloadViewModel = AudioState.lazy(() -> new MapDownloadViewModel());
        this.locationTracker = AudioState.lazy(() -> new LocationTracker((Application) Texts.resolveInstance(AppContexts.INSTANCE, Application.class)));
        // Lazy, so the geofence list is built only when startDradeZo first asks for it.
        this.geofences = AudioState.lazy(new OnBoardActionLambda(this, 1));
        this.presenter.setDismissListener(dismissListener);
        AudioSession audioSession = AudioSessionHolder.current();
        // Player state and progress are collected only if a session exists now; a session that
        // appears later is not picked up here.
        if (audioSession != null) {
            ViewModelBase.launchCollect(this, audioSession.playerState, new AudioStateUpdater(this, 1), 63);
            ViewModelBase.launchCollect(this, audioSession.playbackProgress, new AudioStateUpdater(this, 2), 63);
        }
        // A guide already on this route resumes in location mode; any other state starts as a
        // playlist.
        if (AudioGuideStore.isOnRoute(AudioGuideStore.current, route)) {
            startDradeZo();
        } else {
            loadOnBoardRoute();
        }
    }

    public final void loadOnBoardRoute() {
        // Location mode is undone first: the tracker loses its geofences and stops tracking.
        getPlayer().geofences = null;
        LocationTracker tracker = getPlayer();
        // Becomes 1 when the running PlayList already matches this route and language.
        int samePlayList = 0;
        tracker.setTracking(false);
        LoaderBinding controlState = this.controlState;
        // Playback controls stay disabled in this mode; startDradeZo turns them on.
        controlState.canControlPlayback.set(false);
        ArrayList items = CollectionUtils.arrayListOf(new ViewModelBase[]{controlState, (MapDownloadViewModel) this.mapDownloadViewModel.getValue()});
        // POI rows are sorted by their index in route.pois, so a POI at index 0 precedes one at
        // index 2; a POI missing from that list gets indexOf -1 and sorts first.
        ArrayList allItems = CollectionOps.plus(CollectionsKt.sortedWith(CollectionOps.toList((Iterable) this.poiTrackMap.values()), (first, second) -> Integer.compare(this.route.pois.indexOf(((PoiViewModel) first).poi), this.route.pois.indexOf(((PoiViewModel) second).poi))), items);
        this.listState.setItems(allItems);
        AudioSession audioSession = AudioSessionHolder.current();
        if (audioSession != null) {
            audioSession.setMessage(null);
            // The player is polled every 500 ms in this mode.
            audioSession.player.pollIntervalMs = 500L;
            Object currentState = AudioGuideStore.current;
            AudioLanguage language = this.language;
            Route route = this.route;
            Intrinsics.checkNotNullParameter(route, "route");
            Intrinsics.checkNotNullParameter(language, "language");
            // Keep the running playlist when it already plays this route in this language
            if (currentState instanceof PlayList) {
                PlayList runningPlayList = (PlayList) currentState;
                // Languages count as the same when their keys match, even if other fields differ.
                if (Intrinsics.areEqual(runningPlayList.route, route) && Intrinsics.areEqual(runningPlayList.language.key, language.key)) {
                    samePlayList = 1;
                }
            }
            if (samePlayList == 0) {
                AudioLanguage playListLanguage = this.language;
                Iterable pois = route.pois;
                // One (POI, track) pair per route POI, in route order.
                ArrayList poiTracks = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pois, 10));
                for (POI poi : (Iterable<POI>) pois) {
                    Track track = AudioGuideStore.trackFor(poi, this.language);
                    poiTracks.add(new Pair(poi, track));
                }
                Route playListRoute = this.route;
                PlayList playList = new PlayList(playListLanguage, playListRoute, poiTracks, false, false);
                // Overwrites any earlier state, such as an OnBoardTrackState left by location
                // mode.
                AudioGuideStore.current = playList;
                // The mini player follows this route's guide from now on.
                guides.GuideSession.current = new guide.RouteGuide(route);
                // If the play list has no pairs, the session keeps the tracks it had.
                Iterable mapPoiTrack = playList.mapPoiTrack;
                if (mapPoiTrack != null) {
                    ArrayList tracks = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(mapPoiTrack, 10));
                    for (Pair poiTrack : (Iterable<Pair>) mapPoiTrack) {
                        tracks.add((Track) poiTrack.getSecond());
                    }
                    audioSession.setTracks(tracks);
                }
            }
        }
    }

    /**
     * If the guide is already on this route, the session is restored and resumed; otherwise, with
     * fine and coarse location granted, a new OnBoardTrackState is installed and geofence tracking
     * starts, and without them both permissions are requested with OnBoardActionLambda(this, 5) as
     * the callback.
     */
    public final void startDradeZo() {
        AudioState currentState = AudioGuideStore.current;
        Route route = this.route;
        if (!AudioGuideStore.isOnRoute(currentState, route)) {
            Permission[] permissions = new Permission[2];
            LocationPermissions locationPermissions = ServiceLocator.analyticsService;
            permissions[0] = locationPermissions.fineLocation;
            // The coarse permission is kept so the request below asks for the same two
            // permissions.
            AndroidPermission androidPermission = (AndroidPermission) (permissions[1] = locationPermissions.coarseLocation);
            if (hasPermissions(permissions)) {
                Iterable pois = route.pois;
                ArrayList poiTracks = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pois, 10));
                for (POI poi : (Iterable<POI>) pois) {
                    Track track = AudioGuideStore.trackFor(poi, this.language);
                    poiTracks.add(new Pair(poi, track));
                }
                AudioLanguage trackLanguage = this.language;
                // The session gets this as its track list instead of the route's tracks;
                // onPoiEntered then plays each POI's track as its geofence is entered.
                EmptyGeometry noTracks = EmptyGeometry.INSTANCE;
                AudioGuideStore.current = new OnBoardTrackState(trackLanguage, route, poiTracks);
                AudioSession audioSession = AudioSessionHolder.current();
                if (audioSession != null) {
                    audioSession.setMessage(ServiceLocator.mediaService.getString(R.string.dradezo_onboard_awaiting_poi));
                }
                if (audioSession != null) {
                    audioSession.setTracks(noTracks);
                }
                // The geofences are handed to the tracker before tracking is switched on.
                getPlayer().geofences = (List) this.geofences.getValue();
                getPlayer().setTracking(true);
            } else {
                requestPermissions(new Permission[]{locationPermissions.fineLocation, androidPermission}, null, new OnBoardActionLambda(this, 5));
            }
        } else {
            AudioSession audioSession = AudioSessionHolder.current();
            if (audioSession != null) {
                audioSession.restore();
            }
            if (audioSession != null) {
                audioSession.resume();
            }
        }
        // Runs after every branch, even while the permission request is pending, so playback
        // controls and the POI list show before tracking may start.
        LoaderBinding controlState = this.controlState;
        controlState.canControlPlayback.set(true);
        // The PoiListViewModel gets the map as it stands at this moment.
        ArrayList items = CollectionUtils.arrayListOf(new ViewModelBase[]{controlState, new PoiListViewModel(this.poiTrackMap)});
        this.listState.setItems(items);
    }

    @Override
    public final LoaderComponent getLoader() {
        return this.loaderState;
    }

    @Override
    public final ViewState getItem() {
        return this.presenter;
    }

    @Override
    public final void release() {
        // The list is disposed before the loader, and super.release runs last.
        this.listState.dispose();
        ViewModelBase loadViewModel = this.loaderState;
        if (loadViewModel != null) {
            loadViewModel.dispose();
        }
        super.release();
    }

    public final LocationTracker getPlayer() {
        // The first call creates the tracker with the Application resolved from AppContexts; in
        // playlist mode that happens during construction.
        return (LocationTracker) this.locationTracker.getValue();
    }

    /** The header and mode controls of the route. */
    public final LoaderBinding getLoaderBinding() {
        return this.controlState;
    }

    /** The location tracker that watches the route's geofences. */
    public final LocationTracker presenter() {
        return getPlayer();
    }

    /** The route's geofences, built on first use. */
    public final LazyValue getPoiList() {
        return this.geofences;
    }

    /**
     * The user entered the POI's geofence: in on-board mode on this route, its track plays and the
     * awaiting message goes.
     */
    public final void onPoiEntered(POI poi) {
        AudioState state = AudioGuideStore.current;
        AudioSession audioSession = AudioSessionHolder.current();
        // Does nothing unless location mode is running on this route and a session exists, so
        // geofence events in playlist mode are ignored.
        if (!(state instanceof OnBoardTrackState) || !AudioGuideStore.isOnRoute(state, this.route) || audioSession == null) {
            return;
        }
        // Only the first pair whose POI equals the entered one plays; a POI with no pair changes
        // nothing.
        for (Object item : state.getPosTracks()) {
            kotlin.Pair poiTrack = (kotlin.Pair) item;
            if (Intrinsics.areEqual(poiTrack.getFirst(), poi)) {
                audioSession.setMessage(null);
                audioSession.play((Track) poiTrack.getSecond());
                state.markTrackStarted();
                return;
            }
        }
    }
}
