/*
 * List item for an inspiration card. inflateInto inflates the inspiration layout into the parent
 * and wraps it in an ItemWalkingTourBinding, and bindView wraps a view that already exists.
 * createBinder then builds an ItemBinder over that binding and gives it the image URL, the title
 * and the tap action. The constructor adapts the given Function0 into the tap callback.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltadex.esight.R;

import app.dispatch.SwitchLambda;
import dradezo.ItemBinder;
import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ItemWalkingTourBinding;

import app.callback.ActionCallback;
import kotlin.jvm.functions.Function0;

public final class InspirationItem extends BaseItem implements HomeCard {
    public final ActionCallback onClick;
    public final int layoutId;
    public final String imageUrl;

    public final String title;

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activitiy, Fragment fragment, Object binding) {

        // The binding passed in is expected to be the ItemWalkingTourBinding produced by
        // inflateInto or bindView; any other type fails this cast.
        ItemWalkingTourBinding itemBinding = (ItemWalkingTourBinding)binding;
        Intrinsics.checkNotNullParameter(activitiy, "activity");
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        ItemBinder holder = new ItemBinder(this, activitiy, fragment, itemBinding);
        holder.setImageUrl(this.imageUrl);
        holder.setRootTap(this.onClick);
        holder.setTitle(this.title);
        return holder;
    }



    @Override
    public final Object inflateInto(LayoutInflater inflater, ViewGroup parent) {

        // Inflated without attaching and then added to the parent explicitly, so the view is
        // attached exactly once.
        View view = inflater.inflate(R.layout.inspiration_item, parent, false);
        ((ViewGroup)parent).addView(view);

        ItemWalkingTourBinding itemBinding = ItemWalkingTourBinding.bind(view);
        // The binding's root is tagged with this item's hash code.
        Integer tag = this.hashCode();

        ((View)itemBinding.root).setTag(tag);

        return itemBinding;
    }

    @Override
    public final Integer getLayoutId() {

        return this.layoutId;
    }

    /**
     * Only title is null-checked; the image URL is stored as given.
     */
    public InspirationItem(String ImageUrl, Function0 click, String title) {

        Intrinsics.checkNotNullParameter(title, "title");
        this.imageUrl = ImageUrl;
        // The click is wrapped as a method reference, so each tap calls click.invoke.
        this.onClick = click::invoke;
        this.title = title;
        this.layoutId = R.layout.inspiration_item;
    }


    @Override
    public final Object bindView(View view) {

        return ItemWalkingTourBinding.bind(view);
    }

}
