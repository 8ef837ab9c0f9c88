/*
 * Value holder for one non-null colour string, from which equality, hash code and string form all
 * come, so two instances with the same colour are equal and hash alike.
 */
package app.busmap;

import kotlin.jvm.internal.Intrinsics;

public final class ThematicMarkerData {
    public final String color;

    public ThematicMarkerData(String color) {
        Intrinsics.checkNotNullParameter(color, "color");
        this.color = color;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThematicMarkerData)) {
            return false;
        }
        ThematicMarkerData other = (ThematicMarkerData) obj;
        if (!Intrinsics.areEqual(this.color, other.color)) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        return this.color.hashCode();
    }
    public String toString() {
        return new StringBuilder("ThematicMarkerData(color=").append(this.color).append(')').toString();
    }
}
