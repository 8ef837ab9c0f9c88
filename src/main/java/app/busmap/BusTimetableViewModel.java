/*
 * View model for a combined screen. It hosts a BusLinesPresenter and a mode-1 BusLinesViewModel in
 * one frame component, owns its own loader and line list, and exposes a MapScreen2 built from the
 * frame, list and loader states. Construction puts the screen in its initial mode with the list
 * map icon, launches a root-state load coroutine and shows the presenter first.
 */
package app.busmap;

import app.citystate.CityState;
import com.eltadex.esight.model.models.buslines.BusLineEntity;
import app.citystate.CityStateNode;
import java.util.Collections;
import components.FrameComponent;
import app.city.CityUiData;
import app.startup2.ServiceLocator;
import app.startup2.AuthService;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.richtext.ResColor;
import app.city.DrawableResources;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import app.ui.ViewState;
import ui.FrameState;
import app.ui.ListComponent;
import app.ui.ListProvider;
import app.ui.LoaderComponent;
import app.ui.LoaderProvider;
import ui.MutableFrameState;
import app.ui.MapDelegate;
import app.ui.ViewModelBase;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

public final class BusTimetableViewModel extends ViewModelBase {
    public final CityStateScope scope;
    public final BusLinesPresenter infoViewModel;
    public final BusLinesViewModel linesViewModel;
    public final FrameComponent composite;
    public final LoaderComponent stateHolder;
    public final ListComponent lines;
    public final MapScreen2 view;
    public final ArrayList<String> pending;
    /**
     * Starts as the immutable empty list, so replace it rather than add to it.
     */
    public List<BusLineEntity> items;
    public int mode;

    /**
     * The child view models, loader and list must exist before MapScreen2 is built, because their
     * state objects are passed to it.
     */
    public BusTimetableViewModel(CityStateNode cityState, CityUiData sessionState) {
        super();
        Intrinsics.checkNotNullParameter(cityState, "cityState");
        ServiceLocator.cacheService.getClass();
        CoroutineContext context = this.coroutineContext;
        Intrinsics.checkNotNullParameter(context, "coroutineContext");
        this.scope = new CityStateScope(context, (CityState) cityState);
        this.infoViewModel = new BusLinesPresenter(cityState, sessionState);
        this.linesViewModel = new BusLinesViewModel(cityState);
        this.composite = new FrameComponent(CollectionsKt.listOf(new ViewModelBase[]{this.infoViewModel, this.linesViewModel}));
        this.stateHolder = new LoaderComponent();
        this.lines = new ListComponent();
        this.mode = 1;
        AuthService viewFactory = ServiceLocator.authService;
        MutableFrameState frame = (MutableFrameState) this.composite.state;
        ListProvider listLines = this.lines.state;
        DrawableResources sessionService = ServiceLocator.sessionService;
        // The screen is created with the map icon and then switched at once to the list icon by
        // setMapMode below.
        ResColor mapModeInitial = sessionService.mapIcon;
        MapsToggleAction toggleAction = new MapsToggleAction(this, 2);
        viewFactory.getClass();
        Intrinsics.checkNotNullParameter(frame, "frame");
        Intrinsics.checkNotNullParameter(listLines, "listLines");
        LoaderProvider loader = this.stateHolder.loader;
        Intrinsics.checkNotNullParameter(loader, "loader");
        Intrinsics.checkNotNullParameter(mapModeInitial, "mapModeInitial");
        this.view = new MapScreen2(this, (FrameState) frame, listLines, loader, toggleAction, mapModeInitial);
        this.pending = new ArrayList<>();
        this.items = Collections.emptyList();
        this.view.setMode(MapScreenMode.INITIAL);
        ResColor mapMode = sessionService.mapListIcon;
        Intrinsics.checkNotNullParameter(mapMode, "<set-?>");
        MapScreen2 screen = this.view;
        screen.setMapMode(mapMode);
        // Launched only after every field is assigned, so the coroutine finds this instance fully
        // set up; the frame then shows the presenter rather than the lines view model.
        ViewModelBase.launch(this, new RootStateLoad(this, null));
        this.composite.show(this.infoViewModel);
    }

    @Override
    public LoaderComponent getLoader() {
        return this.stateHolder;
    }

    @Override
    public ViewState getItem() {
        return this.view;
    }

    @Override
    public void release() {
        // Clearing the frame first detaches both child view models before the list and loader are
        // disposed and the base class releases.
        this.composite.clear();
        this.lines.dispose();
        LoaderComponent loaderComponent = this.stateHolder;
        if (loaderComponent != null) {
            loaderComponent.dispose();
        }
        super.release();
    }
}
