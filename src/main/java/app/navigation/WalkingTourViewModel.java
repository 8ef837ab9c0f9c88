/*
 * Runs a walking tour screen for one route in a city. The constructor names the media session,
 * starts collecting app state and turns the route into display text (distance, time and
 * categories), POI markers and polyline points. It hands these, with many action callbacks, to a
 * RunningScreenFactory, which getItem returns. Ending the tour pauses the audio and opens a
 * confirmation dialog. The sheet, dialog and loader are the presenter's parts, and every other
 * part factory throws.
 */
package app.navigation;

import audio.MediaSessionController;

import categories.CategoryNameTransform;

import com.eltadex.esight.R;
import com.eltadex.esight.model.models.AudioLanguage;
import com.eltadex.esight.model.models.routes.Coordinate;
import com.eltadex.esight.model.models.routes.POI;
import com.eltadex.esight.model.models.routes.Route;

import endtour.EndTourDialog;

import app.guide.GuideCompanion;
import app.guide.WalkingTour;

import java.util.ArrayList;
import java.util.List;

import media.MediaSessions;

import audio.service.AudioPlayerProxy;

import app.richtext.ResColor;

import app.main.BasePresenter;
import app.main.MultiActionFunction;

import analytics.AnalyticsTracker;

import app.ui.StateMachine;
import app.ui.horizontal.CitySelectorViewModel;

import dradezo.AudioSettings;

import settings.SettingsStore;

import app.startup2.ServiceLocator;

import sheets.DialogViewModel;
import sheets.TourSheet;

import ui.BottomSheetViewModel;
import ui.LoaderViewModel;
import app.ui.ViewModelBase;
import app.ui.ViewState;
import kotlin.collections.CollectionsKt;

public final class WalkingTourViewModel extends BasePresenter {
    /**
     * Static, and read once per construction into showIntro for the screen factory.
     */
    public static boolean firstLaunch = true;
    public static final AudioPlaybackReset Companion = new AudioPlaybackReset();
    /**
     * Whether the guide's sound is on; shared by all tours, so a new tour starts as the last one
     * was left.
     */
    public static boolean soundEnabled = true;
    public final DialogViewModel dialog;
    public final RunningScreenFactory tourPresenter;
    public final BottomSheetViewModel bottomSheet;
    public AudioLanguage audioLanguage;
    public final LoaderViewModel loader;
    public final Route route;
    public boolean started;
    /**
     * Passed with each POI to PoiPins.icons to pick its icon.
     */
    public final String cityId;

