/*
 * Stand-in for the geofencing SDK's saved settings as its Marketing Cloud client uses them (not
 * served): the current access token, kept in the SDK's shared preferences.
 */
package auth;

import android.content.Context;

public final class TokenStore {
    public static String accessToken;

    private TokenStore() {
    }

    public static void persist(Context context) {
        context.getSharedPreferences("QuadevikSdk", Context.MODE_PRIVATE).edit()
                .putString("SFMCAccessToken", accessToken).apply();
    }
}
