/*
 * Value object for a tour identified only by its non-null name. The name alone drives equality,
 * hashing and the text form.
 */
package app.guide;

import app.reflect.PluginExceptionsKt;


import kotlin.jvm.internal.Intrinsics;

public final class WalkingTour extends PluginExceptionsKt {
    public final String tourName;

    public WalkingTour(String tourName) {
        super();
        Intrinsics.checkNotNullParameter(tourName, "tourName");
        this.tourName = tourName;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WalkingTour(tourName=");
        // Renders as WalkingTour(tourName=x).
        return sb.append(this.tourName).append(')').toString();
    }

    public final int hashCode() {
        // The constructor rejects a null name, so this never throws, and equal names always give
        // equal hashes.
        return this.tourName.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalkingTour)) {
            return false;
        }
        return Intrinsics.areEqual(this.tourName, ((WalkingTour) obj).tourName);
    }
}
