package androidx.core.app;

import android.graphics.Bitmap;

/**
 * Stands in for AndroidX Core's NotificationCompat.Builder under its renamed name: keeps the large
 * icon it is given; b limits a text to the length a notification keeps.
 */
public class n0_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public Bitmap largeIcon;

    public static CharSequence b(CharSequence text) {
        if (text == null) {
            return null;
        }
        if (text.length() > MAX_CHARSEQUENCE_LENGTH) {
            text = text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public n0_2 f(Bitmap icon) {
        this.largeIcon = icon;
        return this;
    }
}
