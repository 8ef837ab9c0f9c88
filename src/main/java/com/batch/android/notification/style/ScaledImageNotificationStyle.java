/*
 * Builds custom notification views from the title, body and two bitmaps. The collapsed view shows
 * a single thumbnail, and the expanded view shows the big picture in either a center-crop or a
 * fit-center image view. The choice between those two comes from the "scale" value read by
 * parseParameters, so it must run before buildExpandedView to take effect; otherwise CENTER_CROP
 * is used. applyToBuilder does nothing, and buildStyle returns a new r0_2 each call.
 */
package com.batch.android.notification.style;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.core.app.n0_2;
import androidx.core.app.r0_2;
import androidx.core.app.t0_2;

import com.batch.android.R;
import com.batch.android.json.JSONObject;

public class ScaledImageNotificationStyle extends BaseNotificationStyle implements NotificationStyle {

    /**
     * Kept when parseParameters is never called or gets a null payload.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    public static boolean isSupported() {
        return true;
    }

    public ScaledImageNotificationStyle(String title, String body, Bitmap picture, Bitmap largePicture) {
        super(title, body, picture, largePicture);
    }

    @Override
    public void parseParameters(JSONObject stylePayload) {
        if (stylePayload != null) {
            // Missing scale falls back to 0. Example: scale 1 gives FIT_CENTER; 0, 2 or any other
            // number gives CENTER_CROP.
            int scaleTypeInt = stylePayload.reallyOptInteger("scale", 0);
            switch (scaleTypeInt) {
                case 1:
                    this.scaleType = ImageView.ScaleType.FIT_CENTER;
                    break;
                case 0:
                default:
                    this.scaleType = ImageView.ScaleType.CENTER_CROP;
                    break;
            }

        }
    }

    @Override
    public void applyToBuilder(n0_2 builder) {
        //no-op
    }

    @Override
    public RemoteViews buildCollapsedView(String packageName) {
        RemoteViews ret = new RemoteViews(packageName, R.layout.com_batchsdk_notification_layout_apen_collapsed);
        ret.setTextViewText(R.id.com_batchsdk_notification_title, this.title);
        ret.setTextViewText(R.id.com_batchsdk_notification_body, this.body);
        Bitmap largeIcon = this.largeIcon;
        // The thumbnail falls back to the big picture when there is no large icon.
        largeIcon = largeIcon != null ? largeIcon : this.bigPicture;

        if (largeIcon != null) {
            ret.setImageViewBitmap(R.id.com_batchsdk_notification_icon1, largeIcon);
        } else {
            // With neither bitmap, the icon view is hidden rather than left empty.
            ret.setViewVisibility(R.id.com_batchsdk_notification_icon1, View.GONE);
        }

        return ret;
    }

    @Override
    public RemoteViews buildExpandedView(String packageName) {
        RemoteViews ret = new RemoteViews(packageName, R.layout.com_batchsdk_notification_layout_apen_expanded);
        ret.setTextViewText(R.id.com_batchsdk_notification_title, this.title);
        ret.setTextViewText(R.id.com_batchsdk_notification_body, this.body);

        // Both image views start hidden, so at most one of them is shown afterwards.
        ret.setViewVisibility(R.id.com_batchsdk_notification_icon_centercrop, View.GONE);
        ret.setViewVisibility(R.id.com_batchsdk_notification_icon_fitcenter, View.GONE);

        int imageViewId;
        switch (this.scaleType) {
            // Any scale type other than FIT_CENTER uses the center-crop view.
            default:
            case CENTER_CROP:
                imageViewId = R.id.com_batchsdk_notification_icon_centercrop;
                break;
            case FIT_CENTER:
                imageViewId = R.id.com_batchsdk_notification_icon_fitcenter;
                break;
        }

        Bitmap bigPicture = this.bigPicture;
        // Without a big picture, both image views stay hidden and only the text shows.
        if (bigPicture != null) {
            ret.setImageViewBitmap(imageViewId, bigPicture);

            ret.setViewVisibility(imageViewId, View.VISIBLE);
        }

        return ret;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    @Override
    public t0_2 buildStyle() {
        return new r0_2();
    }
}
