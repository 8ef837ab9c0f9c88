/*
 * Carries a single Double through an Android Parcel on top of the ParcelableBase fields,
 * defaulting to 0.0 when built without a parcel.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

public final class ParcelableDouble extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableDouble> CREATOR = new android.support.v4.media.a_2(20);
    public Double value = Double.valueOf(0.0d);

    public ParcelableDouble(Parcel parcel) {
        super(parcel);
        // Reads the double after the base fields, matching writeToParcel, which writes the base
        // fields first; changing either order breaks round-tripping.
        this.value = Double.valueOf(parcel.readDouble());
    }

    public ParcelableDouble() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The value is unboxed here, so a null value throws NullPointerException.
        parcel.writeDouble(this.value.doubleValue());
    }

}
