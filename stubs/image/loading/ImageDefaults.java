/*
 * Stand-in for the image loader's (Coil's) bitmap utilities under this name (not served under it):
 * configs are the bitmap configs a transformation may keep.
 */
package image.loading;

import android.graphics.Bitmap;
import android.os.Build;

public final class ImageDefaults {
    public static final Bitmap.Config[] configs = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};

    private ImageDefaults() {
    }
}
