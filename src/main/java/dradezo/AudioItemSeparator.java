/*
 * A separator row for the audio guide list that inflates a fixed layout into its parent and tags
 * the root view so that later binds can find and reuse it. inflateInto and bindView both wrap a
 * view in a ViewOnlyBinding, and createBinder accepts that binding back to build the ItemBinder.
 * The layout id is also exposed through getLayoutId, and the class is marked as an AudioScreen,
 * which is how PresenterHolder returns it for kind 0.
 */
package dradezo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltadex.esight.R;

import app.ui.BaseActivity2;
import app.ui.BaseItem;
import app.ui.BaseItemBinder;
import app.ui.binding.ViewOnlyBinding;

public final class AudioItemSeparator extends BaseItem implements AudioScreen {
    /**
     * Set in the constructor to the same layout resource that inflateInto inflates, so getLayoutId
     * and inflateInto always agree.
     */
    public final int layoutId;

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object obj) {
        // obj must be the ViewOnlyBinding returned by inflateInto or bindView. Any other type
        // throws ClassCastException here, before the null checks run.
        ViewOnlyBinding viewOnlyBinding = (ViewOnlyBinding) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewOnlyBinding, "binding");
        return new ItemBinder(this, activity, fragment, viewOnlyBinding);
    }

    @Override
    public final Object inflateInto(LayoutInflater inflater, ViewGroup parent) {
        int layoutRes = R.layout.audio_guide_audio_item_separator;
        // With attachToRoot false, inflate returns the inflated root itself rather than parent.
        // That is why the root can be wrapped and tagged below, after it is added to parent by
        // hand.
        View inflate = inflater.inflate(layoutRes, parent, false);
        ViewGroup viewGroup = parent;
        viewGroup.addView(inflate);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        ViewOnlyBinding viewOnlyBinding = new ViewOnlyBinding(inflate);
        // ModeViewHolder.bindItems compares each child's tag with Integer.valueOf(item.hashCode())
        // to reuse this view instead of attaching a new one. Changing this tag value, or the
        // item's hashCode, makes that lookup miss.
        inflate.setTag(Integer.valueOf(this.hashCode()));
        return viewOnlyBinding;
    }

    public AudioItemSeparator() {
        this.layoutId = R.layout.audio_guide_audio_item_separator;
    }

    @Override
    public final Object bindView(View view) {
        // Unlike inflateInto, this wraps a view that already exists, without adding it to a parent
        // or tagging it.
        return new ViewOnlyBinding(view);
    }

    @Override
    public final Integer getLayoutId() {
        return this.layoutId;
    }
}
