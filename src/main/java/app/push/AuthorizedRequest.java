/*
 * Sends a JSON request to the given URL with a bearer token header, passing successes to handler
 * and errors to the TokenCallback.
 */
package app.push;

import auth.TokenStore;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AuthorizedRequest extends JsonObjectRequest {
    @Override
    public final Map getHeaders() {
        HashMap hashMap = new HashMap();
        // Reads TokenStore each time the headers are built, so a newly stored token is used.
        hashMap.put("Authorization", "Bearer " + TokenStore.accessToken);
        return hashMap;
    }

    public AuthorizedRequest(JSONObject body, String url, Response.Listener handler, TokenCallback callback) {
        super(url, body, handler, callback);
    }
}
