package app.ui;

import androidx.fragment.app.Fragment;

/** A screen's view, made by its proxy. */
public abstract class MapDelegateBase extends BaseItemBinder {

    public MapDelegateBase(MapDelegate proxy, BaseActivity2 activity, Fragment fragment, Object binding) {
        super(proxy, activity, fragment, binding);
    }

    public abstract MapDelegate getProxy();

    /** A modal screen keeps the back key from closing it. */
    public boolean isModal() {
        return false;
    }

    public Boolean isVisible() {
        return null;
    }
}
