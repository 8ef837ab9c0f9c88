/*
 * Shows a settings row with an icon and a city name from the settings_item layout. Inflation binds
 * a LocationItemBinding and tags its root with this object's hash code. createBinder pushes the
 * icon and name into an ItemBinder, routes taps to onSelect, and observes checkedState so that
 * later changes reach the view. The observed value is the String passed as the constructor's
 * second argument, described by the delegated property city_name set up in the static block.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.eltadex.esight.R;

import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;
import app.ui.binding.LocationItemBinding;
import app.richtext.ResColor;
import app.observable.DelegatedValue;
import kotlin.reflect.KProperty;
import dradezo.ItemBinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CityNameItem extends BaseItem implements CityRow {

    public final int layoutId;

    public final ResColor icon;
    public final String cityName;
    public final Function0 onSelect;
    public final DelegatedValue checkedState;
    public static final KProperty[] delegatedProperties;

    public CityNameItem(String name, String value, Function0 actionCallback, ResColor resColor) {
        super();
        Intrinsics.checkNotNullParameter(resColor, "icon");
        this.icon = resColor;
        this.cityName = name;
        this.onSelect = actionCallback;
        // Holds a String, unlike the Boolean checked flag of CitySettingsItem.
        this.checkedState = new DelegatedValue(value);
        this.layoutId = R.layout.settings_item;
    }

    @Override
    public final Integer getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching and then added, so the returned view is the row itself;
        // viewGroup must be non-null.
        View view = layoutInflater.inflate(R.layout.settings_item, viewGroup, false);
        viewGroup.addView(view);
        LocationItemBinding locationItemBinding = LocationItemBinding.bind(view);
        Integer tag = hashCode();
        locationItemBinding.root.setTag(tag);
        return locationItemBinding;
    }

    @Override
    public final Object bindView(View view) {
        return LocationItemBinding.bind(view);
    }

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object obj) {
        LocationItemBinding locationItemBinding = (LocationItemBinding)obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(locationItemBinding, "binding");
        ItemBinder itemBinder = new ItemBinder(this, activity, fragment, locationItemBinding);
        itemBinder.setIcon(this.icon);
        itemBinder.setName(this.cityName);
        // The method reference captures onSelect at bind time, so each tap invokes the callback
        // given to the constructor.
        itemBinder.setOnTapListener(this.onSelect::invoke);
        ValueCallback serialIndex = new ValueCallback(itemBinder, 3);
        // Registers the callback on checkedState, so updates to the value are pushed to this
        // binder rather than read once.
        itemBinder.observe(this.checkedState, serialIndex);
        return itemBinder;
    }

    // Property metadata for the delegated "city_name" value
    static {
        KProperty[] kProperties = new KProperty[1];
        kProperties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(CityNameItem.class, "city_name", "getCity_name()Ljava/lang/String;", 0));
        delegatedProperties = kProperties;
    }
}
