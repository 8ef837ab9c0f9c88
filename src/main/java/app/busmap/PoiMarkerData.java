/*
 * Value holder for a marker's number, colour and text colour, all of which must be non-null.
 * equals, hashCode and toString use all three fields.
 */
package app.busmap;

import kotlin.jvm.internal.Intrinsics;

public final class PoiMarkerData {
    public final String number;
    public final String color;
    public final String textColor;

    public PoiMarkerData(String number, String color, String textColor) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        this.number = number;
        this.color = color;
        this.textColor = textColor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiMarkerData)) {
            return false;
        }
        PoiMarkerData other = (PoiMarkerData) obj;
        if (!Intrinsics.areEqual(this.number, other.number) || !Intrinsics.areEqual(this.color, other.color) || !Intrinsics.areEqual(this.textColor, other.textColor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int iHashCode = this.number.hashCode();
        // number's hash times 31 is folded with color through MapUtils.hashStringWithInt, and
        // textColor's hash is added last. The null checks in the constructor keep these calls from
        // throwing.
        return this.textColor.hashCode() + dradezo.MapUtils.hashStringWithInt(this.color, iHashCode * 31, 31);
    }
    public String toString() {
        // Example: ("7", "red", "white") prints PoiMarkerData(number=7, color=red,
        // textColor=white).
        return new StringBuilder("PoiMarkerData(number=").append(this.number).append(", color=")
                .append(this.color).append(", textColor=").append(this.textColor).append(')').toString();
    }
}
