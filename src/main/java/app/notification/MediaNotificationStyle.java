package app.notification;

import android.support.v4.media.session.MediaSessionCompat;
import android.widget.RemoteViews;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

/**
 * Notification style that applies the platform media style with the session token and compact actions.
 */
public final class MediaNotificationStyle extends NotificationCompat.Style {

    public int[] compactActions = null;
    public MediaSessionCompat.Token token;

    @Override
    public final void apply(NotificationBuilderWithBuilderAccessor builder) {
        // The platform media style is built from compactActions and token, then attached to
        // builder.b. Set both fields before the style is applied; compactActions starts out null.
        MediaStyleHelper.setMediaStyle(
                builder.getBuilder(),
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
    public final RemoteViews makeContentView(NotificationBuilderWithBuilderAccessor builder) {
        // Returning null leaves the layout to the platform media style.
        return null;
    }

    /**
     * No custom big content view.
     *
     * @return null
     */
    @Override
    public final RemoteViews makeBigContentView(NotificationBuilderWithBuilderAccessor builder) {
        return null;
    }
}
