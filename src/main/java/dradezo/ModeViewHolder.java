/*
 * Binds either the on-board header or a container of nested items, depending on which constructor
 * built it. For a container, bindItems walks the given items, reattaches a view that an earlier
 * bind made and that is tagged with the item's hashCode, or else asks the item to attach a new
 * one. It then records every child of the container for the next call. The childViews field holds
 * the header object in the first constructor and the recorded child list after bindItems.
 * ignoreNextCheck is read and cleared by OnBoardModeListener.
 */
package dradezo;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;
import app.ui.ItemProxyBase;
import app.ui.binding.AudioOnboardingBinding;
import app.observable.DelegatedValue;
import kotlin.jvm.functions.Function1;

public final class ModeViewHolder extends BaseItemBinder {
    /**
     * Set to true by the ViewGroup constructor. OnBoardModeListener drops the first checked-change
     * event while it is set and clears it then.
     */
    public boolean ignoreNextCheck;
    /**
     * Holds the DradeZoHeaderVC proxy when built from the onboarding binding, which
     * OnBoardModeListener casts back. bindItems treats it as a List of Views, null before the
     * first call.
     */
    public Object childViews;

    /**
     * For each item, the matching view is found by comparing child tags with
     * Integer.valueOf(item.hashCode()), the tag AudioItemSeparator.inflateInto sets. For example,
     * an item whose hashCode is 42 reuses the earlier view tagged 42.
     */
    public final void bindItems(List list) {
        for (Object item : list) {
            BaseItem baseItem = (BaseItem) item;
            List childList = (List) this.childViews;
            View view = null;
            // On the first call childViews is null, so every item falls through to attachTo.
            if (childList != null) {
                Object found = null;
                Iterator it = childList.iterator();
                while (it.hasNext()) {
                    Object child = it.next();
                    // Reuse a previously created view whose tag matches the item
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((View) child).getTag(), Integer.valueOf(baseItem.hashCode()))) {
                        found = child;
                        break;
                    }
                }
                view = (View) found;
            }
            ViewGroup viewGroup = (ViewGroup) this.binding;
            if (view != null) {
                // addView rejects a view that still has a parent, so a reused view must already
                // have been removed from the container.
                viewGroup.addView(view);
            } else {
                // No earlier view matched, so the item inflates and attaches its own view into the
                // container.
                baseItem.attachTo(this.activity, this.fragment, viewGroup);
            }
        }
        // Snapshots the container's children in index order. The next bindItems call searches this
        // list, so views removed after this point can still be found and reattached.
        ArrayList children = new ArrayList();
        ViewGroup group = (ViewGroup) this.binding;
        kotlin.collections.IntIterator indices = kotlin.ranges.RangesKt.until(0, group.getChildCount()).iterator();
        while (indices.hasNext()) {
            View childAt = group.getChildAt(indices.nextInt());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childAt, "binding.getChildAt(it)");
            children.add(childAt);
        }
        this.childViews = children;
    }

    public ModeViewHolder(DradeZoHeaderVC dradeZoHeaderVC, BaseActivity2 activity, Fragment fragment, AudioOnboardingBinding audioOnboardingBinding) {
        super(dradeZoHeaderVC, activity, fragment, audioOnboardingBinding);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dradeZoHeaderVC, "proxy");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioOnboardingBinding, "binding");
        // The proxy is kept in childViews so that OnBoardModeListener can update its on-board
        // mode.
        this.childViews = dradeZoHeaderVC;
    }

    public ModeViewHolder(ItemProxyBase itemProxyBase, BaseActivity2 activity, Fragment fragment, ViewGroup viewGroup) {
        super(itemProxyBase, activity, fragment, viewGroup);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemProxyBase, "proxy");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Suppresses the first checked-change event the listener sees for this holder.
        this.ignoreNextCheck = true;
    }

    /** The views of the nested items, released with this one. */
    public final List<BaseItemBinder> getItems() {
        return children;
    }

    public final void bindNullableValue(DelegatedValue value, Function1 callback) {
        observe(value, callback);
    }
}
