package app.push;

import auth.TokenStore;

import com.google.android.exoplayer2.source.chunk.ResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import toolbox.ItemProxy;

/**
 * Reads TokenStore.accessToken on every getHeaders call, so the header carries whichever token is
 * current at that moment.
 */
public final class AuthorizedRequest extends ItemProxy {
    @Override
    public final Map getHeaders() {
        HashMap hashMap = new HashMap();
        hashMap.put("Authorization", "Bearer " + TokenStore.accessToken);
        return hashMap;
    }

    public AuthorizedRequest(JSONObject body, String url, ResponseHandler handler, TokenCallback callback) {
        super(url, body, handler, callback);
    }
}
