/*
 * View model for one selectable line row. It keeps the line reference and builds a LineNameItem
 * from the display name, the initial selection flag and a callback that ties the selection handler
 * to this instance. That item is what getItem returns.
 */
package app.busmap;

import actions.SelectionCallback;
import kotlin.reflect.KProperty;
import app.startup2.ServiceLocator;
import app.startup2.AuthService;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewModelBase;
import app.ui.ViewState;

public final class BusLineItem extends ViewModelBase {
    public final LineNameItem item;
    public final String state;

    public BusLineItem(String name, String lineRef, boolean selected, LineSelectionHandler selection) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lineRef, "lineRef");
        // Only the reference is stored here; the display name lives in the item.
        this.state = lineRef;
        AuthService viewFactory = ServiceLocator.authService;
        SelectionCallback callback = new SelectionCallback(7, selection, this);
        // getClass only null-checks the service and has no other effect.
        viewFactory.getClass();
        this.item = new LineNameItem(name, selected, callback);
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public ViewState getItem() {
        return this.item;
    }

    /**
     * Despite its name, this updates the item's selected flag: it writes the boolean through
     * LineNameItem's first delegated property, so whatever is bound to it sees the new value.
     */
    public void setDescription(boolean selected) {
        LineNameItem itemProxyCompact = this.item;
        itemProxyCompact.getClass();
        KProperty property = LineNameItem.properties[0];
        Boolean selectedValue = Boolean.valueOf(selected);
        itemProxyCompact.selectedState.setValue(property, selectedValue);
    }
}