    public WalkingTourViewModel(Route route, String str) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "cityId");
        this.route = route;
        this.cityId = str;
        this.loader = new LoaderViewModel();
        this.dialog = new DialogViewModel();
        this.bottomSheet = new BottomSheetViewModel();
        this.audioLanguage = new AudioLanguage("EN", "English", "EN");
        MediaSessionController session = MediaSessions.current;
        if (session != null) {
            // A missing session is skipped, and the title comes from the string resources.
            session.setTitle(ServiceLocator.strings.get(R.string.walkingtour_title));
        }
        int i = 0;
        // The scope must be a TourCoroutineScope, whose AppState is collected through
        // PoiSelectionHandler.
        ViewModelBase.collect(this, ((TourCoroutineScope) this.scope).appState, new PoiSelectionHandler(this, i), 61);
        Long length = route.length;
        // A route without a length shows as "0m".
        String remainingDistance = formatDistance(length != null ? length.longValue() : 0L);
        boolean showIntro = WalkingTourViewModel.firstLaunch;
        // Categories are joined with " • " and no limit, each named by CategoryNameTransform;
        // "..." would only apply if a limit were set.
        String categoryLine = CollectionsKt.joinToString(route.listCategory, " • ", "", "", -1, "...", CategoryNameTransform.INSTANCE);
        String remainingTime = formatMinutes(route.duration);
        List<POI> listPOI = route.listPOI;
        ArrayList pois = new ArrayList(CollectionsKt.collectionSizeOrDefault(listPOI, 10));
        for (POI poi : listPOI) {
            String id = poi.id;
            List gps = poi.gps;
            Coordinate coordinate;
            // A POI without gps coordinates is placed at 0.0, 0.0, and only its first coordinate
            // counts.
            double latitude = (gps == null || (coordinate = (Coordinate) CollectionsKt.firstOrNull(gps)) == null) ? 0.0d : coordinate.latitude;
            Coordinate coordinate1;
            double longitude = (gps == null || (coordinate1 = (Coordinate) CollectionsKt.firstOrNull(gps)) == null) ? 0.0d : coordinate1.longitude;
            Long radius = poi.radius;
            // A missing radius becomes 0.
            long radiusValue = radius != null ? radius.longValue() : 0L;
            // Only the first of the two icons from PoiPins.icons is kept.
            ResColor icon = PoiPins.icons(this.cityId, poi).getFirst();
            pois.add(new PoiMarker(id, latitude, longitude, radiusValue, icon));
        }
        List polyline = this.route.polyline;
        ArrayList points = new ArrayList(CollectionsKt.collectionSizeOrDefault(polyline, 10));
        for (Object obj : polyline) {
            Coordinate coordinate = (Coordinate) obj;
            // The polyline becomes (latitude, longitude) pairs in route order.
            points.add(new kotlin.Pair(coordinate.latitude, coordinate.longitude));
        }
        // The bottom sheet's content is cast to TourSheet, so it must be one when this runs.
        RunningScreenFactory runningScreenFactory = new RunningScreenFactory(this, (TourSheet) this.bottomSheet.content, this.dialog.state, this.loader.state, pois, points, route.name, new PoiSelectionHandler(this, 1), new RunningActions(this, 6), new RunningActions(this, 7), new MultiActionFunction(this, 1), new PoiSelectionHandler(this, 2), new RunningActions(this, 8), new RunningActions(this, 3), new RunningActions(this, 4), new RunningActions(this, 5), categoryLine, remainingDistance, remainingTime, showIntro);
        this.tourPresenter = runningScreenFactory;
        // Overwrites any earlier GuideCompanion.defaultGuide, so the most recently built tour wins.
        GuideCompanion.defaultGuide = new WalkingTour(this.route.name);
        // The listener is set only after the factory and the default guide are in place.
        runningScreenFactory.setListener(new RunningActions(this, i));
    }

    /**
     * Playback is paused before the dialog opens, whether or not the user then confirms.
     */
    public static final void confirmEndTour(WalkingTourViewModel walkingTourViewModel) {
        MediaSessionController session = MediaSessions.current;
        if (session != null) {
            ((AudioPlayerProxy) session.player).setPlaying(false);
        }
        EndTourDialog endTourDialog = new EndTourDialog(walkingTourViewModel.route, new RunningActions(walkingTourViewModel, 1));
        RunningActions runningActions = new RunningActions(walkingTourViewModel, 2);
        walkingTourViewModel.dialog.show(endTourDialog, true, runningActions, ServiceLocator.dimens.popTitle);
    }

    /**
     * Kilometers use integer division, so 2500 gives "2km" and 999 gives "999m"; 1000 is the first
     * value shown in km.
     */
    public final String formatDistance(long j) {
        if (j >= 1000) {
            StringBuilder sb = new StringBuilder();
            sb.append(j / 1000);
            sb.append("km");
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(j);
        sb2.append('m');
        return sb2.toString();
    }

    /**
     * At 60 or more minutes, the output is the hours, then "h", then the minutes with no padding
     * or unit: 125 gives "2h5" and 60 gives "1h0". Below 60, 45 gives "45 min".
     */
    public final String formatMinutes(int i) {
        if (i >= 60) {
            int i2 = i / 60;
            int i3 = i % 60;
            StringBuilder sb = new StringBuilder();
            sb.append(i2);
            sb.append('h');
            sb.append(i3);
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(i);
        sb2.append(" min");
        return sb2.toString();
    }

    public final ViewModelBase bottomSheet() {
        return this.bottomSheet;
    }

    public final LoaderViewModel loader() {
        return this.loader;
    }

    public final DialogViewModel dialog() {
        return this.dialog;
    }

    @Override
    public final ViewState getItem() {
        return this.tourPresenter;
    }

    /** Stops the guide's audio and clears its session. */
    public static void stopGuide() {
        // Delegates to the static reset, which does nothing when no session exists.
        AudioPlaybackReset.resetPlayer();
    }

    /** Asks the user to confirm before the tour ends. */
    public static void exitTour(WalkingTourViewModel walkingTourViewModel) {
        // Same as confirmEndTour; the tour is not ended here.
        confirmEndTour(walkingTourViewModel);
    }

    /** The tour's parts, as the presenter disposes them: the sheet, the dialog and the loader. */
    @Override
    public final ViewModelBase createNavigator() {
        return this.bottomSheet;
    }

    @Override
    public final SettingsStore createSettings() {
        return this.dialog;
    }

    @Override
    public final ViewModelBase getViewModel() {
        return this.loader;
    }

    /**
     * Each of these part factories throws UnsupportedOperationException when called; only the
     * sheet, dialog and loader parts exist.
     */
    @Override
    public final AnalyticsTracker createAnalytics() {
        throw new UnsupportedOperationException("the walking tour has no analytics part");
    }

    @Override
    public final AudioSettings createRepository() {
        throw new UnsupportedOperationException("the walking tour has no repository");
    }

    @Override
    public final StateMachine createStateMachine() {
        throw new UnsupportedOperationException("the walking tour has no state machine");
    }

    @Override
    public final ViewModelBase createRouter() {
        throw new UnsupportedOperationException("the walking tour has no router");
    }

    @Override
    public final ViewModelBase createCoordinator() {
        throw new UnsupportedOperationException("the walking tour has no coordinator");
    }

    @Override
    public final CitySelectorViewModel createLayoutHelper() {
        throw new UnsupportedOperationException("the walking tour has no layout helper");
    }
}
