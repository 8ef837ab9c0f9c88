/*
 * Describes the city-selection settings screen. Inflation turns select_city_screen_settings into a
 * CitySelectionBinding and tags its root with this object's hash code. Binding attaches three
 * binders (city list, loader, validate button) to their views under one FragmentBinder. Both
 * inflate overrides share inflateBinding and both factory overrides share buildScreen.
 * CitySelectionViewModel creates the screen with itself as the visibility listener and hands it
 * the list, loader and validate-button providers.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.esight.R;
import com.eltadex.esight.android.BaseActivity;

import app.main.FragmentBinder;
import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;
import app.ui.MapDelegate;
import app.ui.MapDelegateBase;
import app.ui.VisibilityListener;
import app.ui.ListProvider;
import app.ui.LoaderProvider;
import app.binding.ButtonBinder;
import app.ui.binding.CitySelectionBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CitySelectionScreen extends MapDelegate {

    public final VisibilityListener visibilityListener;
    public final ListProvider cityBinder;
    public final LoaderProvider loaderBinder;
    public final ButtonBinder validateButtonBinder;
    /**
     * Same resource that inflateBinding inflates, so the reported layout matches the inflated
     * view.
     */
    public final int layoutId;

    @Override
    public final VisibilityListener getVisibilityListener() {
        return this.visibilityListener;
    }

    @Override
    public final Class getActivityClass() {
        return BaseActivity.class;
    }

    @Override
    public final ViewBinding inflate(LayoutInflater layoutInflater) {
        // No parent and attach=false, so the caller receives a detached root.
        return this.inflateBinding(layoutInflater, null, false);
    }

    @Override
    public final Integer getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // viewGroup must be non-null because inflateBinding adds the view to it.
        return this.inflateBinding(layoutInflater, viewGroup, true);
    }

    @Override
    public final Object bindView(View view) {
        return CitySelectionBinding.bind(view);
    }

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object obj) {
        // Casts and delegates to buildScreen, and a binding of any other class throws
        // ClassCastException.
        return this.buildScreen(activity, fragment, (CitySelectionBinding)obj);
    }

    @Override
    public final MapDelegateBase createScreenBinder(BaseActivity2 activity, Fragment fragment, ViewBinding viewBinding) {
        return this.buildScreen(activity, fragment, (CitySelectionBinding)viewBinding);
    }

    public final CitySelectionBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean attach) {
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        // With attachToRoot false the inflater returns the layout root instead of the parent, so
        // CitySelectionBinding.bind receives the right view.
        View view = inflater.inflate(R.layout.select_city_screen_settings, viewGroup, false);
        if (attach) {
            viewGroup.addView(view);
        }
        CitySelectionBinding citySelectionBinding = CitySelectionBinding.bind(view);
        // The root is tagged with the screen's own hash code
        Integer tag = hashCode();
        citySelectionBinding.root.setTag(tag);
        return citySelectionBinding;
    }

    /**
     * Children are attached and appended in a fixed order (city list, loader, validate button),
     * and each attach receives the matching view from the binding.
     */
    public final FragmentBinder buildScreen(BaseActivity2 activity, Fragment fragment, CitySelectionBinding binding) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        FragmentBinder fragmentBinder = new FragmentBinder(this, activity, fragment, binding);
        RecyclerView recyclerView = binding.citiesList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.cities");
        BaseItemBinder baseItemBinder = this.cityBinder.attach(activity, fragment, recyclerView);
        fragmentBinder.getChildren().add(baseItemBinder);
        // The loader's root is cast to ConstraintLayout, which throws if the included layout's
        // root is another type.
        ConstraintLayout constraintLayout = (ConstraintLayout)binding.loader.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.loader.root");
        BaseItemBinder baseItemBinder2 = this.loaderBinder.attach(activity, fragment, constraintLayout);
        fragmentBinder.getChildren().add(baseItemBinder2);
        AppCompatButton appCompatButton = binding.validateButton;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.validateButton");
        BaseItemBinder baseItemBinder3 = this.validateButtonBinder.attach(activity, fragment, appCompatButton);
        fragmentBinder.getChildren().add(baseItemBinder3);
        return fragmentBinder;
    }

    @Override
    public final void release() {
        // Only the city list provider is released; the getClass calls merely throw on a null
        // field.
        this.cityBinder.release();
        this.loaderBinder.getClass();
        this.validateButtonBinder.getClass();
    }

    /**
     * Only visibilityListener is null-checked, and the three providers are stored as given.
     */
    public CitySelectionScreen(VisibilityListener visibilityListener, ListProvider cityBinder, LoaderProvider loaderBinder, ButtonBinder validateButtonBinder) {
        super();
        Intrinsics.checkNotNullParameter(visibilityListener, "visibilityListener");
        this.visibilityListener = visibilityListener;
        this.cityBinder = cityBinder;
        this.loaderBinder = loaderBinder;
        this.validateButtonBinder = validateButtonBinder;
        this.layoutId = R.layout.select_city_screen_settings;
    }
}
