/*
 * Row state for a selectable audio language: a key, a value, a tap callback and a checked flag
 * held in an observable delegate. inflateInto inflates the select_audio_language_item layout,
 * attaches it to the parent and wraps it in a KeyValueRowBinding. createBinder then copies the
 * key, value and tap callback into an ItemBinder and subscribes it to the checked flag.
 * AudioLanguageViewModel writes that flag through the delegate when the selection changes.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.eltadex.esight.R;

import app.bridge.SwitchLambda;
import app.callback.ActionCallback;
import app.observable.DelegatedValue;
import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;
import app.ui.binding.KeyValueRowBinding;

import dradezo.ItemBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AudioLanguageRow extends BaseItem {
    /**
     * Property metadata for the checked flag; writers pass element 0 with the new value to
     * checkedDelegate.setValue.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(AudioLanguageRow.class, "checked", "getChecked()Z", 0))};
    public final String key;
    public final ActionCallback onTap;
    public final String value;
    public final DelegatedValue checkedDelegate;
    public final int layoutRes = R.layout.select_audio_language_item;

    @Override
    public final Object bindView(View view) {
        return KeyValueRowBinding.bind(view);
    }

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object item) {
        KeyValueRowBinding binding = (KeyValueRowBinding) item;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        final ItemBinder binder = new ItemBinder(this, activity, fragment, binding);
        binder.setKey(this.key);
        binder.setOnTapListener(this.onTap);
        binder.setValue(this.value);
        // Subscribing, rather than copying the flag once, lets writes made after binding reach
        // this binder.
        binder.observe(checkedDelegate, new ValueCallback(binder, 1));
        return binder;
    }

    @Override
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup parent) {
        View inflate = layoutInflater.inflate(R.layout.select_audio_language_item, parent, false);
        // The layout was inflated with attachToRoot false, so it has to be added to the parent
        // here.
        parent.addView(inflate);
        KeyValueRowBinding bind = KeyValueRowBinding.bind(inflate);
        // Tags the root with this row's hash code, linking the view to the state that built it.
        bind.root.setTag(hashCode());
        return bind;
    }

    @Override
    public final Integer getLayoutId() {
        return this.layoutRes;
    }

    public AudioLanguageRow(String key, kotlin.jvm.functions.Function0 action, String value) {
        super();
        this.key = key;
        // A bound method reference on a null action throws NullPointerException here, at
        // construction, not on the first tap.
        this.onTap = action::invoke;
        this.value = value;
        // Every row starts unchecked until the view model marks the selected language.
        this.checkedDelegate = new DelegatedValue(Boolean.FALSE);
    }

}
