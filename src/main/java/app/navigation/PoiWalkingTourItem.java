/*
 * A list row for a walking tour, carrying a title and two flags. inflateInto creates the row's
 * view inside a parent, attaches it and returns its binding, while bindView binds a view that
 * already exists. createBinder then takes that binding and returns an ItemBinder that shows the
 * title, sets the bottom bar from showDetails and sets the top bar from showAudio.
 */
package app.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltadex.esight.R;

import app.ui.binding.ColorBarItemBinding;

import dradezo.ItemBinder;

import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;

public final class PoiWalkingTourItem extends BaseItem implements TourScreen {

    public final String title;
    public final boolean showDetails;
    public final boolean showAudio;
    public final int layoutId;

    public PoiWalkingTourItem(String str, boolean z, boolean z2) {
        super();
        this.title = str;
        this.showDetails = z;
        this.showAudio = z2;
        this.layoutId = R.layout.poi_walking_tour_item;
    }

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 baseActivity, Fragment fragment, Object obj) {
        // The cast runs before the null checks, so obj must be a ColorBarItemBinding such as
        // bindView or inflateInto return.
        ColorBarItemBinding colorBarItemBinding = (ColorBarItemBinding) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorBarItemBinding, "binding");
        ItemBinder itemBinder = new ItemBinder(this, baseActivity, fragment, colorBarItemBinding);
        itemBinder.setName(this.title);
        itemBinder.setBarBottomVisible(this.showDetails);
        itemBinder.setBarTopVisible(this.showAudio);
        return itemBinder;
    }

    @Override
    public final Object bindView(View view) {
        return ColorBarItemBinding.bind(view);
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(this.layoutId);
    }

    @Override
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflating with attachToRoot false and then calling addView adds the view to the parent
        // exactly once.
        View inflate = layoutInflater.inflate(R.layout.poi_walking_tour_item, viewGroup, false);
        viewGroup.addView(inflate);
        ColorBarItemBinding bind = ColorBarItemBinding.bind(inflate);
        Integer valueOf = hashCode();
        bind.rootView.setTag(valueOf);
        return bind;
    }
}
