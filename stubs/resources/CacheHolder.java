/*
 * Stand-in for the image loader's (Coil's) drawable lookup under this name (not served under it):
 * the drawable of a resource id through AppCompat.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class CacheHolder {
    private CacheHolder() {
    }

    public static Drawable loadDrawable(Integer id, Context context) {
        Drawable drawable = AppCompatResources.getDrawable(context, id);
        if (drawable == null) {
            throw new IllegalStateException("Invalid resource ID: " + id);
        }
        return drawable;
    }
}
