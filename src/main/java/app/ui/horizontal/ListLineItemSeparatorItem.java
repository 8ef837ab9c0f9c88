/*
 * Line separator item drawn in a given color. It inflates the line separator layout and wraps it
 * in a single-view binding, and its binder applies the color.
 */
package app.ui.horizontal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltadex.esight.R;

import dradezo.ItemBinder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.SingleViewBinding;
import app.richtext.ColorSource;
import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;

public final class ListLineItemSeparatorItem extends BaseItem implements ListLineItemSeparator {
    public final int layoutId;
    public final ColorSource color;

    /**
     * The color must be non-null or the check throws, and every binder this item creates reuses
     * it.
     */
    public ListLineItemSeparatorItem(ColorSource color){
        super();
        Intrinsics.checkNotNullParameter(color, "color");
        this.color = color;
        this.layoutId = R.layout.list_line_item_separator;
    }

    @Override
    public Integer getLayoutId() {
        return this.layoutId;
    }

    @Override
    public Object inflateInto(LayoutInflater inflater, ViewGroup parent) {
        // Not attached during inflation: the view is added to the parent explicitly and tagged
        // with this item's hash code.
        View rootView = inflater.inflate(R.layout.list_line_item_separator, parent, false);
        parent.addView(rootView);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        final SingleViewBinding binding = new SingleViewBinding(rootView);
        Integer hash = this.hashCode();
        rootView.setTag(hash);
        return binding;
    }

    @Override
    public Object bindView(View rootView) {
        return new SingleViewBinding(rootView);
    }

    @Override
    public BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object binding) {
        // Throws if activity or binding is null, before the color is applied.
        SingleViewBinding inflated = (SingleViewBinding) binding;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(inflated, "binding");
        ItemBinder holder = new ItemBinder(this, activity, fragment, inflated);
        holder.setColor(this.color);

        return holder;
    }
}
