/*
 * Mode-0 section for one city whose item is a PhotoProxy built around a callback on this model.
 * When a cache dispatcher is available, the model also observes it.
 */
package app.ui.horizontal;

import androidx.lifecycle.r0_2;

import cache.CacheHolder;
import app.dradezo.actions.CallbackLambda;
import app.city.CityUiData;
import dispatchers.CacheDispatcher;
import app.startup2.ServiceLocator;
import app.startup2.AuthService;
import store.CacheManager;
import app.ui.ViewModelBase;
import ui.ItemList;
import app.ui.ViewState;

public final class CitySelectorViewModel extends SwitchableSection {
    public final PhotoProxy cityFlow;
    public final CityUiData city;
    /**
     * A single shared instance, created when the class is first loaded.
     */
    public static final GeometryData Companion = new GeometryData();

    public CitySelectorViewModel(CityUiData cityUiData){
        super(0);
        this.city = cityUiData;
        AuthService stateFactory = ServiceLocator.authService;
        r0_2 callback = new r0_2(this, 10);
        stateFactory.getClass();
        this.cityFlow = new PhotoProxy(callback);
        CacheHolder holder = CacheManager.holder;
        // No observation is set up when the cache holder or its dispatcher is missing, so the
        // model is still built when there is no cache.
        if(holder != null) {
            CacheDispatcher dispatcher = (CacheDispatcher) holder.dispatcher;

            if(dispatcher != null){
                ViewModelBase.observe(this, dispatcher, new CallbackLambda(this, 6), 61);
            }
        }

    }

    @Override
    public ViewState getItem() {
        return cityFlow;
    }

    /** Mode 0 has no header: dispose never asks for it. */
    @Override
    public ItemList getHeader() {
        return null;
    }

    /** Mode 0 has no footer: dispose never asks for it. */
    @Override
    public ItemList getFooter() {
        return null;
    }


}
