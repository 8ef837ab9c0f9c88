/*
 * Plain line separator item that inflates the line separator layout into an empty view binding and
 * returns an ItemBinder with no further setup.
 */
package app.ui.horizontal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltadex.esight.R;

import dradezo.ItemBinder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.EmptyViewBinding;
import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;

public final class ListLineSeparatorItem extends BaseItem implements ListLineSeparator {
    public final int layoutId;

    public ListLineSeparatorItem(){
        super();
        this.layoutId = R.layout.list_line_separator;
    }

    @Override
    public Integer getLayoutId() {
        return this.layoutId;
    }

    @Override
    public Object inflateInto(LayoutInflater inflater, ViewGroup parent) {
        // Not attached during inflation: the view is added to the parent and then tagged with this
        // item's hash code.
        View rootView = inflater.inflate(R.layout.list_line_separator, parent, false);
        parent.addView(rootView);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        final EmptyViewBinding binding = new EmptyViewBinding(rootView);
        Integer hash = this.hashCode();
        rootView.setTag(hash);
        return binding;
    }

    @Override
    public Object bindView(View rootView) {
        return new EmptyViewBinding(rootView);
    }

    @Override
    public BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object binding) {
        // Unlike the colored line item, this applies no color, and only activity and binding are
        // null-checked.
        EmptyViewBinding inflated = (EmptyViewBinding) binding;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(inflated, "binding");
        ItemBinder holder = new ItemBinder(this, activity, fragment, inflated);
        return holder;
    }

}
