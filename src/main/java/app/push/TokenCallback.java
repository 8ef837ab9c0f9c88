/*
 * Handles the result of a token request for an SfmcClient. A success stores the new access token,
 * sends the saved params to the client's endpoint and persists the token. A failure is logged, or
 * for HTTP 401 handed back to the client's unauthorized handling.
 */
package app.push;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.SfmcClient;

import auth.TokenStore;

import java.util.HashMap;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public final class TokenCallback implements Response.ErrorListener, Response.Listener {
    public final HashMap params;
    public final SfmcClient host;

    public TokenCallback(SfmcClient client, HashMap params) {
        this.host = client;
        this.params = params;
    }

    @Override
    public final void onResponse(Object message) {
        HashMap params = this.params;
        JSONObject response = (JSONObject) message;
        SfmcClient client = this.host;
        Intrinsics.checkNotNullParameter(client, "this$0");
        try {
            // The token is stored before sendData runs and persisted only after it; a response
            // without access_token throws JSONException, so nothing is sent or saved.
            TokenStore.accessToken = response.getString("access_token");
            client.sendData(params, (String) client.endpoint);
            TokenStore.persist((Context) client.context);
        } catch (JSONException e) {
            Log.d("QuadevikSdk", "Error SFMC:" + e);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        SfmcClient client = host;
        Intrinsics.checkNotNullParameter(client, "this$0");
        NetworkResponse response = error.networkResponse;
        // errors without a network response (e.g. no connection) carry no data
        if (response == null) {
            Log.d("QuadevikSdk", "Error SFMC:" + error);
            return;
        }
        // Other failing statuses log the response body decoded as UTF-8; only a 401 reaches
        // handleUnauthorized, with the same params.
        if (response.statusCode != 401) {
            byte[] data = response.data;
            Intrinsics.checkNotNullExpressionValue(data, "response.data");
            Log.d("QuadevikSdk", "Error SFMC:".concat(new String(data, Charsets.UTF_8)));
            return;
        }
        client.handleUnauthorized(this.params);
    }
}
