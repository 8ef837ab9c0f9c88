package drawable;

import android.graphics.drawable.Drawable;

/**
 * Stands in for AppCompat's DrawableContainer (package-private there): the drawable that owns the
 * children of a container state and passes their invalidations and schedules on as its own.
 */
public abstract class DrawableContainer extends Drawable implements Drawable.Callback {

    @Override
    public void invalidateDrawable(Drawable who) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, what, when);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, what);
        }
    }
}
