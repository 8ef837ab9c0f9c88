/*
 * Binds the on-board item's view. It keeps the typed binding, exposes the binder's child binders,
 * and lets callers observe a delegated value through the base binder's observe.
 */
package dradezo;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.observable.DelegatedValue;
import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;
import app.ui.binding.ItemDradeZoBinding;
import kotlin.jvm.functions.Function1;

/** The on-board item's view; the audio item box's view is kept in items. */
public final class OnBoardHolder extends BaseItemBinder {
    /**
     * Kept typed as well as handed to the base, so callers reach the on-board layout's views
     * without a cast.
     */
    public final ItemDradeZoBinding binding;

    public OnBoardHolder(DradeZoOnBoardVC proxy, BaseActivity2 activity, Fragment fragment, ItemDradeZoBinding binding) {
        super(proxy, activity, fragment, binding);
        this.binding = binding;
    }

    public final List<BaseItemBinder> getItems() {
        return children;
    }

    public final void bindNullableValue(DelegatedValue value, Function1 callback) {
        observe(value, callback);
    }
}
