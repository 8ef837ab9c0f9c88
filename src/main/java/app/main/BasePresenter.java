/*
 * Base view model that builds a coroutine scope when constructed and, on dispose, tears down a set
 * of child components chosen by an integer mode. Subclasses supply those components through the
 * abstract create methods, and may supply a view model through getViewModel. The no-argument
 * constructor fixes mode 2 with a tour scope. The city-state constructor gives mode 1 a timetable
 * scope and any other mode a city scope. Every dispose branch disposes its children first and ends
 * with super.dispose().
 */
package app.main;

import app.navigation.TourCoroutineScope;
import app.startup2.ServiceLocator;
import app.busmap.TimetableUrlScope;
import app.citystate.CityState;
import app.citystate.CityStateNode;
import app.ui.StateMachine;
import app.ui.ViewModelBase;
import app.ui.horizontal.CitySelectorViewModel;

import dradezo.AudioSettings;

import settings.SettingsStore;

import kotlinx.coroutines.CoroutineScope;

import analytics.AnalyticsTracker;

public abstract class BasePresenter extends ViewModelBase {
    // selects which child components are disposed and which scope is built
    public final int mode;

    public final CoroutineScope scope;

    public BasePresenter() {
        super();

        this.mode = 2;

        // getClass() only dereferences the shared cache service, so construction fails with a
        // NullPointerException if that service is not yet set.
        ServiceLocator.cacheService.getClass();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.coroutineContext, "coroutineContext");
        this.scope = new TourCoroutineScope(this.coroutineContext);
    }

    @Override
    public final void dispose() {
        // Example: mode 0 disposes analytics, navigator, repository, the optional view model and
        // the layout helper. Mode 1 disposes navigator, state machine, router, the optional view
        // model and the coordinator. Mode 2, or any other value, disposes navigator, settings and
        // the optional view model.
        switch (this.mode) {
            case 0:
                AnalyticsTracker analytics = createAnalytics();
                analytics.dispose();

                ViewModelBase navigator = createNavigator();
                navigator.dispose();

                AudioSettings repository = createRepository();
                repository.dispose();

                ViewModelBase proxy = getViewModel();
                if (proxy != null) {
                    proxy.dispose();
                }

                CitySelectorViewModel layoutHelper = createLayoutHelper();
                layoutHelper.dispose();

                super.dispose();
                return;

            case 1:
                ViewModelBase navigator2 = createNavigator();
                navigator2.dispose();

                StateMachine stateMachine = createStateMachine();
                stateMachine.dispose();

                ViewModelBase router = createRouter();
                router.dispose();

                ViewModelBase proxy2 = getViewModel();
                if (proxy2 != null) {
                    proxy2.dispose();
                }

                ViewModelBase coordinator = createCoordinator();
                coordinator.dispose();

                super.dispose();
                return;

            default:
                ViewModelBase navigator5 = createNavigator();
                navigator5.dispose();

                SettingsStore settings = createSettings();
                settings.dispose();

                ViewModelBase proxy3 = getViewModel();
                if (proxy3 != null) {
                    proxy3.dispose();
                }

                super.dispose();
                return;
        }
    }

    public BasePresenter(CityStateNode cityState, int mode) {
        super();

        this.mode = mode;
        // Both branches run the same checks and differ only in the scope type. cityState is cast
        // to CityState, so a node of another type throws ClassCastException. A mode of 2 here
        // gives a CityScope but the same teardown as the no-argument constructor.
        if (mode != 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cityState, "cityState");

            ServiceLocator.cacheService.getClass();

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.coroutineContext, "coroutineContext");
            this.scope = new CityScope(this.coroutineContext, (CityState) cityState);
        } else{

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cityState, "cityState");

            ServiceLocator.cacheService.getClass();

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.coroutineContext, "coroutineContext");
            this.scope = new TimetableUrlScope(this.coroutineContext, (CityState) cityState);
        }
    }

    /** The screen's view model, if it has one. */
    public ViewModelBase getViewModel() {
        return null;
    }

    /**
     * Called only by dispose in mode 0, as are createRepository and createLayoutHelper.
     * createNavigator is called in every mode.
     */
    public abstract AnalyticsTracker createAnalytics();

    public abstract ViewModelBase createNavigator();

    public abstract AudioSettings createRepository();

    /**
     * Called only in dispose's default branch.
     */
    public abstract SettingsStore createSettings();

    /**
     * Called only by dispose in mode 1, as are createRouter and createCoordinator.
     */
    public abstract StateMachine createStateMachine();

    public abstract ViewModelBase createRouter();

    public abstract ViewModelBase createCoordinator();

    public abstract CitySelectorViewModel createLayoutHelper();
}
