/*
 * Holds the state for picking a city. It reads the current city name from the root state through
 * SettingsCoroutineScope and builds list, loader and validate-button components with a
 * CitySelectionScreen over them. It also launches a task through ViewModelBase.launch. selectCity
 * resets the validate state and sets each row's checked flag to whether that row's city equals the
 * chosen one.
 */
package settings;

import java.util.List;

import app.ui.ListComponent;
import app.ui.ListProvider;
import app.ui.LoaderComponent;
import app.ui.LoaderProvider;
import app.ui.ViewState;
import app.ui.ViewModelBase;
import app.startup2.ServiceLocator;
import app.startup2.AuthService;
import app.city.CityUiData;
import app.city.CityRegistry;
import app.binding.SwitchItemInterface;
import app.binding.ButtonBinder;
import kotlin.reflect.KProperty;
import dradezo.PresenterHolder;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class CitySelectionViewModel extends ViewModelBase {
    public final CitySelectionScreen cityScreen;
    public final LoaderComponent cityLoader;
    public final ListComponent citiesState;
    public final CityUiData selectedCity;
    public final PresenterHolder validateState;
    public final SettingsCoroutineScope coroutineScope;
    /**
     * Starts as an empty list, so selectCity changes no rows until this list is replaced.
     */
    public List<CityListItem> cityItems;

    @Override
    public final ViewState getItem() {
        return this.cityScreen;
    }

    @Override
    public final LoaderComponent getLoader() {
        return this.cityLoader;
    }

    @Override
    public final void release() {
        this.citiesState.dispose();
        ViewModelBase loader = this.cityLoader;
        if (loader != null) {
            loader.dispose();
        }
        this.validateState.dispose();
        super.release();
    }

    /**
     * Example: with rows for cities A, B and C, choosing B leaves only B checked. areEqual is
     * null-safe, so passing null unchecks every row.
     */
    public static final void selectCity(CitySelectionViewModel viewModel, CityUiData city) {
        // Runs before the loop, so the validate state is reset even when cityItems is empty.
        viewModel.validateState.setSelected(Boolean.FALSE);
        for (CityListItem cityListItem : (List<CityListItem>)viewModel.cityItems) {
            CitySettingsItem citySettingsItem = cityListItem.cityItem;
            boolean checked = Intrinsics.areEqual(cityListItem.city, city);
            citySettingsItem.getClass();
            KProperty kProperty = CitySettingsItem.delegatedProperties[0];
            Boolean checkedValue = checked;
            citySettingsItem.checkedState.setValue(kProperty, checkedValue);
        }
    }

    public CitySelectionViewModel() {
        super();
        ServiceLocator.cacheService.getClass();
        CoroutineContext coroutineContext = this.coroutineContext;
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineScope = new SettingsCoroutineScope(coroutineContext);
        this.cityLoader = new LoaderComponent();
        this.citiesState = new ListComponent();
        // Looked up by the name read from root state. With no match selectedCity is null, and that
        // null-ness becomes the Boolean passed to PresenterHolder below.
        this.selectedCity = (CityUiData)CityRegistry.citiesById.get(this.coroutineScope.selectedCityName);
        this.validateState = new PresenterHolder(null, Boolean.valueOf(this.selectedCity == null), new SelectCityAction(this, 1), 11);
        AuthService authService = ServiceLocator.authService;
        ListProvider cities = this.citiesState.state;
        SwitchItemInterface validateButton = (SwitchItemInterface)this.validateState.content;
        authService.getClass();
        Intrinsics.checkNotNullParameter(cities, "cities");
        LoaderProvider loader = this.cityLoader.loader;
        Intrinsics.checkNotNullParameter(loader, "loader");
        Intrinsics.checkNotNullParameter(validateButton, "validateButton");
        // The view model itself is passed as the screen's visibility listener.
        this.cityScreen = new CitySelectionScreen(this, cities, loader, (ButtonBinder)validateButton);
        SelectCityAction selectCityAction = new SelectCityAction(this, 0);
        // Assigned before the callback is set and the task is launched, so selectCity never
        // iterates a null list.
        this.cityItems = kotlin.collections.EmptyList.INSTANCE;
        this.cityScreen.setCallback(selectCityAction);
        GeometryData geometryData = new GeometryData(this, null);
        ViewModelBase.launch(this, geometryData);
        this.cityScreen.setCallback(selectCityAction);
    }

    public final void selectCity(CityUiData city) {
        selectCity(this, city);
    }
}
