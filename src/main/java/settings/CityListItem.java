/*
 * Wraps one city as a list entry. The constructor turns the city's green icon and name into an
 * initially unchecked CitySettingsItem row that runs the given callback when tapped. getItem and
 * getState both return that same row.
 */
package settings;

import app.city.CityUiData;
import app.bridge.SwitchLambda;
import app.richtext.ResColor;
import app.startup2.AuthService;
import app.startup2.ServiceLocator;
import app.ui.ViewModelBase;
import app.ui.ViewState;
import kotlin.jvm.internal.Intrinsics;

public final class CityListItem extends ViewModelBase {

    public final CityUiData city;
    public final CitySettingsItem cityItem;

    @Override
    public final ViewState getItem() {
        return this.cityItem;
    }

    @Override
    public final void release() {
        super.release();
    }

    public CityListItem(CityUiData cityUiData, kotlin.jvm.functions.Function0 switchLambda) {
        super();
        Intrinsics.checkNotNullParameter(cityUiData, "city");
        this.city = cityUiData;
        AuthService authService = ServiceLocator.authService;
        // Acts only as a null check: it throws if the service has not been set.
        authService.getClass();
        ResColor resColor = cityUiData.greenIcon;
        Intrinsics.checkNotNullParameter(resColor, "icon");
        String name = cityUiData.cityName;
        Intrinsics.checkNotNullParameter(name, "name");
        // Rows always start unchecked, and CitySelectionViewModel.selectCity sets the checked flag
        // afterwards.
        this.cityItem = new CitySettingsItem(resColor, name, switchLambda, false);
    }

    /** The row, whose checked state tells whether this city is chosen. */
    public final CitySettingsItem getState() {
        return this.cityItem;
    }
}
