/*
 * Describes the audio-language settings screen. Inflation turns the select_audio_language_screen
 * layout into a SettingsBinding and tags its root. Binding then attaches five binders given to the
 * constructor (title, back button, language list, loader, validate button) to their views under
 * one FragmentBinder. Both inflate overrides go through inflateBinding, and both factory overrides
 * go through buildScreen, so either path yields the same view tree and the same set of children.
 * The binders are kept for the screen's life, and release frees only the language list provider.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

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
import app.binding.ImageButtonItem;
import app.binding.ButtonBinder;
import app.ui.binding.SettingsBinding;
import app.dialog.InfoDialogHost;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AudioLanguageScreen extends MapDelegate {

    public final VisibilityListener visibilityListener;
    public final InfoDialogHost titleBinder;
    public final ImageButtonItem backButtonBinder;
    public final ListProvider languagesBinder;
    public final LoaderProvider loaderBinder;
    public final ButtonBinder validateButtonBinder;
    /**
     * Set to the same resource that inflateBinding inflates, so getLayoutId and the inflated view
     * always agree.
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
        // Passes no parent and attach=false, so the root of the returned binding is detached and
        // the caller must add it itself.
        return this.inflateBinding(layoutInflater, null, false);
    }

    @Override
    public final Integer getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final Object inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Attaches to the given parent, so viewGroup must be non-null here because inflateBinding
        // calls addView on it.
        return this.inflateBinding(layoutInflater, viewGroup, true);
    }

    @Override
    public final Object bindView(View view) {
        return SettingsBinding.bind(view);
    }

    @Override
    public final BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object obj) {
        // Both factory overrides cast to SettingsBinding and delegate to buildScreen, and a
        // binding of any other class throws ClassCastException.
        return this.buildScreen(activity, fragment, (SettingsBinding)obj);
    }

    @Override
    public final MapDelegateBase createScreenBinder(BaseActivity2 activity, Fragment fragment, ViewBinding viewBinding) {
        return this.buildScreen(activity, fragment, (SettingsBinding)viewBinding);
    }

    public final SettingsBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean attach) {
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        // Inflating with attachToRoot false and then adding the view by hand means the returned
        // view is the layout's own root rather than the parent, which is the view
        // SettingsBinding.bind needs.
        View view = inflater.inflate(R.layout.select_audio_language_screen, viewGroup, false);
        if (attach) {
            viewGroup.addView(view);
        }
        SettingsBinding settingsBinding = SettingsBinding.bind(view);
        // The root is tagged with the screen's own hash code
        Integer tag = hashCode();
        settingsBinding.root.setTag(tag);
        return settingsBinding;
    }

    /**
     * Creates the FragmentBinder first, then attaches each child binder to its view and appends it
     * to the children list in a fixed order: title, back button, language list, loader, validate
     * button.
     */
    public final FragmentBinder buildScreen(BaseActivity2 activity, Fragment fragment, SettingsBinding binding) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        FragmentBinder fragmentBinder = new FragmentBinder(this, activity, fragment, binding);
        // The title binder receives Unit instead of a view, so it is not tied to any element of
        // the binding.
        BaseItemBinder baseItemBinder = this.titleBinder.attach(activity, fragment, kotlin.Unit.INSTANCE);
        fragmentBinder.getChildren().add(baseItemBinder);
        ImageButton imageButton = binding.backButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.backButton");
        BaseItemBinder baseItemBinder2 = this.backButtonBinder.attach(activity, fragment, imageButton);
        fragmentBinder.getChildren().add(baseItemBinder2);
        RecyclerView recyclerView = binding.languagesList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.languages");
        BaseItemBinder baseItemBinder3 = this.languagesBinder.attach(activity, fragment, recyclerView);
        fragmentBinder.getChildren().add(baseItemBinder3);
        // The loader is a nested binding whose root is cast to ConstraintLayout, which throws if
        // that layout's root is another type.
        ConstraintLayout constraintLayout = (ConstraintLayout)binding.loader.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.loader.root");
        BaseItemBinder baseItemBinder4 = this.loaderBinder.attach(activity, fragment, constraintLayout);
        fragmentBinder.getChildren().add(baseItemBinder4);
        AppCompatButton appCompatButton = binding.validateButton;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.validateButton");
        BaseItemBinder baseItemBinder5 = this.validateButtonBinder.attach(activity, fragment, appCompatButton);
        fragmentBinder.getChildren().add(baseItemBinder5);
        return fragmentBinder;
    }

    @Override
    public final void release() {
        // Only the language list provider is released; each getClass call does nothing but throw
        // NullPointerException if that binder field is null.
        this.titleBinder.getClass();
        this.backButtonBinder.getClass();
        this.languagesBinder.release();
        this.loaderBinder.getClass();
        this.validateButtonBinder.getClass();
    }

    /**
     * Only visibilityListener is null-checked here, so a null binder is stored as given and fails
     * later in buildScreen or release.
     */
    public AudioLanguageScreen(VisibilityListener visibilityListener, InfoDialogHost titleBinder, ImageButtonItem imageButtonItem, ListProvider languagesBinder, LoaderProvider loaderBinder, ButtonBinder validateButtonBinder) {
        super();
        Intrinsics.checkNotNullParameter(visibilityListener, "visibilityListener");
        this.visibilityListener = visibilityListener;
        this.titleBinder = titleBinder;
        this.backButtonBinder = imageButtonItem;
        this.languagesBinder = languagesBinder;
        this.loaderBinder = loaderBinder;
        this.validateButtonBinder = validateButtonBinder;
        this.layoutId = R.layout.select_audio_language_screen;
    }
}
