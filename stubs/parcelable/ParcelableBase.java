/*
 * Stand-in for the Parcelable base class of the bundled library's saved values under this name (not
 * served under it); it carries nothing of its own.
 */
package parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    public ParcelableBase() {
    }

    public ParcelableBase(Parcel parcel) {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
