/*
 * An immutable point of interest for the map: an id, a latitude and longitude, a radius and an
 * icon. Instances are compared and hashed field by field, in the manner of a Kotlin data class.
 */
package app.navigation;

import app.richtext.ResColor;

public final class PoiMarker {
    public final String id;
    public final double latitude;
    public final double longitude;
    /**
     * WalkingTourViewModel passes 0 here when the POI has no radius.
     */
    public final long radius;
    public final ResColor icon;

    public PoiMarker(String id, double latitude, double longitude, long radius, ResColor icon) {
        // Only id and icon are checked, because the numeric fields are primitives and cannot be
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(icon, "icon");
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiMarker)) {
            return false;
        }
        PoiMarker poiMarker = (PoiMarker) obj;
        String str = poiMarker.id;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, str)) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and makes 0.0 differ from -0.0,
        // which matches the doubleToLongBits hashing below.
        if (Double.compare(this.latitude, poiMarker.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, poiMarker.longitude) != 0) {
            return false;
        }
        if (this.radius == poiMarker.radius && kotlin.jvm.internal.Intrinsics.areEqual(this.icon, poiMarker.icon)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        int i2 = (hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        // Each long is folded to an int by XOR of its high and low 32 bits, so radius 5
        // contributes 5 ^ 0 = 5. Each field's term is added, and the running sum is then
        // multiplied by 31.
        long j = this.radius;
        return this.icon.hashCode() + ((((i2 + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31) + ((int) (j ^ (j >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        return "POI(id=" + this.id + ", latitude=" + this.latitude + ", Longitude=" + this.longitude + ", radius=" + this.radius + ", icon=" + this.icon + ")";
    }

    /** The marker's kind, shown by its icon. */
    public final ResColor getType() {
        return icon;
    }
}
