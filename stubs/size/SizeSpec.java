/*
 * Stand-in for the image loader's (Coil's) Size under this name (not served under it): a width and
 * a height.
 */
package size;

import common.AppContexts;

public final class SizeSpec {
    public final AppContexts width;
    public final AppContexts height;

    public SizeSpec(AppContexts width, AppContexts height) {
        this.width = width;
        this.height = height;
    }
}
