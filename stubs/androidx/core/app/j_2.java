/*
 * Stand-in for the R8-merged class under this name (not served): AndroidX ContextCompat's static
 * helpers, handed on to the real ContextCompat.
 */
package androidx.core.app;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public final class j_2 {
    private j_2() {
    }

    /** ContextCompat.checkSelfPermission. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ContextCompat.getColor. */
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** ContextCompat.getColorStateList, with the arguments the other way round. */
    public static ColorStateList c(int id, Context context) {
        return ContextCompat.getColorStateList(context, id);
    }

    /** ContextCompat.getSystemService. */
    public static <T> T d(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
