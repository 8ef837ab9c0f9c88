/*
 * View model for a section in one of two modes, chosen by the constructor and stored in type. Mode
 * 0 looks up the city named by a city state and builds a header item with that city's color and
 * name. Mode 1 builds a titled horizontal list with a footer, and its rows arrive through getView
 * or setSectionItems. getItem and dispose branch on the same type, because scope and data hold
 * different classes in each mode.
 */
package app.ui.horizontal;

import com.eltadex.esight.R;

import app.functions.ActionCallback;
import dradezo.PresenterHolder;
import kotlin.jvm.internal.Intrinsics;
import app.city.CityRegistry;
import app.city.CityUiData;
import app.citystate.CityState;
import app.citystate.CityStateNode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import app.richtext.Format2;
import app.richtext.SKSpan;
import kotlinx.coroutines.CoroutineScope;
import app.richtext.ColorSource;
import app.richtext.ResColor;
import app.startup2.ServiceLocator;
import app.startup2.AuthService;
import app.ui.BaseItem;
import app.ui.ListComponent;
import app.ui.ListProvider;
import app.ui.ViewModelBase;
import app.ui.ViewState;

import java.util.ArrayList;

public final class CitySelectorSection extends ViewModelBase {
    public final BaseItem adapter;
    /** The section's item, under the name the screens use. */
    public final BaseItem content;
    /**
     * 0 means the city header and 1 the titled list, and the casts in getItem, dispose and
     * setSectionItems depend on it.
     */
    public int type;

    public final CoroutineScope scope;
    public final Object data;

    public CitySelectorSection(CityState cityState){
        super();
        type = 0;
        Intrinsics.checkNotNullParameter(cityState, "cityState");
        // getClass() only forces a null check here and throws if the service is unset.
        ServiceLocator.authService.getClass();
        CoroutineContext context = this.coroutineContext;
        Intrinsics.checkNotNullParameter(context, "coroutineContext");
        this.scope = new CityScope(context, (CityStateNode) cityState);
        // This is null when the registry has no entry for the name, and the color and name
        // fallbacks below handle that case.
        this.data = CityRegistry.citiesById.get(((CityScope) this.scope).cityName);

        AuthService stateFactory = ServiceLocator.authService;
        ColorSource color;
        if (this.data == null || (color = ((CityUiData) this.data).color) == null) {
            // Example: a city not in the registry gets the network primary color and an empty
            // name.
            color = ServiceLocator.networkService.primaryColor;
        }
        String city;
        if (this.data == null || (city = ((CityUiData) this.data).cityName) == null) {
            city = "";
        }

        stateFactory.getClass();
        Intrinsics.checkNotNullParameter(color, "color");
        this.adapter = new CitySelectorHeaderItem(color,city);
        this.content = this.adapter;
    }

    public CitySelectorSection(ArrayList list, ResColor color, ActionCallback fallbackState){
        super();
        type = 1;
        Intrinsics.checkNotNullParameter(list, "title");
        this.scope = new ListComponent();
        // The second argument is true exactly when no callback is passed.
        this.data = new PresenterHolder(ServiceLocator.strings.getString(R.string.homepage_inspiration_showall), (fallbackState == null), fallbackState, 10);
        AuthService stateFactory = ServiceLocator.authService;
        ListProvider header = ((ListComponent) this.scope).state;
        BaseItem footer = ((PresenterHolder) this.data).content;
        stateFactory.getClass();
        Intrinsics.checkNotNullParameter(header, "list");
        Intrinsics.checkNotNullParameter(footer, "showMore");
        this.adapter = new HorizontalListDelegate(header, footer, color, list);
        this.content = this.adapter;

    }
    public CitySelectorSection(ArrayList list, ResColor color){
        this(list,color,null);
        type = 1;
    }
    public CitySelectorSection(String title, ResColor color){
        this(title,color,null);
        type = 1;
    }
    public CitySelectorSection(String title, ResColor color, ActionCallback fallbackState){
        // A plain title becomes a one-element list holding a single span with a new Format2.
        this(CollectionsKt.arrayListOf(new SKSpan(title, new Format2())), color,fallbackState);
        type = 1;
    }

    /** The section's list, as a list section's rows are handed to it. */
    public app.ui.ItemListAdapter getView() {
        return this::setSectionItems;
    }

    /** Shows the rows in the section's list. */
    public void setSectionItems(java.util.List items) {
        // Entries that are not ViewModelBase are dropped. This works only in mode 1, because scope
        // is cast to ListComponent.
        ArrayList<ViewModelBase> rows = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof ViewModelBase) {
                rows.add((ViewModelBase) item);
            }
        }
        ((ListComponent) this.scope).setItems(rows);
    }

    @Override
    public ViewState getItem() {
        switch (this.type){
            case 0: return (CitySelectorItem) this.adapter;
            default: return (ListItem) this.adapter;
        }

    }

    @Override
    public void dispose() {
        // Mode 1 disposes the list and the footer holder before the base class, while mode 0
        // releases nothing extra.
        switch (this.type){
            case 0: super.dispose(); return;
            default:((ListComponent) this.scope).dispose();
                ((PresenterHolder) this.data).dispose();
                super.dispose();

        }
    }


}
