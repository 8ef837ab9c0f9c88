package app.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.SfmcClient;

import auth.TokenStore;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TokenClientTest {
    @Test
    public void getsTokenAndRetriesOnceOn401() throws Exception {
        StandInServer server = new StandInServer(0).start();
        System.setProperty("esight.server", server.getUrl());
        try {
            HashMap<String, String> credentials = new HashMap<>();
            credentials.put("authenticationBaseURI", "https://tenant.auth.marketingcloudapis.com/");
            credentials.put("restBaseURI", "https://tenant.rest.marketingcloudapis.com/");
            credentials.put("client_id", "id");
            credentials.put("client_secret", "secret");
            TokenStore.accessToken = null;
            SfmcClient client = new SfmcClient(RuntimeEnvironment.getApplication(), credentials);
            HashMap<String, Object> params = new HashMap<>();
            params.put("EventDefinitionKey", "region_entered");

            client.sendData(params, client.endpoint);
            awaitEvents(server, 1);
            assertEquals("token-1", TokenStore.accessToken);

            server.revokeToken();
            client.sendData(params, client.endpoint);
            awaitEvents(server, 2);
            assertEquals("token-2", TokenStore.accessToken);
        } finally {
            server.stop();
            System.clearProperty("esight.server");
        }
    }

    private static void awaitEvents(StandInServer server, int count) throws InterruptedException {
        for (int i = 0; i < 500 && server.getEvents().size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, server.getEvents().size());
    }
}
