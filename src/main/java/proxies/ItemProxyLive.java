package proxies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;
import app.ui.horizontal.AnimatedViewHolder;
import kotlin.Unit;

/**
 * A headless item of the live part: it has no layout, and its view is an AnimatedViewHolder with
 * no binding.
 */
public class ItemProxyLive extends BaseItem {

    @Override
    public Integer getLayoutId() {
        return null;
    }

    @Override
    public Object inflateInto(LayoutInflater inflater, ViewGroup parent) {
        return Unit.INSTANCE;
    }

    @Override
    public Object bindView(View view) {
        return Unit.INSTANCE;
    }

    @Override
    public BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object binding) {
        return new AnimatedViewHolder(this, activity, fragment);
    }
}
