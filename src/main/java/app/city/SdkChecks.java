package app.city;

import android.os.Build;

/**
 * Evaluated once at class load, since the device SDK level does not change.
 */
public abstract class SdkChecks {

    // True on API level 33 and above.
    public static final boolean isTiramisuOrLater = Build.VERSION.SDK_INT >= 33;
}
