/*
 * A bottom-card list item that inflates the bottom_cards_poi_item layout, wraps it in a
 * PoiItemBinding, and then builds an ItemBinder for it. The list machinery gets a binding from
 * inflateInto, or from bindView for an existing view, and passes it to createBinder. createBinder
 * passes number to setImageUrl, poiText to setTitle and poiStyle to setRootTap.
 */
package app.busmap;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dradezo.ItemBinder;
import app.ui.binding.PoiItemBinding;
import com.eltadex.esight.R;
import app.callback.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;

public final class BottomCardPoiItem extends BaseItem implements ListLinesScreenContract, BusMapScreen {
    public final String number;
    public final int layoutId = R.layout.bottom_cards_poi_item;
    public final ActionCallback poiStyle;
    public final String poiText;

    public BottomCardPoiItem(String number, MultiActionLambda poiStyle, String poiText) {
        this.number = number;
        this.poiStyle = poiStyle;
        this.poiText = poiText;
    }

    @Override
    public final Integer getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final Object bindView(View view) {
        PoiItemBinding bind = PoiItemBinding.bind(view);

        return bind;
    }

    @Override
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflating with attachToParent false and then adding the view by hand makes inflate
        // return the item's own root, so bind() wraps the item rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.bottom_cards_poi_item, viewGroup, false);
        viewGroup.addView(inflate);
        PoiItemBinding bind = PoiItemBinding.bind(inflate);

        // The root view is tagged with this item's hash code
        bind.root.setTag(Integer.valueOf(hashCode()));
        return bind;
    }

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 baseActivity2, Fragment fragment, Object binding) {
        // The binding must be a PoiItemBinding like those from bindView or inflateInto, or the
        // cast throws ClassCastException. Activity and binding must be non-null, while fragment is
        // passed on unchecked and may be null.
        PoiItemBinding poiItemBinding = (PoiItemBinding) binding;
        Intrinsics.checkNotNullParameter(baseActivity2, "activity");
        Intrinsics.checkNotNullParameter(poiItemBinding, "binding");

        ItemBinder itemBinder = new ItemBinder(this, baseActivity2, fragment, poiItemBinding);

        itemBinder.setImageUrl(this.number);
        itemBinder.setRootTap(this.poiStyle);
        itemBinder.setTitle(this.poiText);

        return itemBinder;
    }
}
