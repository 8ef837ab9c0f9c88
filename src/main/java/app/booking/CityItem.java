/*
 * View model for one city row: it copies the city's icon and name into a CityListItem, which
 * starts unchecked and calls the given callback when tapped, and it exposes that row as its item.
 */
package app.booking;

import app.bridge.SwitchLambda;
import app.city.CityUiData;
import app.richtext.ResColor;
import app.startup2.ServiceLocator;
import app.ui.ViewModelBase;
import app.ui.ViewState;

public final class CityItem extends ViewModelBase {
    public final CityUiData city;
    public final CityListItem item;

    public CityItem(CityUiData city, SwitchLambda switchCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(city, "city");
        this.city = city;
        // getClass() here only makes construction fail with NullPointerException if
        // ServiceLocator.authService is not yet set.
        ServiceLocator.authService.getClass();
        ResColor icon = city.icon;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(icon, "icon");
        String name = city.cityName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.item = new CityListItem(icon, name, switchCallback, false);
    }

    @Override
    public ViewState getItem() { return this.item; }

    @Override
    public void release() {
        super.release();
    }
}
