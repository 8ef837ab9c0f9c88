/*
 * View model behind the city picker. It creates a loader component, a list component and a
 * PresenterHolder whose content is the validate button, then passes their providers to a
 * CitySelectionScreen, which it returns as its item. The current city is looked up by the
 * StateScope's accountName. City items start empty and a LoadCitiesJob is launched in the
 * constructor. selectCity resets the presenter and marks as checked the rows whose city equals the
 * chosen one.
 */
package app.booking;

import dradezo.PresenterHolder;
import app.binding.ButtonBinder;
import app.binding.ButtonBinding;
import app.analytics.BatchEventTracker;
import app.busmap.StartupAction;
import app.richtext.Texts;
import context.AppContexts;
import app.city.CityRegistry;
import app.city.CityUiData;
import app.startup2.AuthService;
import app.startup2.ServiceLocator;
import app.ui.ListComponent;
import app.ui.ListProvider;
import app.ui.LoaderComponent;
import app.ui.LoaderProvider;
import app.ui.ViewModelBase;
import app.ui.ViewState;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KProperty;

public final class CitySelectionViewModel extends ViewModelBase {
    public final StateScope scope;
    public final boolean preselect;
    public final LoaderComponent states;
    public final ListComponent listState;
    public final CityUiData city;
    public final PresenterHolder presenter;
    public final CitySelectionScreen screen;
    public List<CityItem> cityItems;
    public final kotlin.Lazy lazyState;

    public CitySelectionViewModel(boolean preselect) {
        ServiceLocator.cacheService.getClass();
        CoroutineContext context = this.coroutineContext;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "coroutineContext");
        this.scope = new StateScope(context);
        this.preselect = preselect;
        this.states = new LoaderComponent();
        CitySelectAction selectAction = new CitySelectAction(this, 0);
        this.listState = new ListComponent();
        // If no entry matches, city is null and the presenter below is created with TRUE.
        this.city = (CityUiData) CityRegistry.citiesById.get(this.scope.accountName);
        // The Boolean passed is TRUE exactly when no stored city was found.
        this.presenter = new PresenterHolder(null, Boolean.valueOf(this.city == null), new CitySelectAction(this, 1), 11);
        AuthService authService = ServiceLocator.authService;
        ListProvider cities = this.listState.state;
        ButtonBinding validateButton = (ButtonBinding) this.presenter.content;
        authService.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cities, "cities");
        LoaderProvider loader = this.states.loader;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, "loader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validateButton, "validateButton");
        this.screen = new CitySelectionScreen(this, cities, loader, (ButtonBinder) validateButton);
        // Starts empty; while it is empty, selectCity only resets the presenter.
        this.cityItems = kotlin.collections.EmptyList.INSTANCE;
        ViewModelBase.launch(this, continuation -> new LoadCitiesJob(this).load(continuation));
        // The tracker is resolved on the first access of lazyState, not at construction.
        this.lazyState = kotlin.LazyKt.lazy(() -> Texts.resolveInstance(AppContexts.INSTANCE, BatchEventTracker.class));
        // The select callback is created above in either case but installed only when not
        // preselecting.
        if (!preselect) {
            this.screen.setCallback(selectAction);
        }
    }

    // marks only the given city as checked
    public static final void selectCity(CitySelectionViewModel viewModel, CityUiData cityUiData) {
        viewModel.presenter.setSelected(Boolean.FALSE);
        for (CityItem cityItem : (List<CityItem>) viewModel.cityItems) {
            CityListItem listItem = cityItem.item;
            // Equality uses equals and is null-safe, so an unmatched city leaves every row
            // unchecked, and equal duplicate entries would all be checked.
            boolean checked = kotlin.jvm.internal.Intrinsics.areEqual(cityItem.city, cityUiData);
            KProperty property = CityListItem.checkedProperties[0];
            listItem.checkedValue.setValue(property, Boolean.valueOf(checked));
        }
    }

    @Override
    public LoaderComponent getLoader() { return this.states; }

    @Override
    public ViewState getItem() { return this.screen; }

    @Override
    public void release() {
        // Disposes the list, loader and presenter before the base release.
        this.listState.dispose();
        LoaderComponent stateSet = this.states;
        if (stateSet != null) {
            stateSet.dispose();
        }
        this.presenter.dispose();
        super.release();
    }
}
