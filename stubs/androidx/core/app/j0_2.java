package androidx.core.app;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Stands in for AndroidX Core's NotificationCompat.BigPictureStyle under its renamed name: d is the
 * picture, e the large icon shown when expanded and f whether that icon was set.
 */
public class j0_2 extends t0_2 {
    public IconCompat d;
    public IconCompat e;
    public boolean f;
}
