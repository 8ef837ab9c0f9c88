package androidx.window.extensions;

import androidx.window.extensions.layout.WindowLayoutComponent;

/** Stands in for the vendor's window extensions: the vendor API level they implement. */
public interface WindowExtensions {
    int getVendorApiLevel();

    /** The vendor's layout component, or null when the device has none. */
    WindowLayoutComponent getWindowLayoutComponent();
}
