package androidx.core.app;

/**
 * Stands in for AndroidX Core's NotificationCompat.DecoratedCustomViewStyle under its renamed name:
 * the custom views are drawn inside the system's decoration.
 */
public class r0_2 extends t0_2 {
}
