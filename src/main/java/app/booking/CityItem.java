package app.booking;

import app.bridge.SwitchLambda;
import app.city.CityUiData;
import app.richtext.ResColor;
import app.startup2.ServiceLocator;
import app.ui.ViewModelBase;
import app.ui.ViewState;

/**
 * Row model for one city. The row always starts unchecked, and selectCity changes it later.
 */
public final class CityItem extends ViewModelBase {
    public final CityUiData city;
    public final CityListItem item;

    public CityItem(CityUiData city, SwitchLambda switchCallback) {
        i6.a_2.Z(city, "city");
        this.city = city;
        ServiceLocator.authService.getClass();
        ResColor icon = city.icon;
        i6.a_2.Z(icon, "icon");
        String name = city.cityName;
        i6.a_2.Z(name, "name");
        this.item = new CityListItem(icon, name, switchCallback, false);
    }

    @Override
    public ViewState getItem() { return this.item; }

    @Override
    public void release() {
        super.release();
    }
}
