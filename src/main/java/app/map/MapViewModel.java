package app.map;

import app.richtext.Texts;
import app.startup2.SwitchLambda;
import app.ui.ViewModelBase;
import app.ui.ViewState;
import cc.AppContexts;
import mc.MapConfig;
import nc.MapEventHandler;

import java.util.ArrayList;

public final class MapViewModel extends ViewModelBase {
    public final MapSettings state;
    public final MapSettings stateRef;

    public final e7.b_2 onChange;
    public e7.b_2 onSelect;
    public final e7.b_2 onDismiss;

    // Each set bit in mask selects the default value of the matching argument
    public MapViewModel(boolean showDefaultMarker, boolean selectMarkerOnClick, SwitchLambda onChange, boolean enabled, int mask) {
        GeometryData pointsInitial = GeometryData.INSTANCE;

        u6.p_2 linesInitial = null;
        // Bits 4, 8 and 8192 supply lines, polygons and map type. Without these bits, those values
        // stay null.
        if ((mask & 4) != 0) {
            linesInitial = u6.p_2.a;
        }

        u6.p_2 polygonsInitial = null;
        if ((mask & 8) != 0) {
            polygonsInitial = u6.p_2.a;
        }

        DefaultMapType mapTypeInitial = null;
        if ((mask & 8192) != 0) {
            mapTypeInitial = DefaultMapType.INSTANCE;
        }

        i6.a_2.Z(linesInitial, "linesInitial");
        i6.a_2.Z(polygonsInitial, "polygonsInitial");
        i6.a_2.Z(mapTypeInitial, "mapTypeInitial");

        // Bits 32 and 64 force the flags to true, 128 clears onChange and 4096 forces enabled to
        // false. For example, mask 4108 (4+8+4096) fills lines and polygons and disables the map.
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

         MapInitializer ctx = (MapInitializer) Texts.resolveInstance(AppContexts.context, MapInitializer.class);
         MapEventHandler eventHandler = (MapEventHandler)Texts.resolveInstance(AppContexts.context, MapEventHandler.class);

         ViewCallbackAdapter firstCallback = new ViewCallbackAdapter(this, 0);
         ViewCallbackAdapter secondCallback = new ViewCallbackAdapter(this, 1);
         ViewCallbackAdapter thirdCallback = new ViewCallbackAdapter(this, 2);
         MapConfig.config.getClass();

         // Argument order matters: the adapter with index 2 is passed before those with 0 and 1.
         this.state = new MapSettings(pointsInitial, u6.p_2.a, linesInitial, polygonsInitial, null, showDefaultMarker, selectMarkerOnClick, thirdCallback, null, firstCallback, secondCallback, null, enabled, mapTypeInitial);
         // Writes to a shared singleton, so the last view model built sets enabled for all of
         // them.
         BookingStatus.INSTANCE.enabled = enabled;
         // stateRef and state are the same object.
         this.stateRef = this.state;
         this.onChange = onChange;
         this.onSelect = null;
         this.onDismiss = null;
    }

    public final void setItems(ArrayList list) {
        MapSettings settings = this.state;
        settings.getClass();
        // Index 1 of delegatedProperties must be the items property.
        l7.t property = MapSettings.delegatedProperties[1];
        settings.itemsDelegate.setValue(property, list);
    }

    public final void selectMarker(Marker marker) {
        MapSettings settings = this.stateRef;
        settings.getClass();
        l7.t[] properties = MapSettings.delegatedProperties;
        // The selection is stored before onSelect runs, so the callback sees the new marker.
        l7.t selectedProperty = properties[13];
        settings.selectedDelegate.setValue(selectedProperty, marker);
        settings.getClass();
        l7.t onSelectProperty = properties[12];
        e7.b_2 callback = (e7.b_2) settings.onSelectDelegate.getValue(onSelectProperty);
        if (callback != null) {
            callback.invoke(marker);
        }
    }

    @Override
    public final ViewState getState() {
        return this.state;
    }
}
