/*
 * Item for the pass-imported screen, backed by the pass_imported_screen layout and a
 * SuccessDialogBinding. It works as a list item through inflateInto and createBinder, and as a
 * stand-alone screen through inflate and createScreenBinder. Both binder methods wrap the binding
 * in a FadeInPresenter. The inflated root is tagged with this item's hash code, and
 * getActivityClass reports BaseActivity.
 */
package app.pass;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;
import com.eltadex.esight.android.BaseActivity;

import app.main.FadeInPresenter;
import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.VisibilityListener;
import app.ui.binding.SuccessDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PassImportedItem extends MapDelegate implements PassHost {
    public final VisibilityListener visibilityListener;
    public final int layoutRes;

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment owner, Object o) {
        // The argument must be a SuccessDialogBinding; any other type makes this cast throw.
        SuccessDialogBinding binding = (SuccessDialogBinding) o;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        return new FadeInPresenter(this, activity, owner, binding);
    }

    @Override
    public final MapDelegateBase createScreenBinder(BaseActivity2 activity, Fragment owner, ViewBinding itemBinding) {
        SuccessDialogBinding binding = (SuccessDialogBinding) itemBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        return new FadeInPresenter(this, activity, owner, binding);
    }

    /**
     * Inflates detached and adds the view to the parent only when attachToParent is true. inflate
     * passes a null parent with false, so that null parent is never touched.
     */
    public final SuccessDialogBinding inflatePassImported(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View view = layoutInflater.inflate(R.layout.pass_imported_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        SuccessDialogBinding binding = SuccessDialogBinding.bind(view);
        // The root view is tagged with this item's hash code, as the other items in this package
        // do.
        Integer tag = hashCode();
        binding.rootView.setTag(tag);
        return binding;
    }

    public PassImportedItem(VisibilityListener visibilityListener) {
        super();
        Intrinsics.checkNotNullParameter(visibilityListener, "visibilityListener");
        this.visibilityListener = visibilityListener;
        this.layoutRes = R.layout.pass_imported_screen;
    }

    @Override
    public final Object bindView(View view) {
        return SuccessDialogBinding.bind(view);
    }

    @Override
    public final Integer getLayoutId() {
        return layoutRes;
    }

    @Override
    public final Object inflateInto(LayoutInflater inflater, ViewGroup parent) {
        return inflatePassImported(inflater, parent, true);
    }

    @Override
    public final void release() {
    }

    @Override
    public final Class getActivityClass() {
        return BaseActivity.class;
    }

    @Override
    public final VisibilityListener getVisibilityListener() {
        return visibilityListener;
    }

    @Override
    public final ViewBinding inflate(LayoutInflater layoutInflater) {
        // Screen path: the returned binding is not attached to any parent.
        return this.inflatePassImported(layoutInflater, null, false);
    }
}
