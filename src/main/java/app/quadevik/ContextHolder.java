/*
 * Abstract base holding a public Android Context and a callback field that starts out null.
 */
package app.quadevik;

import android.content.Context;

public abstract class ContextHolder {
    public Context context;
    public com.google.firebase.firestore.core.f_2 callback = null;

}
