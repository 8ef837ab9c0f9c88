/*
 * Drives the remote config wrapper first from its XML defaults and then from a local HTTP server.
 * Each time it checks the language list that LanguageSource derives from the supported_language
 * value. It also checks that keys the server does not serve keep their defaults.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import com.eltadex.esight.R;
import com.eltadex.esight.model.models.AudioLanguage;
import com.google.android.gms.tasks.Task;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.language.LanguageSource;
import context.AppContexts;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /**
     * Polls the task until it completes. Each pass drains the main looper so callbacks posted
     * there can run, then sleeps briefly so background work can progress.
     */
    private static <T> T await(Task<T> task) throws Exception {
        while (!task.isComplete()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        return task.getResult();
    }

    @Test
    public void valuesComeFromTheDefaultsThenFromTheServedConfig() throws Exception {
        // getKotlinClass turns the Java class into the KClass key that the injector looks up.
        RemoteConfigWrapper config = (RemoteConfigWrapper) AppContexts.INSTANCE.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(RemoteConfigProvider.class));
        await(config.getRemoteConfig().setDefaultsAsync(R.xml.remote_config_default));
        assertEquals("[\"en\",\"fr\",\"es\",\"nl\"]", config.getString("supported_language"));
        assertEquals(300000L, config.getRemoteConfig().getLong("notify_refresh_delay"));
        LanguageSource languages = (LanguageSource) AppContexts.INSTANCE.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(LanguageSource.class));
        // Index 1 follows the default order en, fr, es, nl, and the key comes back upper-cased.
        assertEquals(new AudioLanguage("FR", "Français", "FR"), languages.loadLanguages().get(1));

        // Port 0 lets the system pick a free port, which getAddress reads back for the property.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/remote-config", exchange -> {
            // The value is itself a JSON array encoded inside a string, in the same shape as the
            // default checked above.
            byte[] body = "{\"supported_language\":\"[\\\"en\\\",\\\"de\\\"]\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The fetch is pointed at the local server through this property, and the finally block
        // clears it so later tests do not inherit it.
        System.setProperty("esight.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            assertEquals(true, await(config.getRemoteConfig().fetchAndActivate()));
        } finally {
            System.clearProperty("esight.server");
            server.stop(0);
        }
        // After activation, the served list of two languages replaces the default four,
        // upper-cased to EN and DE.
        assertEquals(Arrays.asList("EN", "DE"), Arrays.asList(languages.loadLanguages().get(0).key, languages.loadLanguages().get(1).key));
        // Keys the server does not serve keep their defaults.
        assertEquals(10000L, config.getRemoteConfig().getLong("gtfs_refresh_delay"));
    }
}
