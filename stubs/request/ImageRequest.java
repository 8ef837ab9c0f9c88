/*
 * Stand-in for the image loader's (Coil's) ImageRequest under this name (not served under it):
 * its context, target, size resolver, precision code and the options it set itself.
 */
package request;

import android.content.Context;

import size.Size;
import target.Target;

public final class ImageRequest {
    public final Context context;
    public final Target target;
    public final Size size;
    public final int precision;
    public final DefinedOptions parameters;

    public ImageRequest(Context context, Target target, Size size, int precision, DefinedOptions parameters) {
        this.context = context;
        this.target = target;
        this.size = size;
        this.precision = precision;
        this.parameters = parameters;
    }
}
