package app.city;

import app.base.BaseViewModel;
import app.startup2.RootStateCoroutine;
import app.startup2.StartupCoroutine;

/**
 * Adds nothing itself; both dependencies pass straight to BaseViewModel.
 */
public final class CityViewModel extends BaseViewModel {

    public CityViewModel(StartupCoroutine startup, RootStateCoroutine rootState) {
        super(startup, rootState);
    }
}
