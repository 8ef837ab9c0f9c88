/*
 * Separator row item that inflates the separator layout around a FrameLayout root. Its binder is a
 * plain ItemBinder with no added behavior.
 */
package app.ui.horizontal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.eltadex.esight.R;

import dradezo.ItemBinder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FrameBinding;
import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;

public final class ListItemSeparatorItem extends BaseItem implements ListItemSeparator {
    public final int layoutId;

    public ListItemSeparatorItem(){
        super();
        this.layoutId = R.layout.list_item_separator;
    }

    @Override
    public Integer getLayoutId() {
        return this.layoutId;
    }

    /**
     * Inflates without attaching, adds the view to the parent itself and tags it with this item's
     * hash code. The layout root must be a FrameLayout, or the cast throws.
     */
    @Override
    public Object inflateInto(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.list_item_separator, parent, false);
        parent.addView(rootView);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout layout = (FrameLayout) rootView;
        final FrameBinding binding = new FrameBinding(layout);
        layout.setTag(Integer.valueOf(hashCode()));
        return binding;
    }

    @Override
    public Object bindView(View rootView) {
        // Wraps a view that already exists, and the same FrameLayout requirement applies.
        return new FrameBinding((FrameLayout) rootView);
    }

    @Override
    public BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object binding) {
        // Throws if activity or binding is null, while fragment is passed on unchecked.
        FrameBinding binding1 = (FrameBinding) binding;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding1, "binding");
        BaseItemBinder holder = new ItemBinder(this, activity, fragment, binding1);
        return holder;
    }

}
