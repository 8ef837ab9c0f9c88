package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** An item's view proxy: inflates and binds the item's layout and makes its view. */
public abstract class BaseItem implements ViewState {

    public abstract Integer getLayoutId();

    /** Inflates the layout into parent and binds it; the root's tag is this proxy's hash code. */
    public abstract Object inflateInto(LayoutInflater inflater, ViewGroup parent);

    public abstract Object bindView(View view);

    public abstract BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object binding);

    public void release() {
    }

    /** Makes the view on a view of this item's layout. */
    public final BaseItemBinder attach(BaseActivity2 activity, Fragment fragment, View view) {
        return createBinder(activity, fragment, bindView(view));
    }

    /** Makes the view in group, on the child tagged with this proxy, or inflated there. */
    public final BaseItemBinder attachTo(BaseActivity2 activity, Fragment fragment, ViewGroup group) {
        View view = group.findViewWithTag(hashCode());
        Object binding = view != null ? bindView(view) : inflateInto(LayoutInflater.from(activity), group);
        return createBinder(activity, fragment, binding);
    }
}
