/*
 * Contract for an image provider that reports an image's full size from a Uri, returns bitmaps of
 * a region at a given sample size, reports readiness and can be cleared.
 */
package factory;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;

public interface ImageSource {
    void clear();
    Point getImageSize(Context context, Uri uri) throws PackageManager.NameNotFoundException, IOException;
    Bitmap getThumbnail(int sampleSize, Rect region);
    boolean isReady();
}
