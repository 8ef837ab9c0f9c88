/*
 * Stand-in for the image loader's (Coil's) Dimension.Pixels under this name (not served under it).
 */
package size;

import common.AppContexts;

public final class PixelSize extends AppContexts {
    public final int pixels;

    public PixelSize(int pixels) {
        this.pixels = pixels;
    }
}
