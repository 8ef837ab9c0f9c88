package app.city;

import android.app.Application;

import i6.a_2;

public final class AppInitializer {

    /**
     * Stores nothing; the application is only passed to a_2.Z.
     */
    public AppInitializer(Application applicationContext) {
        a_2.Z(applicationContext, "applicationContext");
    }
}
