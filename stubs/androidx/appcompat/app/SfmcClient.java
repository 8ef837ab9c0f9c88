/*
 * Stand-in for the geofencing SDK's Marketing Cloud client (not served; R8 moved it under this
 * package): sends event data to the REST endpoint with the bearer token of auth.TokenStore,
 * asking the auth endpoint for a token when there is none, once while it waits for the answer
 * (app.push.TokenCallback reads it); on a 401 it asks for a new token once and sends again. The
 * hosts follow app.network.HostOverride.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.util.Log;

import app.network.HostOverride;
import app.push.AuthorizedRequest;
import app.push.TokenCallback;
import auth.TokenStore;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLUtilsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SfmcClient {
    public final Context context;
    public final String endpoint;
    private final Map<String, String> credentials;
    private final RequestQueue queue;
    private boolean retried;
    private boolean asking;
    private final List<HashMap> waiting = new ArrayList<>();

    /** credentials: authenticationBaseURI, restBaseURI, client_id and client_secret. */
    public SfmcClient(Context context, Map<String, String> credentials) {
        this.context = context;
        this.credentials = credentials;
        this.endpoint = url("restBaseURI", "interaction/v1/events");
        // As Volley.newRequestQueue builds it, without the legacy Apache client it names.
        this.queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        this.queue.start();
    }

    public synchronized void sendData(HashMap params, String url) {
        if (TokenStore.accessToken == null) {
            // One token request at a time: the events that come meanwhile wait for its token.
            if (asking) waiting.add(params);
            else requestToken(params);
            return;
        }
        asking = false;
        waiting.add(0, params);
        for (HashMap event : waiting) {
            queue.add(new AuthorizedRequest(new JSONObject(event), url, response -> {
                retried = false;
                Log.d("QuadevikSdk", "SFMC event sent: " + response);
            }, new TokenCallback(this, event)));
        }
        waiting.clear();
    }

    /** The token was refused: drop it and ask for a new one, once. */
    public synchronized void handleUnauthorized(HashMap params) {
        TokenStore.accessToken = null;
        if (retried) {
            Log.d("QuadevikSdk", "Error SFMC: unauthorized again");
            return;
        }
        retried = true;
        requestToken(params);
    }

    private void requestToken(HashMap params) {
        asking = true;
        JSONObject body = new JSONObject();
        try {
            body.put("grant_type", "client_credentials");
            body.put("client_id", credentials.get("client_id"));
            body.put("client_secret", credentials.get("client_secret"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        TokenCallback callback = new TokenCallback(this, params);
        queue.add(new JsonObjectRequest(url("authenticationBaseURI", "v2/token"), body, callback, callback));
    }

    private String url(String base, String path) {
        URLBuilder builder = URLUtilsKt.URLBuilder(credentials.get(base).replaceAll("/+$", "") + "/" + path);
        HostOverride.INSTANCE.apply(builder);
        return builder.buildString();
    }
}
