/*
 * Static passthroughs for a window manager lookup, a media description URI and a StaticLayout
 * builder.
 */
package platform.compat;

import android.content.Context;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class MiscApiCompat {

    /**
     * Returns the service typed as Object, so callers must cast it before use.
     */
    public static Object getWindowManager(Context context) {
        return context.getSystemService(WindowManager.class);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    /**
     * The start index is fixed at 0, so end is also the number of characters laid out; end 5
     * covers characters 0 to 4.
     */
    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence text, int end, TextPaint textPaint, int width) {
        return StaticLayout.Builder.obtain(text, 0, end, textPaint, width);
    }
}
