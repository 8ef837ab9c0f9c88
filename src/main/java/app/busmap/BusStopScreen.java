/*
 * A view model for one bus stop screen. It checks its text arguments, collects the city state flow
 * from RootStateHolder, and builds a HohoCardsItem presenter from the address, stop, tour and
 * header data. The list argument supplies up to three strings, and each non-empty one among the
 * first three becomes a one-element list holding a SerialIndex tagged with its position. getItem
 * returns that presenter, and release clears the BasicPresenter before the base release runs.
 */
package app.busmap;

import builders.ListFactory;
import app.city.CityUiData;
import collections.ListExtensions;
import com.eltadex.esight.states.RootStateHolder;
import dispatch.SwitchLambda;
import kotlin.jvm.internal.Intrinsics;
import app.startup2.AuthService;
import app.startup2.ServiceLocator;
import startup.StaticLambdas;
import kotlinx.coroutines.flow.Flow;
import ui.BasicPresenter;
import ui.FlowLauncher;
import app.ui.ListComponent;
import app.ui.ListProvider;
import app.ui.ViewModelBase;
import app.ui.ViewState;

import java.util.ArrayList;
import java.util.List;

public final class BusStopScreen extends ViewModelBase {
    public final CityUiData stopRepository;
    public final HohoCardsItem listPresenter;
    public final BasicPresenter stateHolder;

    public BusStopScreen(CityUiData cityUiData, String address, String addressInfo, String busLineColor, String complementaryInfo, List list, BusStopAction busStopHeaderActions, String stopName, String tourName, String stopNumber, ArrayList arrayList, MapsToggleAction mapsToggleAction) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(addressInfo, "addressInfo");
        Intrinsics.checkNotNullParameter(busLineColor, "busLineColor");
        Intrinsics.checkNotNullParameter(complementaryInfo, "complementaryInfo");
        Intrinsics.checkNotNullParameter(stopName, "stopName");
        Intrinsics.checkNotNullParameter(tourName, "tourName");
        Intrinsics.checkNotNullParameter(stopNumber, "stopNumber");
        ServiceLocator.cacheService.getClass();
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        Flow updates = RootStateHolder.INSTANCE.getRootState().cityHolder.asFlow();
        this.stopRepository = cityUiData;
        BasicPresenter basicPresenter = new BasicPresenter(0);
        this.stateHolder = basicPresenter;
        // City updates are collected through FlowLauncher. The SwitchLambda receives this screen
        // and arrayList, and the numeric arguments are passed as given.
        FlowLauncher.launch(this, updates, new SwitchLambda(5, this, arrayList), 61);
        AuthService appContainer = ServiceLocator.authService;
        // The component is read from the presenter created just above, and its state is handed to
        // HohoCardsItem as the list provider.
        ListComponent listComponent = (ListComponent) basicPresenter.component;
        // Falls back to a placeholder item when the list is empty or its reference entry is blank
        ArrayList fallbackItems = !list.isEmpty() && ((CharSequence) ListExtensions.last(list)).length() != 0 ? null : ListFactory.arrayListOf(StaticLambdas.placeholderItem);
        // list must be non-null and hold strings. Example: ["A", "", "C"] gives firstItems
        // [SerialIndex("A", 0)], secondItems null, thirdItems [SerialIndex("C", 2)] and
        // fallbackItems null, because the last entry "C" is not empty. An empty list leaves all
        // three null and yields the placeholder list.
        String first = (String) ListExtensions.getOrNull(0, list);
        ArrayList thirdItems = null;
        ArrayList firstItems = (first == null || first.length() <= 0) ? null : ListFactory.arrayListOf(new SerialIndex(first, 0));
        String second = (String) ListExtensions.getOrNull(1, list);
        ArrayList secondItems = (second == null || second.length() <= 0) ? null : ListFactory.arrayListOf(new SerialIndex(second, 1));
        String third = (String) ListExtensions.getOrNull(2, list);
        if (third != null && third.length() > 0) {
            thirdItems = ListFactory.arrayListOf(new SerialIndex(third, 2));
        }
        appContainer.getClass();
        // Throws if the presenter's component is null, before HohoCardsItem is built.
        Intrinsics.checkNotNullParameter(listComponent, "listPOI");
        HohoCardsItem listLinesScreenPresenter = new HohoCardsItem(this, (ListProvider) listComponent.state, address, addressInfo, fallbackItems, busLineColor, complementaryInfo, firstItems, busStopHeaderActions, mapsToggleAction, secondItems, stopName, stopNumber, thirdItems, tourName);
        this.listPresenter = listLinesScreenPresenter;
    }

    @Override
    public final ViewState getItem() {
        return this.listPresenter;
    }

    @Override
    public final void release() {
        this.stateHolder.onCleared();
        super.release();
    }
}
