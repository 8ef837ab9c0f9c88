/*
 * Shows a selectable city row from the select_city_item_settings layout, inflated into an
 * ItemIconCheckRowBinding. createBinder fills an ItemBinder with the icon and name, forwards taps
 * to onSelect, and observes checkedState so that changes made through the delegated checked
 * property reach the view. CitySelectionViewModel.selectCity writes that state using
 * delegatedProperties[0], and isChecked reads it back.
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
import app.ui.binding.ItemIconCheckRowBinding;
import app.richtext.ResColor;
import app.bridge.SwitchLambda;
import app.observable.DelegatedValue;
import kotlin.reflect.KProperty;
import dradezo.ItemBinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CitySettingsItem extends BaseItem {

    public final int layoutId;

    public final ResColor cityIcon;
    public final String cityName;
    public final DelegatedValue checkedState;
    public final Function0 onSelect;
    public static final KProperty[] delegatedProperties;

    public CitySettingsItem(ResColor resColor, String name, Function0 switchLambda, boolean checked) {
        this.cityIcon = resColor;
        this.cityName = name;
        this.onSelect = switchLambda;
        // The flag is boxed into a Boolean held by the DelegatedValue, which isChecked later
        // compares with Boolean.TRUE.
        this.checkedState = new DelegatedValue(checked);
        this.layoutId = R.layout.select_city_item_settings;
    }

    @Override
    public final Integer getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated detached and then added, so the returned view is the row itself; viewGroup must
        // be non-null.
        View view = layoutInflater.inflate(R.layout.select_city_item_settings, viewGroup, false);
        viewGroup.addView(view);
        ItemIconCheckRowBinding itemIconCheckRowBinding = ItemIconCheckRowBinding.bind(view);
        Integer tag = hashCode();
        itemIconCheckRowBinding.root.setTag(tag);
        return itemIconCheckRowBinding;
    }

    @Override
    public final Object bindView(View view) {
        return ItemIconCheckRowBinding.bind(view);
    }

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object obj) {
        ItemIconCheckRowBinding itemIconCheckRowBinding = (ItemIconCheckRowBinding)obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(itemIconCheckRowBinding, "binding");
        ItemBinder itemBinder = new ItemBinder(this, activity, fragment, itemIconCheckRowBinding);
        itemBinder.setIcon(this.cityIcon);
        itemBinder.setName(this.cityName);
        // The reference binds onSelect at this point, and invoke is called on each tap.
        itemBinder.setOnTapListener(this.onSelect::invoke);
        ValueCallback serialIndex = new ValueCallback(itemBinder, 2);
        // Observing rather than reading once lets later setValue calls update this already-bound
        // row.
        itemBinder.observe(this.checkedState, serialIndex);
        return itemBinder;
    }

    // Property metadata for the delegated "checked" value
    static {
        KProperty[] kProperties = new KProperty[1];
        kProperties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(CitySettingsItem.class, "checked", "getChecked()Z", 0));
        delegatedProperties = kProperties;
    }

    /**
     * Boolean.TRUE.equals returns false for null or any non-true value instead of throwing.
     */
    public final boolean isChecked() {
        return Boolean.TRUE.equals(this.checkedState.data);
    }
}
