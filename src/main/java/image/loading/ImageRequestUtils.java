/*
 * Decides from a request's precision mode whether loading may be skipped, and picks the
 * placeholder drawable for a request. Both are static helpers that read only the ImageRequest
 * fields and the arguments passed in, and the shared defaults field holds one ImageDefaults
 * instance.
 */
package image.loading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.u_2;

import coil.target.GenericViewTarget;

import resources.CacheHolder;
import util.Precision;
import request.ImageDefaults;
import request.ImageRequest;
import size.OriginalSize;
import size.Size;
import size.ViewSize;
import target.Target;

public abstract class ImageRequestUtils {
    public static final ImageDefaults defaults = new ImageDefaults();

    public static final boolean canSkipLoading(ImageRequest request) {
        boolean z;
        // Mode 0 always gives false and mode 1 always gives true. Mode 2 depends on the size
        // checks below, and any other mode throws.
        int mode = Precision.modeOf(request.precision);
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    Size paramsSize = request.parameters.size;
                    Size size = request.size;
                    // Mode 2 passes at once when the parameters carry no size and the request size
                    // is an OriginalSize.
                    if (paramsSize == null && (size instanceof OriginalSize)) {
                        z = true;
                    } else {
                        // Allowed when the target and the size come from the same ImageView.
                        Target target = request.target;
                        if ((target instanceof GenericViewTarget) && (size instanceof ViewSize) && (((GenericViewTarget) target).c() instanceof ImageView) && ((GenericViewTarget) target).c() == ((ViewSize) size).view) {
                            z = true;
                        } else {
                            z = false;
                        }
                    }
                    if (!z) {
                        return false;
                    }
                } else {
                    throw new u_2(5);
                }
            }
            return true;
        }
        return false;
    }

    public static final Drawable resolvePlaceholder(ImageRequest request, Drawable currentPlaceholder, Integer num, Drawable drawable) {
        // A non-null current placeholder is returned as is. Otherwise a null id returns the
        // fallback drawable, id 0 returns null, and any other id is loaded with the request's
        // context.
        if (currentPlaceholder == null) {
            if (num == null) {
                return drawable;
            }
            if (num.intValue() == 0) {
                return null;
            }
            Context context = request.context;
            currentPlaceholder = CacheHolder.loadDrawable(num, context);
        }
        return currentPlaceholder;
    }
}
