/*
 * Stand-in for the Kotlin metadata's type table helpers (bundled reflection internals, not served
 * under this name).
 */
package helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import app.location.ImageRef;
import protos.TypeMessage;
import tables.TypeTable;

public final class CacheHolder {
    private CacheHolder() {
    }

    /** The type's outer type, given inline or as an index into the type table; else null. */
    public static TypeMessage nextType(TypeMessage type, TypeTable typeTable) {
        if (type.hasOuterType()) {
            return type.getOuterType();
        }
        if (type.hasOuterTypeId()) {
            return typeTable.get(type.getOuterTypeId());
        }
        return null;
    }

    /**
     * Shows the image's fallback icon in the view, then the picture at its URL once downloaded.
     * The view keeps the fallback if the download fails or another image was set on it since.
     */
    public static void setImageRef(ImageView view, ImageRef image) {
        if (image.fallBack != null) {
            view.setImageResource(image.fallBack.getResId());
        }
        view.setTag(image);
        String url = image.url;
        if (url == null || url.isEmpty()) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream stream = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (Exception ignored) {
            }
            Bitmap loaded = bitmap;
            if (loaded != null) {
                main.post(() -> {
                    if (view.getTag() == image) {
                        view.setImageBitmap(loaded);
                    }
                });
            }
        }).start();
    }
}
