/*
 * List item for the city selector header. inflateInto creates a new header view in a parent,
 * bindView wraps a view that already exists, and createBinder connects either binding to an
 * ItemBinder. The binder shows the given city name, applies the given color and uses
 * WindowTask.DEFAULT as its tap action.
 */
package app.ui.horizontal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltadex.esight.R;

import app.callback.ActionCallback;
import dradezo.ItemBinder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CityHeaderBinding;
import app.richtext.ColorSource;
import app.bridge.WindowTask;
import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;

public final class CitySelectorHeaderItem extends BaseItem implements CitySelectorItem {

    /**
     * Always set to WindowTask.DEFAULT, and createBinder installs it as the tap listener.
     */
    public final ActionCallback fallbackState;
    public final ColorSource color;
    public final String cityName;
    public final int layoutId = R.layout.city_selector_header;

    public CitySelectorHeaderItem(ColorSource color, String cityName){
        super();
        this.color = color;
        this.cityName = cityName;
        this.fallbackState = WindowTask.DEFAULT;
    }

    @Override
    public Integer getLayoutId() {
        return this.layoutId;
    }

    @Override
    public Object inflateInto(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated without attaching, then added to the parent explicitly, and its
        // root is tagged with this item's hash code.
        View rootView = inflater.inflate(R.layout.city_selector_header, parent, false);
        parent.addView(rootView);
        final CityHeaderBinding binding = CityHeaderBinding.bind(rootView);
        Integer hash = this.hashCode();
        binding.rootView.setTag(hash);
        return binding;
    }

    @Override
    public Object bindView(View rootView) {
        return CityHeaderBinding.bind(rootView);
    }

    @Override
    public BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object rawBinding) {
        CityHeaderBinding binding = (CityHeaderBinding) rawBinding;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        ItemBinder holder = new ItemBinder(this, activity, fragment, binding);
        holder.setColor(this.color);
        String previous = this.cityName;
        // Throws if the city name is null, before the name is set on the view.
        Intrinsics.checkNotNullParameter(previous, "currentCityName");
        CityHeaderBinding binding1 = (CityHeaderBinding) holder.binding;
        binding1.cityName.setText(previous);
        holder.setOnTapListener(this.fallbackState);

        return holder;
    }

    @Override
    public void release() {
    }
}
