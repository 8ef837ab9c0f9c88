/*
 * Builds, once in the static initializer, an int lookup indexed by ImageView.ScaleType ordinal for
 * switch statements to use.
 */
package image.loading;

import android.widget.ImageView;

import util.Precision;

/*
Ordinal lookup tables used by switch statements over enum values.
*/
public abstract class ImageViewScaleTypes {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        int[] firstOrdinals = new int[Precision.ordinals(4).length];
        firstOrdinals[0] = 1;
        firstOrdinals[1] = 2;
        firstOrdinals[2] = 3;
        firstOrdinals[3] = 4;
        // FIT_START, FIT_CENTER, FIT_END and CENTER_INSIDE map to 1 to 4. Every other scale type
        // keeps 0, which matches none of those cases.
        int[] scaleTypes = new int[ImageView.ScaleType.values().length];
        scaleTypes[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        scaleTypes[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        scaleTypes[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        scaleTypes[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        $SwitchMap$android$widget$ImageView$ScaleType = scaleTypes;
        int[] secondOrdinals = new int[Precision.ordinals(2).length];
        secondOrdinals[0] = 1;
        secondOrdinals[1] = 2;
    }
}
