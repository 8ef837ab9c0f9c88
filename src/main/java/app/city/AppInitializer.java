package app.city;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class AppInitializer {

    /**
     * Stores nothing; the application is only passed to Intrinsics.checkNotNullParameter.
     */
    public AppInitializer(Application applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
    }
}
