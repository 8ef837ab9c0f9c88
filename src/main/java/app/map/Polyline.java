/*
 * Immutable value for a map line: latitude/longitude pairs, a colour, an optional id, a width, and
 * a hidden flag that this constructor always sets to false. Equality compares all five fields. The
 * hash mixes points, colour, id and hidden, but uses a fixed term in the width's place.
 */
package app.map;

import app.richtext.ColorSource;
import app.richtext.DimenDp;
import app.richtext.DimenValue;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class Polyline {
    public final List<Pair<Double, Double>> points;
    public final ColorSource color;
    public final String id;
    public final DimenValue lineWidth;
    public final boolean hidden;

    public Polyline(ArrayList<Pair<Double, Double>> points, ColorSource color, String id, DimenDp lineWidth) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(color, "color");
        this.points = points;
        this.color = color;
        this.id = id;
        this.lineWidth = lineWidth;
        this.hidden = false;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier scheme; a null id contributes 0.
        int hashCode = ((((this.points.hashCode() * 31) + this.color.hashCode()) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31;
        ((DimenDp) this.lineWidth).getClass();
        // The width's slot always adds the constant 2 instead of a width hash, so lines that
        // differ only in width hash alike; equals still tells them apart.
        return ((hashCode + 2) * 31) + (this.hidden ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Polyline(points=" + this.points + ", color=" + this.color + ", id=" + this.id + ", lineWidth=" + this.lineWidth + ", hidden=" + this.hidden + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Polyline)) {
            return false;
        }
        Polyline polyline = (Polyline) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.points, polyline.points) || !kotlin.jvm.internal.Intrinsics.areEqual(this.color, polyline.color) || !kotlin.jvm.internal.Intrinsics.areEqual(this.id, polyline.id) || !kotlin.jvm.internal.Intrinsics.areEqual(this.lineWidth, polyline.lineWidth) || this.hidden != polyline.hidden) {
            return false;
        }
        return true;
    }
}
