/*
 * A list row that shows one audio language's key and name, inflated from a fixed layout into an
 * ItemKeyValueBinding. createBinder wires an ItemBinder with the key, the name and the tap
 * callback. It then registers a BookingStatus observer on checkedState, so later setValue calls on
 * that flag reach the bound row. AudioLanguageViewModel.selectLanguage makes such calls.
 */
package app.booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.eltadex.esight.R;

import app.bridge.SwitchLambda;
import app.observable.DelegatedValue;
import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;
import app.ui.binding.ItemKeyValueBinding;

import dradezo.ItemBinder;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class AudioLanguageOptionItem extends BaseItem {
    public final String audioLanguageKey;
    public final Function0 onSelected;
    /**
     * Observable checked flag that starts from the constructor's checked argument. It is written
     * with checkedProperties[0] as its property key.
     */
    public final DelegatedValue checkedState;
    public final String audioLanguageName;

    public final int layoutId = R.layout.select_audio_language_on_boarding_item;


    /**
     * Single-entry metadata for the boolean "checked" property, passed to DelegatedValue.setValue
     * whenever the flag changes.
     */
    public static final KProperty[] checkedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AudioLanguageOptionItem.class, "checked", "getChecked()Z", 0))};

    @Override
    public final Integer getLayoutId() {
        return layoutId;
    }

    public AudioLanguageOptionItem(String key, Function0 onSelected, String value, boolean checked) {
        this.checkedState = new DelegatedValue(checked);
        this.audioLanguageKey = key;
        this.onSelected = onSelected;
        this.audioLanguageName = value;
    }

    @Override
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated unattached, so the returned view is the row root and not the parent. It is then
        // added to the parent by hand on the next line.
        View view = layoutInflater.inflate(layoutId, viewGroup, false);
        viewGroup.addView(view);
        ItemKeyValueBinding binding = ItemKeyValueBinding.bind(view);
        // Tags the root view with this item's hashCode, which links the view to the item instance
        // that built it.
        binding.root.setTag(hashCode());
        return binding;
    }

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object bindingObject) {
        ItemKeyValueBinding binding = (ItemKeyValueBinding) bindingObject;
        ItemBinder itemBinder = new ItemBinder(this, activity, fragment, binding);
        itemBinder.setKey(audioLanguageKey);
        // The method reference adapts the Kotlin Function0, so each tap invokes onSelected and
        // discards its return value.
        itemBinder.setOnTapListener(onSelected::invoke);
        itemBinder.setValue(audioLanguageName);
        BookingStatus checkedDelegate = new BookingStatus(itemBinder, 1);
        itemBinder.observe(checkedState, checkedDelegate);
        return itemBinder;
    }

    @Override
    public final Object bindView(View view) {
        // Binds an existing view without inflating it or adding it to a parent.
        return ItemKeyValueBinding.bind(view);
    }
}
