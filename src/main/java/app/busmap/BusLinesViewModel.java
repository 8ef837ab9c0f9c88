/*
 * View model with two modes, chosen by the constructor. The first builds a ThematicCardsItem over
 * a stop list and observes the global city flow. The second builds a ListLinesScreen with a loader
 * and a default no-stop status. getItem, getLoader and release branch on mode, and only the second
 * mode owns a loader. updateLineStops serves the second mode: it picks the lines that match a
 * reference, turns each line's stop-time status into a BusState on the screen, and fills the list
 * component with presenter rows built from the line's stops.
 */
package app.busmap;

import com.eltadex.esight.R;
import com.eltadex.esight.model.models.buslines.BusLineEntity;
import com.eltadex.esight.model.models.buslines.BusStopEntity;
import com.eltadex.esight.model.models.buslines.BusStopTimesEntity;

import callbacks.BoundCallback;
import app.citystate.CityState;
import app.citystate.CityStateNode;
import kotlin.collections.CollectionsKt;
import dradezo.PresenterHolder;
import kotlin.reflect.KProperty;
import app.startup2.ServiceLocator;
import app.startup2.AuthService;
import app.city.CityUiData;
import kotlin.jvm.internal.Intrinsics;
import status.StopTimesStatus;
import app.ui.ListComponent;
import app.ui.ListProvider;
import app.ui.LoaderComponent;
import app.ui.LoaderProvider;
import app.ui.ViewState;
import app.ui.ViewModelBase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class BusLinesViewModel extends ViewModelBase {
    // 0: tour stop list, 1: stops of a selected bus line
    public final int mode;
    /**
     * AppCoroutineScope in mode 0 and CityCoroutineScope in mode 1; the first constructor casts it
     * back to read its flow.
     */
    public final CoroutineScope coroutineScope;
    // the session state in mode 0, the loader component in mode 1
    public final Object payload;
    /**
     * Its provider state is handed to the screen; updateLineStops replaces its items and release
     * disposes it.
     */
    public final ListComponent items;
    /**
     * ThematicCardsItem in mode 0 and ListLinesScreen in mode 1; getItem and updateLineStops cast
     * it by that rule.
     */
    public final ViewState screen;

    /**
     * The scope must be built before observe, because observe is given the scope's flow, and the
     * list must exist before its state goes to the screen.
     */
    public BusLinesViewModel(CityUiData sessionState, String address, String addressInfo, String busLineColor, String complementaryInfo, List entries, BusStopAction busStopAction, String tourName, ArrayList selection) {
        super();
        mode = 0;
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(addressInfo, "addressInfo");
        Intrinsics.checkNotNullParameter(busLineColor, "busLineColor");
        Intrinsics.checkNotNullParameter(complementaryInfo, "complementaryInfo");
        Intrinsics.checkNotNullParameter(tourName, "tourName");
        ServiceLocator.cacheService.getClass();
        CoroutineContext context = this.coroutineContext;
        Intrinsics.checkNotNullParameter(context, "coroutineContext");
        coroutineScope = new AppCoroutineScope(context);
        payload = sessionState;
        items = new ListComponent();
        BoundCallback callback = new BoundCallback(6, this, selection);
        // Collects the global city holder flow with a callback bound to this model and the
        // caller's selection list.
        ViewModelBase.observe(this, ((AppCoroutineScope) coroutineScope).scope, callback, 61);
        AuthService viewFactory = ServiceLocator.authService;
        ListProvider listState = items.state;
        MapsToggleAction toggleAction = new MapsToggleAction(busStopAction, 1);
        viewFactory.getClass();
        Intrinsics.checkNotNullParameter(listState, "listPOI");
        screen = new ThematicCardsItem(this, listState, address, addressInfo, busLineColor, complementaryInfo, toggleAction, tourName);
    }

    @Override
    public final LoaderComponent getLoader() {
        // Only mode 1 creates a loader; in mode 0 payload holds the session state, so casting it
        // would fail, and null is returned instead.
        switch (mode) {
            case 1:
                return (LoaderComponent) payload;
            default:
                return null;
        }
    }

    @Override
    public final ViewState getItem() {
        int currentMode = this.mode;
        ViewState currentScreen = screen;
        switch (currentMode) {
            case 0:
                // Both branches return the same screen object and only the cast differs, so a mode
                // 0 screen must be a BusLinesEndpoint and a mode 1 screen a ThematicEndpoint.
                return (BusLinesEndpoint) currentScreen;
            default:
                return (ThematicEndpoint) currentScreen;
        }
    }

    @Override
    public final void release() {
        int currentMode = this.mode;
        ListComponent list = items;
        // Both modes dispose the list before the base release; mode 1 also disposes its loader,
        // which getLoader returns non-null only in that mode.
        switch (currentMode) {
            case 0:
                list.dispose();
                super.release();
                return;
            default:
                {
                    list.dispose();
                    ViewModelBase component = getLoader();
                    if (component != null) {
                        component.dispose();
                    }
                    super.release();
                    return;
                }
        }
    }

    /**
     * Call this only in mode 1, because the screen is cast to ListLinesScreen, which only the
     * second constructor creates. Every line whose reference equals lineRef is handled in list
     * order, and each one overwrites the bus state and list items, so the last match wins; with no
     * match, nothing changes.
     */
    public final void updateLineStops(String lineRef, List listLines) {
        Intrinsics.checkNotNullParameter(lineRef, "lineRef");
        Intrinsics.checkNotNullParameter(listLines, "listLines");
        ArrayList matchingLines = new ArrayList<>();
        Iterator iterator = listLines.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((BusLineEntity) next).getLineRef(), lineRef)) {
                matchingLines.add(next);
            }
        }
        for (BusLineEntity line : (ArrayList<BusLineEntity>) matchingLines) {
            ThematicEndpoint endpoint = (ThematicEndpoint) screen;
            BusStopTimesEntity stopTimes = line.getBusStopTime();
            StopTimesStatus status;
            // Status codes: ordinal 0 gives 1, ordinal 1 gives 2, and ordinal 2 or missing stop
            // times give 3; any other ordinal throws.
            if (stopTimes != null) {
                status = StopTimesStatus.of(stopTimes.getLineStatus());
            } else {
                status = null;
            }
            int lineStatus;
            if (status != null) {
                int ordinal = status.ordinal();
                if (ordinal == 0) {
                    lineStatus = 1;
                } else if (ordinal == 1) {
                    lineStatus = 2;
                } else {
                    if (ordinal != 2) {
                        throw new androidx.fragment.app.u_2(5);
                    }
                    lineStatus = 3;
                }
            } else {
                lineStatus = 3;
            }
            BusStopTimesEntity stopTimesForText = line.getBusStopTime();
            StopTimesStatus textStatus;
            if (stopTimesForText != null) {
                textStatus = StopTimesStatus.of(stopTimesForText.getLineStatus());
            } else {
                textStatus = null;
            }
            String text;
            // The text follows the same status: active text for ordinal 0, no-stop text for
            // ordinal 1, and an empty string for ordinal 2 or missing stop times.
            if (textStatus != null) {
                int ordinal = textStatus.ordinal();
                if (ordinal == 0) {
                    text = ServiceLocator.mediaService.getString(R.string.stop_times_active);
                } else if (ordinal == 1) {
                    text = ServiceLocator.mediaService.getString(R.string.stop_times_nostop);
                } else {
                    if (ordinal != 2) {
                        throw new androidx.fragment.app.u_2(5);
                    }
                    text = "";
                }
            } else {
                text = "";
            }
            String description = line.getDescription();
            BusState busState = new BusState(lineStatus, text, description);
            ListLinesScreen linesScreen = (ListLinesScreen) endpoint;
            linesScreen.getClass();
            KProperty property = ListLinesScreen.$$delegatedProperties[0];
            linesScreen.busStateDelegate.setValue(property, busState);
            String type = line.getCateg();
            // Only the categories Thematic and Hoho touch the list; for any other category the
            // previous items stay, but the bus state is still updated.
            boolean thematic = Intrinsics.areEqual(type, "Thematic");
            ListComponent list = items;
            if (thematic) {
                // A thematic line shows a single row built from its first stop; first throws
                // NoSuchElementException if the line has no stops.
                BusStopEntity firstStop = (BusStopEntity) CollectionsKt.first(line.getStops());
                String stopName = firstStop.getName();
                String stopAddress = firstStop.getAddress() + " " + firstStop.getCity();
                String lineName = line.getColor();
                list.setItems(CollectionsKt.listOf(new PresenterHolder(lineName, stopName, stopAddress)));
            } else if (Intrinsics.areEqual(type, "Hoho")) {
                // unique stops of the line, each with the lines serving it
                Iterable stops = line.getStops();
                // HashSet.add returns false for an id already seen, so only the first stop with
                // each id is kept, in the original order; for example, ids A, B, A, C yield A, B,
                // C.
                HashSet seenIds = new HashSet<>();
                ArrayList distinctStops = new ArrayList<>();
                for (Object stop : stops) {
                    if (seenIds.add(((BusStopEntity) stop).getId())) {
                        distinctStops.add(stop);
                    }
                }
                int capacity = CollectionsKt.collectionSizeOrDefault(distinctStops, 10);
                ArrayList poiItems = new ArrayList<>(capacity);
                int index = 0;
                for (Object item : distinctStops) {
                    int nextIndex = index + 1;
                    // Guards the running index against int overflow before it is used.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    BusStopEntity stop = (BusStopEntity) item;
                    ArrayList servingLines = new ArrayList<>();
                    // Serving lines are taken from the full listLines, not just the matching ones,
                    // and a line serves a stop when its reference is in that stop's line list;
                    // their colors become the row's line names.
                    Iterator lineIterator = listLines.iterator();
                    while (lineIterator.hasNext()) {
                        Object next = lineIterator.next();
                        BusLineEntity otherLine = (BusLineEntity) next;
                        if (stop.getListLines().contains(otherLine.getLineRef())) {
                            servingLines.add(next);
                        }
                    }
                    int namesCapacity = CollectionsKt.collectionSizeOrDefault(servingLines, 10);
                    ArrayList lineNames = new ArrayList<>(namesCapacity);
                    for (BusLineEntity servingLine : (ArrayList<BusLineEntity>) servingLines) {
                        lineNames.add(servingLine.getColor());
                    }
                    String lineName = line.getColor();
                    // The row reference is the stop's own order value as text, not its position in
                    // this list.
                    String reference = String.valueOf(stop.getOrder());
                    String stopName = stop.getName();
                    String stopAddress = stop.getAddress() + " " + stop.getCity();
                    // Neighbour flags: with three distinct stops, index 0 gets hasNext true and
                    // the last flag false, index 1 gets both true, and index 2 gets hasNext false
                    // and the last flag true.
                    boolean hasNext = index != distinctStops.size() - 1;
                    poiItems.add(new PresenterHolder(lineName, reference, stopName, stopAddress, lineNames, hasNext, index != 0));
                    index = nextIndex;
                }
                list.setItems(poiItems);
            }
        }
    }

    /**
     * Mode 1 constructor: payload gets its loader before getLoader reads it, and the screen starts
     * with code 3 and the no-stop text until updateLineStops runs.
     */
    public BusLinesViewModel(CityStateNode cityState) {
        super();
        mode = 1;
        Intrinsics.checkNotNullParameter(cityState, "cityState");
        ServiceLocator.cacheService.getClass();
        CoroutineContext context = this.coroutineContext;
        Intrinsics.checkNotNullParameter(context, "coroutineContext");
        coroutineScope = new CityCoroutineScope(context, (CityState) cityState);
        items = new ListComponent();
        payload = new LoaderComponent();
        AuthService viewFactory = ServiceLocator.authService;
        ListProvider listState = items.state;
        BusState busState = new BusState(3, ServiceLocator.mediaService.getString(R.string.stop_times_nostop), "");
        LoaderProvider loader = getLoader().loader;
        viewFactory.getClass();
        Intrinsics.checkNotNullParameter(listState, "busStopList");
        Intrinsics.checkNotNullParameter(loader, "loader");
        screen = new ListLinesScreen(this, listState, loader, busState);
    }
}
