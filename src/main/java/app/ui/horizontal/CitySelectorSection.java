package app.ui.horizontal;

import com.eltadex.esight.R;

import actions.ActionCallback;
import dradezo.PresenterHolder;
import binding.ShowMoreBinding;
import binding.ShowMoreSource;
import checks.Checks;
import app.city.CityRegistry;
import app.city.CityUiData;
import app.citystate.CityState;
import app.citystate.CityStateNode;
import collections.Lists;
import coroutines.ScopeContext;
import dispatch.ItemBinderSource;
import kotlinx.coroutines.CoroutineScope;
import app.richtext.ColorSource;
import app.richtext.ResColor;
import app.startup2.ServiceLocator;
import services.ViewStateFactory;
import ui.BaseItem;
import ui.ItemList;
import ui.ItemProxyTitle;
import ui.ListHolder;
import ui.MutableListHolder;
import app.ui.ViewModelBase;
import app.ui.ViewState;

import java.util.ArrayList;

/**
 * Type 0 is a city header built from a CityState, and type 1 is a list with a show-all footer. The
 * scope and data fields hold different classes per type, and getViewState and dispose cast them by
 * type.
 */
public final class CitySelectorSection extends ViewModelBase {
    public final BaseItem adapter;
    public int type;

    public final CoroutineScope scope;
    public final Object data;

    public CitySelectorSection(CityState cityState){
        type = 0;
        Checks.checkNotNullParameter(cityState, "cityState");
        super();
        ServiceLocator.coroutines.getClass();
        ScopeContext context = this.coroutineContext;
        Checks.checkNotNullParameter(context, "coroutineContext");
        // The CityState must be a CityStateNode, or this cast throws.
        this.scope = new CityScope(context, (CityStateNode) cityState);
        this.data = CityRegistry.cities.get(((CityScope) this.scope).cityName);

        ViewStateFactory stateFactory = ServiceLocator.viewStates;
        ColorSource color;
        // A missing registry entry or missing field falls back to the theme's primary color and an
        // empty city name.
        if (this.data == null || (color = ((CityUiData) this.data).color) == null) {
            color = ServiceLocator.theme.primaryColor;
        }
        String city;
        if (this.data == null || (city = ((CityUiData) this.data).cityName) == null) {
            city = "";
        }

        stateFactory.getClass();
        Checks.checkNotNullParameter(color, "color");
        this.adapter = new CitySelectorHeaderItem(color,city);
    }

    public CitySelectorSection(ArrayList list, ResColor color, ActionCallback fallbackState){
        type = 1;
        Checks.checkNotNullParameter(list, "title");
        super();
        this.scope = new ItemList(new ItemProxyTitle(false), false, false, 14);
        // The second argument is true only when no fallbackState is given.
        this.data = new PresenterHolder(ServiceLocator.strings.getString(R.string.homepage_inspiration_showall), (fallbackState == null), fallbackState, 10);
        ViewStateFactory stateFactory = ServiceLocator.viewStates;
        ListHolder header = (ListHolder) ((ItemList) this.scope).list;
        ShowMoreBinding footer = (ShowMoreBinding) ((PresenterHolder) this.data).content;
        stateFactory.getClass();
        Checks.checkNotNullParameter(header, "list");
        Checks.checkNotNullParameter(footer, "showMore");
        this.adapter = new CitySelectorHeaderItemAdapter((MutableListHolder) header, (ShowMoreSource) footer, color, list);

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
        // A single title becomes a one-element list, so all list constructors end up in the
        // ArrayList constructor.
        this(Lists.arrayListOf(new ItemBinderSource(title, 1)), color,fallbackState);
        type = 1;
    }

    /** Shows the rows in the section's list. */
    public void setSectionItems(java.util.List items) {
        ((ItemList) this.scope).setItems(items);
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
        // Type 1 disposes the item list and detaches the presenter before the base disposal.
        switch (this.type){
            case 0: super.dispose(); return;
            default:((ItemList) this.scope).dispose();
                ((PresenterHolder) this.data).dispose();
                super.dispose();

        }
    }


}
