package com.batch.android.notification.style;

import android.widget.RemoteViews;

import androidx.core.app.n0_2;
import androidx.core.app.t0_2;

import com.batch.android.json.JSONObject;

/**
 * One implementation per notification look. An implementation may return null from both view
 * builders, as BigPictureNotificationStyle does, and a no-op applyToBuilder, as
 * ScaledImageNotificationStyle does.
 */
public interface NotificationStyle {

    /**
     * Prepare any parameters you need to use to build a style (like custom scaleType, ...)
     * @param stylePayload style parameters, may be null
     */
    void parseParameters(JSONObject stylePayload);


    /**
     * Apply any parameters to the builder directly, using the androidx notification compat
     * @param builder the notification builder
     */
    void applyToBuilder(n0_2 builder);

    /**
     * Create the notification style to apply
     * @return the style
     */
    t0_2 buildStyle();

    /**
     * Use a custom RemoteViews for collapsed notification display
     * @param packageName pkg of the app
     * @return the view
     */
    RemoteViews buildCollapsedView(String packageName);

    /**
     * Use a custom RemoteViews for expanded notification display
     * @param packageName pkg of the app
     * @return the view
     */
    RemoteViews buildExpandedView(String packageName);
}
