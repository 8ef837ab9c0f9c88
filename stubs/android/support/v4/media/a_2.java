/*
 * Stand-in for an R8-merged Parcelable.Creator class under this name (several roles picked by an
 * int; not served). Kind 20 creates parcel.ParcelableDouble.
 */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableDouble;

public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 20:
                return new ParcelableDouble(parcel);
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 20:
                return new ParcelableDouble[size];
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
