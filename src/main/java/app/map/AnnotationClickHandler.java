package app.map;

import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;

import java.util.Iterator;

public final class AnnotationClickHandler implements OnPointAnnotationClickListener {
    public final MarkerOverlay view;

    public AnnotationClickHandler(MarkerOverlay view) {
        this.view = view;
    }

    /**
     * Always returns true, so the click counts as handled whether or not an entry matches.
     */
    public final boolean onAnnotationClick(PointAnnotation annotation) {
        MarkerOverlay overlay = this.view;
        i6.a_2.Z(overlay, "this$0");
        i6.a_2.Z(annotation, "annotation");
        Iterator iterator = overlay.points.iterator();

        // Find the entry whose annotation was clicked
        Object candidate;
        // Runs until the first entry whose b matches the clicked annotation, or until the points
        // run out.
        while(true) {
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!i6.a_2.o((PointAnnotation) ((t6.h_2) candidate).b, annotation)) {
                    continue;
                }
            } else {
                candidate = null;
            }

            t6.h_2 entry = (t6.h_2) candidate;
            if (entry != null) {
                // With no matching entry or no callback set, nothing is invoked.
                e7.b_2 callback = overlay.onLongClickCallback;
                if (callback != null) {
                    // The callback gets the entry's a, not the annotation.
                    callback.invoke(entry.a);
                }
            }

            return true;
        }
    }
}
