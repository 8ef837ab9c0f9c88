/*
 * Static wrappers that build platform objects. createDisplayCutout passes safe insets and bounding
 * rectangles straight to the DisplayCutout constructor, and createRemoteUserInfo builds a
 * MediaSessionManager.RemoteUserInfo. preload and warmUp have empty bodies.
 */
package display.compat;

import android.graphics.Rect;
import android.media.session.MediaSessionManager;
import android.view.DisplayCutout;

import java.util.List;

public abstract class DisplayCutoutHelper {

    public static void preload() {
    }

    public static DisplayCutout createDisplayCutout(Rect safeInsets, List boundingRects) {
        return new DisplayCutout(safeInsets, boundingRects);
    }

    public static void warmUp() {
    }

    // The instance is discarded; only the construction is performed.
    public static void createRemoteUserInfo(String packageName, int pid, int uid) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
