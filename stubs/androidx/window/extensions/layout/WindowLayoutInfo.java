/* Stand-in for the vendor window extensions' WindowLayoutInfo (not served): the display features of a window. */
package androidx.window.extensions.layout;

import java.util.List;

public class WindowLayoutInfo {

    private final List<DisplayFeature> displayFeatures;

    public WindowLayoutInfo(List<DisplayFeature> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List<DisplayFeature> getDisplayFeatures() {
        return displayFeatures;
    }
}
