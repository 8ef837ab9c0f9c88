/*
 * Stand-in for the Batch SDK's base notification style (not served): keeps the title, body and
 * the two pictures that the styles build from.
 */
package com.batch.android.notification.style;

import android.graphics.Bitmap;

public abstract class BaseNotificationStyle {
    protected String title;
    protected String body;
    protected Bitmap largeIcon;
    protected Bitmap bigPicture;

    public BaseNotificationStyle(String title, String body, Bitmap largeIcon, Bitmap bigPicture) {
        this.title = title;
        this.body = body;
        this.largeIcon = largeIcon;
        this.bigPicture = bigPicture;
    }
}
