/*
 * Handles clicks on Mapbox point annotations by mapping the clicked annotation back to its entry
 * in the overlay's markers, a collection of pairs whose second element is the annotation. The
 * first element of the first matching pair goes to the overlay's onLongClickCallback, if one is
 * set.
 */
package app.map;

import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;

import java.util.Iterator;

public final class AnnotationClickHandler implements OnPointAnnotationClickListener {
    public final MarkerOverlay view;

    public AnnotationClickHandler(MarkerOverlay view) {
        this.view = view;
    }

    public final boolean onAnnotationClick(PointAnnotation annotation) {
        MarkerOverlay overlay = this.view;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(overlay, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(annotation, "annotation");
        Iterator iterator = overlay.markers.iterator();

        // Find the entry whose annotation was clicked
        Object candidate;
        // Each pair that does not match continues the loop; a match, or an exhausted iterator,
        // falls through with candidate set to that pair or to null.
        while(true) {
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!kotlin.jvm.internal.Intrinsics.areEqual((PointAnnotation) ((kotlin.Pair) candidate).getSecond(), annotation)) {
                    continue;
                }
            } else {
                candidate = null;
            }

            kotlin.Pair entry = (kotlin.Pair) candidate;
            if (entry != null) {
                kotlin.jvm.functions.Function1 callback = overlay.onLongClickCallback;
                if (callback != null) {
                    callback.invoke(entry.getFirst());
                }
            }

            // Every path reaches this return, so the click is reported as handled even when no
            // entry matched.
            return true;
        }
    }
}
