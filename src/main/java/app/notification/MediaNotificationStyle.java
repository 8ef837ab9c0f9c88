package app.notification;

import android.support.v4.media.session.MediaSessionCompat;
import android.widget.RemoteViews;

import androidx.core.app.f1_2;
import androidx.core.app.t0_2;

/**
 * Notification style that applies the platform media style with the session token and compact actions.
 */
public final class MediaNotificationStyle extends t0_2 {

    public int[] compactActions = null;
    public MediaSessionCompat.Token token;

    @Override
    public final void b(f1_2 builder) {
        // The platform media style is built from compactActions and token, then attached to
        // builder.b. Set both fields before the style is applied; compactActions starts out null.
        MediaStyleHelper.setMediaStyle(
                builder.b,
                MediaStyleHelper.fillInMediaStyle(
                        MediaStyleHelper.createMediaStyle(),
                        compactActions,
                        token
                )
        );
    }

    /**
     * No custom content view.
     *
     * @return null
     */
    @Override
    public final RemoteViews f() {
        // Returning null leaves the layout to the platform media style.
        return null;
    }

    /**
     * No custom big content view.
     *
     * @return null
     */
    @Override
    public final RemoteViews g() {
        return null;
    }
}
