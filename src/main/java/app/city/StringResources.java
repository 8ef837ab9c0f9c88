/*
 * Reads localized strings through the Application it keeps. gen and get return exactly what
 * getString returns, and getCloseLabel fetches generic_close.
 */
package app.city;

import android.app.Application;
import android.content.Context;

import com.eltadex.esight.R;

import kotlin.jvm.internal.Intrinsics;

public final class StringResources {

    public final Context appContext;


    public StringResources(Application applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.appContext = applicationContext;
    }

    public final String getString(int i) {
        String string = this.appContext.getString(i);
        // The result of Context.getString is checked for null; a null result throws
        // NullPointerException with this message instead of reaching callers.
        Intrinsics.checkNotNullExpressionValue(string, "applicationContext.getString(strId)");
        return string;
    }

    /** The same as getString. */
    public final String gen(int id) {
        return getString(id);
    }

    public final String getCloseLabel() {
        return this.getString(R.string.generic_close);
    }

    /** The string resource's text; the same as getString. */
    public final String get(int id) {
        return getString(id);
    }
}
