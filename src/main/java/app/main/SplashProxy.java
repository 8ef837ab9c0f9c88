/*
 * Factory for the splash screen: it inflates or binds the splash layout into a SplashBinding and
 * wraps that binding in a FadeInPresenter in splash mode. Both binder methods build the same
 * presenter. The inflate methods differ only in whether a container is given and attached to. The
 * proxy keeps the visibility listener passed in and reports BaseActivity as its activity class.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;
import com.eltadex.esight.android.BaseActivity;

import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.VisibilityListener;
import app.ui.binding.SplashBinding;

public final class SplashProxy extends MapDelegate implements ViewProxy {
    public final VisibilityListener visibilityListener;
    public final int layoutId;

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        // A null view passes the cast and is rejected by the next check. A binding of another type
        // throws ClassCastException.
        SplashBinding binding = (SplashBinding) view;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");

        return new FadeInPresenter(this, activity, fragment, binding);
    }

    @Override
    public final MapDelegateBase createScreenBinder(BaseActivity2 activity, Fragment fragment, ViewBinding binder) {

        // activity is not checked here, but the FadeInPresenter constructor checks it.
        SplashBinding view = (SplashBinding) binder;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "binding");

        return new FadeInPresenter(this, activity, fragment, view);
    }

    @Override
    public final void release() {

    }

    public final SplashBinding inflateBinding(LayoutInflater inflater, ViewGroup container, boolean attachToContainer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "layoutInflater");

        // Inflating with attachToRoot false and adding the view by hand returns the inflated view
        // itself. When attachToContainer is true, container must be non-null.
        View view = inflater.inflate(R.layout.splash, container, false);
        if (attachToContainer) {
            container.addView(view);
        }

        SplashBinding binding = SplashBinding.bind(view);
        Integer hash = hashCode();
        // Tags the root with this proxy's hashCode. Views bound through bindView get no such tag.
        binding.rootView.setTag(hash);
        return binding;
    }

    public SplashProxy(VisibilityListener visibilityListener) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityListener, "visibilityListener");

        this.visibilityListener = visibilityListener;

        this.layoutId = R.layout.splash;
    }

    @Override
    public final Object bindView(View view) {
        return SplashBinding.bind(view);
    }

    @Override
    public final Integer getLayoutId() {
        return layoutId;
    }

    @Override
    public final Object inflateInto(LayoutInflater parentView, ViewGroup parent) {
        return inflateBinding(parentView, parent, true);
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
    public final ViewBinding inflate(LayoutInflater view) {
        return inflateBinding(view, null, false);
    }
}
