/*
 * Screen delegate for the alert list. bindScreen attaches five collaborators (bottom sheet, close
 * button, list, loader and snack bar) to parts of a BottomSheetListBinding, collects their binders
 * in one FragmentBinder and then wires the close callback. Bindings come from inflate, inflateInto
 * or bindView, and createBinder and createScreenBinder both route to bindScreen. The collaborators
 * are fixed at construction and shared by every binding made from this instance.
 */
package app.notify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.eltadex.esight.R;
import com.eltadex.esight.android.BaseActivity;

import app.main.FragmentBinder;

import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;
import app.ui.ListProvider;
import app.ui.LoaderProvider;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.VisibilityListener;

import app.ui.binding.BottomSheetListBinding;

import app.binding.ButtonBinder;

import app.ui.widget.BottomSheetBinder;
import app.ui.widget.ItemProxyCompact;

public final class NotifyScreen extends MapDelegate implements NotifyContract {

    public final VisibilityListener visibilityListener;
    public final BottomSheetBinder bottomSheet;
    public final ButtonBinder closeBtn;
    public final ListProvider list;
    public final LoaderProvider loader;
    public final ItemProxyCompact snackBar;
    public final kotlin.jvm.functions.Function0 onClose;
    public final int layoutId;

    /**
     * Only visibilityListener is null-checked; the other collaborators are used unchecked by
     * bindScreen and release.
     */
    public NotifyScreen(VisibilityListener visibilityListener, BottomSheetBinder bottomSheet, ButtonBinder closeBtn, ListProvider list, LoaderProvider loader, ItemProxyCompact snackBar, CleanupAction onClose) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityListener, "visibilityListener");
        this.visibilityListener = visibilityListener;
        this.bottomSheet = bottomSheet;
        this.closeBtn = closeBtn;
        this.list = list;
        this.loader = loader;
        this.snackBar = snackBar;
        this.onClose = onClose;
        this.layoutId = R.layout.notify_screen;
    }

    /**
     * Adds each binder to the FragmentBinder's list as soon as it is made: bottom sheet, close
     * button, list, loader, then snack bar.
     */
    public final FragmentBinder bindScreen(BaseActivity2 activity, Fragment fragment, BottomSheetListBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        FragmentBinder fragmentBinder = new FragmentBinder(this, activity, fragment, binding);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The bottom sheet gets Unit rather than a view, so it binds without any view from this
        // layout.
        BaseItemBinder bottomSheetBinder = this.bottomSheet.bind(activity, fragment, unit);
        fragmentBinder.getBinders().add(bottomSheetBinder);
        MaterialButton closeBtn = binding.closeButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(closeBtn, "binding.closeBtn");
        BaseItemBinder closeBtnBinder = this.closeBtn.bind(activity, fragment, closeBtn);
        fragmentBinder.getBinders().add(closeBtnBinder);
        RecyclerView list = binding.list;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "binding.list");
        BaseItemBinder listBinder = this.list.attach(activity, fragment, list);
        fragmentBinder.getBinders().add(listBinder);
        // The loader attaches to the root of the included loader layout, not to the screen root
        // that the snack bar uses.
        ConstraintLayout loaderRoot = (ConstraintLayout) binding.loader.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loaderRoot, "binding.loader.root");
        BaseItemBinder loaderBinder = this.loader.attach(activity, fragment, loaderRoot);
        fragmentBinder.getBinders().add(loaderBinder);
        ConstraintLayout rootView = binding.rootView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
        BaseItemBinder snackBarBinder = this.snackBar.bind(activity, fragment, rootView);
        fragmentBinder.getBinders().add(snackBarBinder);
        // Wired only after every child binder is in place.
        fragmentBinder.setOnCloseTap(this.onClose);
        return fragmentBinder;
    }

    /**
     * Inflates without attaching and adds the view only when attach is true, which then needs a
     * non-null viewGroup. It tags the root with this screen's hashCode, which bindView does not
     * do.
     */
    public final BottomSheetListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attach) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View inflatedView = layoutInflater.inflate(R.layout.notify_screen, viewGroup, false);
        if (attach) {
            viewGroup.addView(inflatedView);
        }
        BottomSheetListBinding binding = BottomSheetListBinding.bind(inflatedView);
        Integer tag = hashCode();
        binding.rootView.setTag(tag);
        return binding;
    }

    @Override // app.ui.MapDelegate
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object obj) {
        // Throws ClassCastException for any binding other than BottomSheetListBinding;
        // createScreenBinder behaves the same way.
        return bindScreen(activity, fragment, (BottomSheetListBinding) obj);
    }

    @Override // app.ui.MapDelegate
    public final Object bindView(View view) {
        return BottomSheetListBinding.bind(view);
    }

    @Override // app.ui.MapDelegate
    public final Integer getLayoutId() {
        return this.layoutId;
    }

    @Override // app.ui.MapDelegate
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflate(layoutInflater, viewGroup, true);
    }

    @Override // app.ui.MapDelegate
    public final void release() {
        // Only the list provider is released. The other four collaborators are only dereferenced,
        // which throws if one of them is null.
        this.bottomSheet.getClass();
        this.closeBtn.getClass();
        this.list.release();
        this.loader.getClass();
        this.snackBar.getClass();
    }

    @Override // app.ui.MapDelegate
    public final MapDelegateBase createScreenBinder(BaseActivity2 activity, Fragment fragment, ViewBinding viewBinding) {
        return bindScreen(activity, fragment, (BottomSheetListBinding) viewBinding);
    }

    @Override // app.ui.MapDelegate
    public final Class getActivityClass() {
        return BaseActivity.class;
    }

    @Override // app.ui.MapDelegate
    public final VisibilityListener getVisibilityListener() {
        return this.visibilityListener;
    }

    @Override // app.ui.MapDelegate
    public final ViewBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and no attach, so the view comes back detached.
        return inflate(layoutInflater, null, false);
    }
}
