/*
 * A screen delegate that inflates list_lines_screen into a BusStopBinding and builds a
 * FragmentBinder over it. createPresenter attaches the list provider to the binding's busStopList
 * RecyclerView and the loader provider to the loader root, registering both binders as children.
 * It then observes busStateDelegate with a BindingLambda. createBinder and createScreenBinder both
 * route through createPresenter. inflate and inflateInto both use inflateBinding and differ only
 * in whether the view is added to a parent.
 */
package app.busmap;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BusStopBinding;
import com.eltadex.esight.R;
import com.eltadex.esight.android.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import app.main.FragmentBinder;
import app.observable.DelegatedValue;
import kotlin.reflect.KProperty;
import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;
import app.ui.ListProvider;
import app.ui.LoaderProvider;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.VisibilityListener;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ListLinesScreen extends MapDelegate implements ListLinesScreenHandle {
    /**
     * Delegated-property metadata naming busState, the value stored in busStateDelegate.
     */
    public static final KProperty[] $$delegatedProperties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(ListLinesScreen.class, "busState", "getBusState()Lcom/eltadex/esight/screens/maps/ListLinesScreenVC$BusState;", 0)),
    };
    /**
     * Holds the current BusState passed to the constructor, and each FragmentBinder from
     * createPresenter observes it.
     */
    public final DelegatedValue busStateDelegate;

    public final ListProvider listProvider;
    public final int layoutId;
    public final VisibilityListener visibilityListener;
    public final LoaderProvider stateProvider;

    public ListLinesScreen(VisibilityListener visibilityListener, ListProvider listProvider, LoaderProvider stateProvider, BusState busState) {
        Intrinsics.checkNotNullParameter(visibilityListener, "visibilityListener");

        this.visibilityListener = visibilityListener;
        this.listProvider = listProvider;
        this.stateProvider = stateProvider;
        this.busStateDelegate = new DelegatedValue(busState);
        this.layoutId = R.layout.list_lines_screen;
    }

    @Override
    public final Class getActivityClass() {
        return BaseActivity.class;
    }

    @Override
    public final Integer getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Attaches the new view to viewGroup, so viewGroup must be non-null here.
        return inflateBinding(layoutInflater, viewGroup, true);
    }

    @Override
    public final ViewBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent with attachToParent false, so the view is inflated standalone and
        // never added.
        return inflateBinding(layoutInflater, null, false);
    }

    @Override
    public final Object bindView(View view) {
        BusStopBinding bind = BusStopBinding.bind(view);
        return bind;
    }

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object binding) {
        // Both binder entry points cast the binding to BusStopBinding, and any other binding type
        // throws ClassCastException.
        return createPresenter(activity, fragment, (BusStopBinding) binding);
    }

    @Override
    public final MapDelegateBase createScreenBinder(BaseActivity2 activity, Fragment fragment, ViewBinding binding) {
        return createPresenter(activity, fragment, (BusStopBinding) binding);
    }

    public final FragmentBinder createPresenter(BaseActivity2 baseActivity2, Fragment fragment, BusStopBinding busStopBinding) {
        Intrinsics.checkNotNullParameter(baseActivity2, "activity");
        Intrinsics.checkNotNullParameter(busStopBinding, "binding");

        FragmentBinder fragmentBinder = new FragmentBinder(this, baseActivity2, fragment, busStopBinding);
        RecyclerView recyclerView = busStopBinding.busStopList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.busStopList");
        BaseItemBinder listBinder = this.listProvider.attach(baseActivity2, fragment, recyclerView);
        // The list binder and then the loader binder are registered as children of the
        // fragmentBinder.
        fragmentBinder.getChildren().add(listBinder);
        ConstraintLayout constraintLayout = (ConstraintLayout) busStopBinding.loader.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.loader.root");
        BaseItemBinder loaderBinder = this.stateProvider.attach(baseActivity2, fragment, constraintLayout);
        fragmentBinder.getChildren().add(loaderBinder);
        // The lambda gets the fragmentBinder and the selector 1, passed as given, and is then
        // registered as the observer of busStateDelegate.
        BindingLambda lambdaWithBinding = new BindingLambda(fragmentBinder, 1);
        fragmentBinder.observe(busStateDelegate, lambdaWithBinding);
        return fragmentBinder;
    }

    public final BusStopBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Inflating without attaching keeps the returned view as the screen root, so bind() and
        // the tag apply to it rather than to the parent.
        View inflate = layoutInflater.inflate(R.layout.list_lines_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        BusStopBinding bind = BusStopBinding.bind(inflate);
        // The root view is tagged with this screen's hash code
        bind.root.setTag(Integer.valueOf(hashCode()));
        return bind;
    }

    @Override
    public final void release() {
        // Only the list provider is released here, and the stateProvider line only dereferences
        // it.
        this.listProvider.release();
        this.stateProvider.getClass();
    }

    @Override
    public final VisibilityListener getVisibilityListener() {
        return this.visibilityListener;
    }
}
