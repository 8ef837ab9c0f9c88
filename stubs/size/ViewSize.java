/*
 * Stand-in for the image loader's (Coil's) ViewSizeResolver under this name (not served under it):
 * the size of view.
 */
package size;

import android.view.View;

public final class ViewSize implements Size {
    public final View view;

    public ViewSize(View view) {
        this.view = view;
    }
}
