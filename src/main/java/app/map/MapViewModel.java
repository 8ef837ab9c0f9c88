/*
 * A view model that holds one MapSettings object as its view state. The constructor resolves
 * defaults from the mask bits and builds the settings with three CallbackDispatcher instances,
 * indexed 0 to 2 and bound to this model. It also copies the enabled flag onto the shared
 * BookingStatus logger. setItems and selectMarker write through the settings' property delegates,
 * and selectMarker then calls the settings' onSelect callback.
 */
package app.map;

import app.ui.ViewModelBase;
import app.ui.ViewState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class MapViewModel extends ViewModelBase {
    /**
     * state and stateRef always point to the same MapSettings, so a write through either one is
     * visible through both and through getItem.
     */
    public final MapSettings state;
    public final MapSettings stateRef;

    public final Function1 onChange;
    public Function1 onSelect;
    public final Function1 onDismiss;

    // Each set bit in mask selects the default value of the matching argument
    public MapViewModel(boolean showDefaultMarker, boolean selectMarkerOnClick, Function1 onChange, boolean enabled, int mask) {
        List linesInitial = CollectionsKt.emptyList();
        // Bits 4, 8 and 8192 supply lines, polygons and map type. Without these bits, those values
        // still take the same defaults.
        if ((mask & 4) != 0) {
            linesInitial = CollectionsKt.emptyList();
        }

        List polygonsInitial = CollectionsKt.emptyList();
        if ((mask & 8) != 0) {
            polygonsInitial = CollectionsKt.emptyList();
        }

        DefaultMapType mapTypeInitial = DefaultMapType.INSTANCE;
        if ((mask & 8192) != 0) {
            mapTypeInitial = DefaultMapType.INSTANCE;
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linesInitial, "linesInitial");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(polygonsInitial, "polygonsInitial");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapTypeInitial, "mapTypeInitial");

        // For example, mask 32 | 4096 forces showDefaultMarker to true and enabled to false, while
        // the passed selectMarkerOnClick and onChange are kept.
        if ((mask & 32) != 0) {
            showDefaultMarker = true;
        }

        if ((mask & 64) != 0) {
            selectMarkerOnClick = true;
        }

        if ((mask & 128) != 0) {
            onChange = null;
        }

        if ((mask & 4096) != 0) {
            enabled = false;
        }

         CallbackDispatcher firstCallback = new CallbackDispatcher(this, 0);
         CallbackDispatcher secondCallback = new CallbackDispatcher(this, 1);
         CallbackDispatcher thirdCallback = new CallbackDispatcher(this, 2);
         BookingStatus.INSTANCE.getClass();

         this.state = new MapSettings(CollectionsKt.emptyList(), linesInitial, polygonsInitial, null, showDefaultMarker, selectMarkerOnClick, thirdCallback, null, firstCallback, secondCallback, null, enabled, mapTypeInitial);
         // BookingStatus.INSTANCE is a static singleton, so each new model overwrites the flag
         // left by the previous one.
         BookingStatus.INSTANCE.enabled = enabled;
         this.stateRef = this.state;
         this.onChange = onChange;
         // onSelect starts as null and onDismiss is final null; selectMarker takes its callback
         // from the settings instead.
         this.onSelect = null;
         this.onDismiss = null;
    }

    public final void setItems(ArrayList list) {
        MapSettings settings = this.state;
        settings.getClass();
        KProperty property = MapSettings.delegatedProperties[1];
        settings.itemsDelegate.setValue(property, list);
    }

    public final void selectMarker(Marker marker) {
        MapSettings settings = this.stateRef;
        settings.getClass();
        KProperty[] properties = MapSettings.delegatedProperties;
        KProperty selectedProperty = properties[13];
        // The selection is stored before the callback runs, so a callback that reads the settings
        // already sees the new marker.
        settings.selectedDelegate.setValue(selectedProperty, marker);
        settings.getClass();
        KProperty onSelectProperty = properties[12];
        Function1 callback = (Function1) settings.onSelectDelegate.getValue(onSelectProperty);
        if (callback != null) {
            callback.invoke(marker);
        }
    }

    @Override
    public final ViewState getItem() {
        return this.state;
    }

    /** Shows the markers on the map. */
    public final void setItems(java.util.List items) {
        state.setItems(items);
    }
}
