/*
 * A value pair of two corner coordinates, northeast and southwest, with equality, hash and text
 * taken from both. The constructor stores them as given and does not check which corner lies
 * where.
 */
package app.map;

public final class LatLngBounds {
    public final kotlin.Pair northeast;
    public final kotlin.Pair southwest;

    public LatLngBounds(kotlin.Pair northeast, kotlin.Pair southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LatLngBounds)) {
            return false;
        } else {
            LatLngBounds that = (LatLngBounds)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.northeast, that.northeast)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.southwest, that.southwest)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // The result is 31 * hash(northeast) + hash(southwest); for example, corner hashes 3 and 5
        // give 98. A null corner makes this throw.
        int result = this.northeast.hashCode();
        result = result * 31 + this.southwest.hashCode();
        return result;
    }

    public String toString() {
        kotlin.Pair northeast = this.northeast;
        kotlin.Pair southwest = this.southwest;
        return "LatLngBounds(northeast=" + northeast + ", southwest=" + southwest + ")";
    }
}
