package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** A component's view: the binding (or view) that its proxy made, in its activity. */
public abstract class BaseItemBinder {
    public final BaseActivity2 activity;
    public final Fragment fragment;
    public final Object binding;
    public final Context context;

    public BaseItemBinder(Object proxy, BaseActivity2 activity, Fragment fragment, Object binding) {
        this.activity = activity;
        this.fragment = fragment;
        this.binding = binding;
        this.context = activity;
    }
}
