package androidx.core.app;

/**
 * Stands in for AndroidX Core's NotificationCompat.Style under its renamed name: b is the summary
 * text and c whether it was set.
 */
public abstract class t0_2 {
    public CharSequence b;
    public boolean c;
}
