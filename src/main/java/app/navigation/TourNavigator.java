package app.navigation;

import ui.ViewContract;

public interface TourNavigator extends ViewContract {
}
