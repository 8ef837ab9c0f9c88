/*
 * Value holder for a marker's number and four colour strings, namely two background and two text
 * colours, all of which must be non-null. equals, hashCode and toString are all built from these
 * five fields.
 */
package app.busmap;

import kotlin.jvm.internal.Intrinsics;

public final class MultiLineMarkerData {
    public final String number;

    public final String firstColor;

    public final String secondColor;
    public final String textFirstColor;
    public final String textSecondColor;

    public MultiLineMarkerData(String number, String firstColor, String secondColor, String textFirstColor, String textSecondColor) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(firstColor, "firstColor");
        Intrinsics.checkNotNullParameter(secondColor, "secondColor");
        Intrinsics.checkNotNullParameter(textFirstColor, "textFirstColor");
        Intrinsics.checkNotNullParameter(textSecondColor, "textSecondColor");
        this.number = number;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.textFirstColor = textFirstColor;
        this.textSecondColor = textSecondColor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiLineMarkerData)) {
            return false;
        }
        MultiLineMarkerData other = (MultiLineMarkerData) obj;
        // Compares the fields in constructor order with the null-safe Intrinsics.areEqual and
        // returns false at the first mismatch.
        if (!Intrinsics.areEqual(this.number, other.number) || !Intrinsics.areEqual(this.firstColor, other.firstColor) || !Intrinsics.areEqual(this.secondColor, other.secondColor) || !Intrinsics.areEqual(this.textFirstColor, other.textFirstColor) || !Intrinsics.areEqual(this.textSecondColor, other.textSecondColor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with number's hash times 31 and folds in firstColor, secondColor and
        // textFirstColor in turn through MapUtils.hashStringWithInt with 31. It then adds
        // textSecondColor's hash. None of these calls can meet a null, because the constructor
        // rejects nulls.
        int iHashCode = this.number.hashCode();
        return this.textSecondColor.hashCode() + dradezo.MapUtils.hashStringWithInt(this.textFirstColor, dradezo.MapUtils.hashStringWithInt(this.secondColor, dradezo.MapUtils.hashStringWithInt(this.firstColor, iHashCode * 31, 31), 31), 31);
    }
    /**
     * Example: ("5", "red", "blue", "white", "black") prints MultiLineMarkerData(number=5,
     * firstColor=red, secondColor=blue, textFirstColor=white, textSecondColor=black).
     */
    public String toString() {
        return new StringBuilder("MultiLineMarkerData(number=").append(this.number)
                .append(", firstColor=").append(this.firstColor).append(", secondColor=").append(this.secondColor)
                .append(", textFirstColor=").append(this.textFirstColor).append(", textSecondColor=").append(this.textSecondColor).append(')').toString();
    }
}
