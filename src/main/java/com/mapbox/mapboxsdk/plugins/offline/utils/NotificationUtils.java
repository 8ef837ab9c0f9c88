/*
 * Builds the progress notification for an offline map download, with a cancel action, and
 * registers the "offline" channel it posts to. Both methods use the channel id "offline", so
 * setupNotificationChannel has to run before notifications from toNotificationBuilder are shown on
 * versions that use channels.
 */
package com.mapbox.mapboxsdk.plugins.offline.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.plugins.offline.R;
import com.mapbox.mapboxsdk.plugins.offline.model.NotificationOptions;
import com.mapbox.mapboxsdk.plugins.offline.model.OfflineDownloadOptions;

public class NotificationUtils {

  /**
   * Title, text and small icon come from notificationOptions, tapping the body fires
   * pendingIntent, and one cancel action is attached that starts a service with cancelIntent.
   */
  public static NotificationCompat.Builder toNotificationBuilder(Context context,
                                                         OfflineDownloadOptions offlineDownloadOptions,
                                                         PendingIntent pendingIntent,
                                                         NotificationOptions notificationOptions,
                                                         Intent cancelIntent) {
    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "offline");
    notificationBuilder.setContentTitle(notificationOptions.contentTitle());
    notificationBuilder.setContentText(notificationOptions.contentText());
    notificationBuilder.setCategory("progress");
    notificationBuilder.setSmallIcon(notificationOptions.smallIconRes());

    // Progress updates repost the same notification, and this keeps each update after the first
    // from sounding or vibrating again.
    notificationBuilder.setOnlyAlertOnce(true);

    notificationBuilder.setContentIntent(pendingIntent);

    int notificationCancelIcon = R.drawable.ic_cancel;
    String cancelText = notificationOptions.cancelText();
    // Uses the download's uuid as the request code so each download gets its own cancel
    // PendingIntent, and FLAG_CANCEL_CURRENT replaces any earlier one with that code.
    PendingIntent pending = PendingIntent.getService(
      context,
      offlineDownloadOptions.uuid().intValue(),
      cancelIntent,
      PendingIntent.FLAG_CANCEL_CURRENT
    );
    notificationBuilder.mActions.add(new NotificationCompat.Action(notificationCancelIcon, cancelText, pending));

    return notificationBuilder;
  }

  private NotificationUtils() {
    // private constructor
  }

  /**
   * NotificationChannel exists only from API 26, so callers must invoke this only on those
   * versions.
   */
  public static void setupNotificationChannel() {
    NotificationManager notificationManager
      = (NotificationManager) Mapbox.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

    // the channel is built before it is registered
    NotificationChannel channel = new NotificationChannel("offline", "Offline", NotificationManager.IMPORTANCE_DEFAULT);
    // Calling this again with the same id does not create a second channel.
    notificationManager.createNotificationChannel(channel);
  }
}
