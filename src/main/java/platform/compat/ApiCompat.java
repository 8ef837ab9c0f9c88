/*
 * Static passthroughs to newer platform APIs: fixed-id FrameMetrics reads, LocaleList equality,
 * creating a DecoratedCustomViewStyle, and requesting drag-and-drop permissions. preload has an
 * empty body.
 */
package platform.compat;

import android.app.Activity;
import android.app.Notification;
import android.os.LocaleList;
import android.view.DragEvent;
import android.view.FrameMetrics;

public abstract class ApiCompat {

    public static void preload() {
    }

    /**
     * Each getMetric wrapper from here through getMetricEight passes a fixed metric id, 0 through
     * 8 in order. Each returns the platform's raw long for that id unchanged.
     */
    public static long getMetricZero(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(0);
    }

    public static long getMetricOne(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(1);
    }

    public static long getMetricTwo(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(2);
    }

    public static long getMetricThree(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(3);
    }

    public static long getMetricFour(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(4);
    }

    public static long getMetricFive(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(5);
    }

    public static long getMetricSix(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(6);
    }

    public static long getMetricSeven(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(7);
    }

    public static long getMetricEight(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(8);
    }

    /**
     * equals is called on localeList, so a null localeList throws NullPointerException, while a
     * null obj simply yields false.
     */
    public static boolean localeListEquals(Object obj, LocaleList localeList) {
        return localeList.equals(obj);
    }

    public static Notification.DecoratedCustomViewStyle createDecoratedCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }

    /**
     * The DragAndDropPermissions object that the activity returns is not passed back to the
     * caller.
     */
    public static void requestDragPermissions(Activity activity, DragEvent dragEvent) {
        activity.requestDragAndDropPermissions(dragEvent);
    }

}
