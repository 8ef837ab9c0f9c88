package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

/** A screen's view proxy: inflates and binds the screen's layout and makes its view. */
public abstract class MapDelegate implements ViewState {

    public abstract Integer getLayoutId();

    public abstract VisibilityListener getVisibilityListener();

    /** The activity that shows this screen. */
    public abstract Class getActivityClass();

    /** Inflates the layout into parent and binds it. */
    public abstract Object inflateInto(LayoutInflater inflater, ViewGroup parent);

    /** Inflates the layout detached and binds it. */
    public abstract ViewBinding inflate(LayoutInflater inflater);

    public abstract Object bindView(View view);

    public abstract BaseItemBinder createBinder(BaseActivity2 activity, Fragment fragment, Object binding);

    public abstract MapDelegateBase createScreenBinder(BaseActivity2 activity, Fragment fragment, ViewBinding binding);

    /** The screen's view is gone: let go of what it holds. */
    public abstract void release();

    /** What the screen's back action runs; null when it has none. */
    public Function0 callback;

    /** Sets the back action: a Function0, or null. */
    public void setCallback(Object callback) {
        this.callback = (Function0) callback;
    }
}
