package androidx.window.extensions;

/** Stands in for the vendor's window extensions: the vendor API level they implement. */
public interface WindowExtensions {
    int getVendorApiLevel();
}
