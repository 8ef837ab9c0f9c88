/*
 * Item that inflates the notify_empty_view layout into an IconTextBinding and binds it with a
 * plain ItemBinder, attaching no child components.
 */
package app.notify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltadex.esight.R;

import dradezo.ItemBinder;

import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;

import app.ui.binding.IconTextBinding;

public final class NotifyEmptyScreen extends BaseItem implements EmptyNotifyContract {

    public final int layoutId = R.layout.notify_empty_view;

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object viewBinding) {
        // A binding of any other type throws ClassCastException here, before the null checks run.
        IconTextBinding binding = (IconTextBinding) viewBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        return new ItemBinder(this, activity, fragment, binding);
    }

    @Override
    public final Object bindView(View view) {
        return IconTextBinding.bind(view);
    }

    @Override
    public final Integer getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Always adds the inflated view to viewGroup, so a null parent fails here. The root is
        // tagged with this item's hashCode, unlike views bound through bindView.
        View inflate = layoutInflater.inflate(R.layout.notify_empty_view, viewGroup, false);
        viewGroup.addView(inflate);
        IconTextBinding binding = IconTextBinding.bind(inflate);
        Integer tag = hashCode();
        binding.rootView.setTag(tag);
        return binding;
    }
}
