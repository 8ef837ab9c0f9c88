/*
 * Live indicator item whose visible flag is held in an observable delegated value. Its binder is
 * an AnimatedViewHolder built with the live icon binding, which prepares the repeating fade. The
 * binder observes the flag through a callback tied to the holder, so a change of the flag reaches
 * that callback.
 */
package app.ui.horizontal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.eltadex.esight.R;

import app.dradezo.actions.CallbackLambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.LiveIconBinding;
import kotlin.reflect.KProperty;
import app.observable.DelegatedValue;
import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;

public final class LiveIndicatorItem extends BaseItem implements LiveIndicator {
    /**
     * Starts as false, and getVisible and setVisible read and write it under the visible property
     * reference.
     */
    public final DelegatedValue visibleState = new DelegatedValue(false);
    public final int layoutId = R.layout.live_indicator;
    /**
     * Element 0 is the property reference for visible and serves as the key for each read and
     * write of visibleState in this class.
     */
    public static final KProperty[] visibleDelegates =
            new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(LiveIndicatorItem.class, "visible", "getVisible()Z", 0))};
    /** The same references, under the name the screens use. */
    public static final KProperty[] properties = visibleDelegates;

    public final boolean getVisible() {
        // Throws if the stored value is null or is not a Boolean.
        return (Boolean) this.visibleState.getValue(visibleDelegates[0]);
    }

    public final void setVisible(boolean visible) {
        this.visibleState.setValue(visibleDelegates[0], visible);
    }

    @Override
    public Integer getLayoutId() {
        return this.layoutId;
    }

    @Override
    public Object inflateInto(LayoutInflater inflater, ViewGroup parent) {
        // Not attached during inflation: the view is added to the parent and tagged with this
        // item's hash code.
        View rootView = inflater.inflate(R.layout.live_indicator, parent, false);
        parent.addView(rootView);
        final LiveIconBinding binding = LiveIconBinding.bind(rootView);
        Integer hash = this.hashCode();
        binding.root.setTag(hash);
        return binding;
    }

    @Override
    public BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object rawBinding) {
        LiveIconBinding binding = (LiveIconBinding) rawBinding;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Passing the live binding selects the AnimatedViewHolder constructor that builds the fade
        // animation.
        BaseItemBinder holder = new AnimatedViewHolder(this, activity, fragment, binding);

        CallbackLambda lambda = new CallbackLambda(holder,5);
        holder.observe(this.visibleState, lambda);
        return holder;
    }

    @Override
    public Object bindView(View rootView) {
        return LiveIconBinding.bind(rootView);
    }

    @Override
    public void release() {
    }

}
