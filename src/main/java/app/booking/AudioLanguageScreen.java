/*
 * Screen delegate for choosing an audio language. It inflates the
 * select_audio_language_on_boarding_screen layout into a LanguageSelectionBinding, then binds it
 * into a ToggleItem that holds three child binders: one for the language list, one for the loader
 * and one for the validate button. inflate and inflateInto both go through inflateBinding, and
 * createScreenBinder and createBinder both go through bindScreen, so a change to either helper
 * affects both entry points. The list, loader and button providers come from the caller, and
 * release frees only the list provider.
 */
package app.booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.binding.ButtonBinder;
import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;
import app.ui.ListProvider;
import app.ui.LoaderProvider;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.VisibilityListener;
import app.ui.binding.LanguageSelectionBinding;

import com.eltadex.esight.R;
import com.eltadex.esight.android.BaseActivity;

public final class AudioLanguageScreen extends MapDelegate {
    public final VisibilityListener visibilityListener;
    public final ListProvider listBinding;
    public final LoaderProvider loaderBinding;
    public final ButtonBinder buttonBinder;
    public final int layoutId;

    /**
     * Child binders are added in a fixed order: list, loader, then button. The loader's root is
     * cast to ConstraintLayout, so a loader layout with another root type fails here with
     * ClassCastException. fragment isn't null-checked and may be null.
     */
    public final ToggleItem bindScreen(BaseActivity2 activity, Fragment fragment, LanguageSelectionBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        ToggleItem toggleItem = new ToggleItem(this, activity, fragment, binding);
        BaseItemBinder languagesBinder = this.listBinding.attach(activity, fragment, binding.languagesList);
        toggleItem.getBinders().add(languagesBinder);
        BaseItemBinder loaderBinder = this.loaderBinding.attach(activity, fragment, (ConstraintLayout) binding.loader.getRoot());
        toggleItem.getBinders().add(loaderBinder);
        BaseItemBinder buttonItemBinder = this.buttonBinder.bind(activity, fragment, binding.validateButton);
        toggleItem.getBinders().add(buttonItemBinder);
        return toggleItem;
    }

    public final LanguageSelectionBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Inflating with attachToRoot false and adding the view by hand lets one path serve both
        // callers. viewGroup must be non-null only when attachToRoot is true, and when it is null
        // LayoutInflater ignores the root's XML layout params.
        View view = layoutInflater.inflate(this.layoutId, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        LanguageSelectionBinding binding = LanguageSelectionBinding.bind(view);
        // The root's tag records this delegate's hashCode, so views inflated here can be matched
        // to the instance that made them; bindView below doesn't set this tag.
        Integer tag = Integer.valueOf(hashCode());
        binding.root.setTag(tag);
        return binding;
    }

    /**
     * Only visibilityListener is null-checked; the three providers are stored as given.
     */
    public AudioLanguageScreen(VisibilityListener visibilityListener, ListProvider listBinding, LoaderProvider loaderBinding, ButtonBinder buttonBinder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityListener, "visibilityListener");
        this.visibilityListener = visibilityListener;
        this.listBinding = listBinding;
        this.loaderBinding = loaderBinding;
        this.buttonBinder = buttonBinder;
        this.layoutId = R.layout.select_audio_language_on_boarding_screen;
    }

    @Override
    public Class getActivityClass() { return BaseActivity.class; }

    @Override
    public VisibilityListener getVisibilityListener() { return this.visibilityListener; }

    @Override
    public Integer getLayoutId() { return Integer.valueOf(this.layoutId); }

    @Override
    public ViewBinding inflate(LayoutInflater inflater) {
        return inflateBinding(inflater, null, false);
    }

    @Override
    public Object inflateInto(LayoutInflater inflater, ViewGroup root) {
        return inflateBinding(inflater, root, true);
    }

    @Override
    public Object bindView(View view) {
        return LanguageSelectionBinding.bind(view);
    }

    @Override
    public MapDelegateBase createScreenBinder(BaseActivity2 activity, Fragment fragment, ViewBinding binding) {
        return bindScreen(activity, fragment, (LanguageSelectionBinding) binding);
    }

    @Override
    public BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object binding) {
        return bindScreen(activity, fragment, (LanguageSelectionBinding) binding);
    }

    @Override
    public void release() {
        this.listBinding.release();
    }
}
