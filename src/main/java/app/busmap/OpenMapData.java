/*
 * Immutable latitude (name) and longitude (value) pair with value equality. Double.compare makes
 * NaN equal NaN and 0.0 unequal to -0.0, which matches hashCode, which folds each double's bits
 * the way Double.hashCode does and combines them as hash * 31 + next.
 */
package app.busmap;

public final class OpenMapData {
    public final double name;
    public final double value;

    public OpenMapData(double latitude, double longitude) {
        this.name = latitude;
        this.value = longitude;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenMapData)) {
            return false;
        }
        OpenMapData openMapData = (OpenMapData) obj;
        return Double.compare(this.name, openMapData.name) == 0 && Double.compare(this.value, openMapData.value) == 0;
    }

    public int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.name);
        int hash = (int) (latitudeBits ^ (latitudeBits >>> 32));
        long longitudeBits = Double.doubleToLongBits(this.value);
        return (hash * 31) + ((int) (longitudeBits ^ (longitudeBits >>> 32)));
    }

    public String toString() {
        return "OpenMapData(latitude=" + this.name + ", longitude=" + this.value + ')';
    }
}
