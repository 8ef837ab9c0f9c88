package com.batch.android.notification.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.n0_2;

import com.batch.android.R;
import com.batch.android.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationStyleTest {

    private static Bitmap bitmap() {
        return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void scaledImageStyleShowsThePictureInTheViewOfItsScaleAndHidesAMissingIcon() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ScaledImageNotificationStyle style = new ScaledImageNotificationStyle("Title", "Body", null, bitmap());
        style.parseParameters(new JSONObject("{\"scale\":1}"));

        View expanded = style.buildExpandedView(context.getPackageName()).apply(context, new FrameLayout(context));
        assertEquals("Title", ((TextView) expanded.findViewById(R.id.com_batchsdk_notification_title)).getText().toString());
        assertEquals(View.VISIBLE, expanded.findViewById(R.id.com_batchsdk_notification_icon_fitcenter).getVisibility());
        assertEquals(View.GONE, expanded.findViewById(R.id.com_batchsdk_notification_icon_centercrop).getVisibility());

        ScaledImageNotificationStyle noPicture = new ScaledImageNotificationStyle("Title", "Body", null, null);
        View collapsed = noPicture.buildCollapsedView(context.getPackageName()).apply(context, new FrameLayout(context));
        assertEquals("Body", ((TextView) collapsed.findViewById(R.id.com_batchsdk_notification_body)).getText().toString());
        assertEquals(View.GONE, collapsed.findViewById(R.id.com_batchsdk_notification_icon1).getVisibility());
    }

    @Test
    public void bigPictureStylePrefersTheLargeIconUnlessFitCenter() {
        Bitmap icon = bitmap();
        Bitmap picture = bitmap();

        n0_2 builder = new n0_2();
        new BigPictureNotificationStyle("Title", "Body", icon, picture, false).applyToBuilder(builder);
        assertSame(icon, builder.largeIcon);

        builder = new n0_2();
        new BigPictureNotificationStyle("Title", "Body", null, picture, false).applyToBuilder(builder);
        assertSame(picture, builder.largeIcon);

        builder = new n0_2();
        new BigPictureNotificationStyle("Title", "Body", null, picture, true).applyToBuilder(builder);
        assertSame(null, builder.largeIcon);
    }
}
