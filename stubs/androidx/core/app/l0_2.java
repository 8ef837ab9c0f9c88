package androidx.core.app;

/**
 * Stands in for AndroidX Core's NotificationCompat.BigTextStyle under its renamed name: d is the
 * big text.
 */
public class l0_2 extends t0_2 {
    public CharSequence d;
}
