/*
 * Chooses one of two compat style objects depending on whether a big picture is present, and picks
 * which bitmap, if any, is handed to the builder. The fitCenter flag, fixed at construction,
 * affects both choices. Nothing is read from the payload, and both custom view methods return
 * null.
 */
package com.batch.android.notification.style;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import androidx.core.app.j0_2;
import androidx.core.app.l0_2;
import androidx.core.app.n0_2;
import androidx.core.app.t0_2;
import androidx.core.graphics.drawable.IconCompat;

import com.batch.android.json.JSONObject;

public class BigPictureNotificationStyle extends BaseNotificationStyle implements NotificationStyle {

    private boolean fitCenter;

    public BigPictureNotificationStyle(String title, String body, Bitmap largeIcon, Bitmap bigPicture, boolean fitCenter) {
        super(title, body, largeIcon, bigPicture);
        this.fitCenter = fitCenter;
    }

    @Override
    public t0_2 buildStyle() {
        Bitmap pic = bigPicture;
        // With no big picture, a plain style object is returned with only the body set on it.
        if (pic == null) {
            l0_2 newStyle = new l0_2();
            newStyle.d = n0_2.b(body);
            return newStyle;
        } else {
            j0_2 newStyle = new j0_2();
            IconCompat im = IconCompat.createWithBitmap(pic);
            newStyle.d = im;
            newStyle.b = n0_2.b(body);
            newStyle.c = true;
            // Only when there is no large icon and fitCenter is off are e cleared and f set on the
            // picture style.
            if (largeIcon == null && !fitCenter) {
                newStyle.e = null;
                newStyle.f = true;
            }
            return newStyle;
        }
    }

    @Override
    public void parseParameters(JSONObject stylePayload) {
        // no args.
    }

    @Override
    public void applyToBuilder(n0_2 builder) {
        Bitmap displayPic = null;
        // Example: with a big picture, no large icon and fitCenter off, the big picture is used;
        // with fitCenter on, only a large icon is used.
        if (bigPicture != null && !fitCenter) {
            displayPic = largeIcon != null ? largeIcon : bigPicture;
        } else if (largeIcon != null) {
            displayPic = largeIcon;
        } else {
            // With no large icon and either no big picture or fitCenter on, the builder is left
            // untouched.
            return;
        }

        builder.f(displayPic);
    }

    @Override
    public RemoteViews buildCollapsedView(String packageName) {
        return null;
    }

    @Override
    public RemoteViews buildExpandedView(String packageName) {
        return null;
    }
}
