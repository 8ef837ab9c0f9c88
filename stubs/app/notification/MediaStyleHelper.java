/*
 * Stand-in for AndroidX Media's package-private helper that applies the platform media style
 * (NotificationCompat.Api21Impl in androidx.media.app), which the bundled notification style calls
 * under this name.
 */
package app.notification;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

final class MediaStyleHelper {
    private MediaStyleHelper() {
    }

    static void setMediaStyle(Notification.Builder builder, Notification.MediaStyle style) {
        builder.setStyle(style);
    }

    static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    /** Shows the given actions in the compact view and links the style to the session. */
    static Notification.MediaStyle fillInMediaStyle(Notification.MediaStyle style, int[] actionsToShowInCompact, MediaSessionCompat.Token token) {
        if (actionsToShowInCompact != null) {
            style.setShowActionsInCompactView(actionsToShowInCompact);
        }
        if (token != null) {
            style.setMediaSession((MediaSession.Token) token.getToken());
        }
        return style;
    }
}
