/*
 * One checkable row in the city list. inflateInto inflates select_city_item into the given parent
 * and tags its root with this item's hashCode. createBinder then builds an ItemBinder on that
 * binding, which shows the icon and name, forwards taps to onTap and subscribes to checkedValue.
 * The checked flag lives in a DelegatedValue that is written through checkedProperties[0], as
 * CitySelectionViewModel.selectCity does, and is read by getChecked.
 */
package app.booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dradezo.ItemBinder;
import app.bridge.SwitchLambda;
import app.observable.DelegatedValue;
import app.richtext.ResColor;
import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;
import app.ui.binding.ItemIconCheckBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import com.eltadex.esight.R;

import kotlin.reflect.KProperty;

public final class CityListItem extends BaseItem {
    // property reference of the delegated "checked" flag
    public static final KProperty[] checkedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(CityListItem.class, "checked", "getChecked()Z", 0))};
    public final ResColor icon;
    public final String name;
    public final kotlin.jvm.functions.Function0 onTap;
    public final DelegatedValue checkedValue;
    public final int layoutId;

    @Override
    public BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object binding) {
        ItemIconCheckBinding itemIconCheckBinding = (ItemIconCheckBinding) binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemIconCheckBinding, "binding");
        ItemBinder cityChoiceRowItem = new ItemBinder(this, activity, fragment, itemIconCheckBinding);
        cityChoiceRowItem.setIcon(this.icon);
        cityChoiceRowItem.setName(this.name);
        // The method reference adapts the stored Function0, so each tap calls onTap.invoke().
        cityChoiceRowItem.setOnTapListener(this.onTap::invoke);
        ActionCallback observer = new ActionCallback(cityChoiceRowItem, 2);
        // The observer is built around this same binder and attached to checkedValue, the value
        // that selectCity writes after binding.
        cityChoiceRowItem.observe(this.checkedValue, observer);
        return cityChoiceRowItem;
    }

    @Override
    public Object inflateInto(LayoutInflater inflater, ViewGroup root) {
        // The view is inflated with attachToRoot false and then added by hand, so root must be
        // non-null. The layout is named directly here rather than through layoutId, so both must
        // change together.
        View viewInflate = inflater.inflate(R.layout.select_city_item, root, false);
        root.addView(viewInflate);
        ItemIconCheckBinding itemIconCheckBinding = ItemIconCheckBinding.bind(viewInflate);
        Integer tag = Integer.valueOf(hashCode());
        itemIconCheckBinding.root.setTag(tag);
        return itemIconCheckBinding;
    }

    public CityListItem(ResColor icon, String name, SwitchLambda onTap, boolean checked) {
        this.icon = icon;
        this.name = name;
        this.onTap = onTap;
        this.checkedValue = new DelegatedValue(checked);
        this.layoutId = R.layout.select_city_item;
    }

    @Override
    public Object bindView(View root) {
        return ItemIconCheckBinding.bind(root);
    }

    @Override
    public Integer getLayoutId() { return Integer.valueOf(this.layoutId); }

    /** Whether the row is the checked one. */
    public boolean getChecked() {
        // Unboxes the stored value, so it throws NullPointerException if data was ever set to
        // null; before any write it holds the constructor's checked argument.
        return (Boolean) this.checkedValue.data;
    }
}
