/* Stand-in for the vendor window extensions' DisplayFeature (not served): a feature of the display within its bounds. */
package androidx.window.extensions.layout;

import android.graphics.Rect;

public interface DisplayFeature {

    Rect getBounds();
}
