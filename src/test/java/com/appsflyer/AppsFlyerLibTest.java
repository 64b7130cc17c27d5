/*
 * Checks deep-link attribution end to end against a local HTTP server that answers the link
 * lookup. Each test opens a Robolectric activity with a VIEW intent on a server link, calls
 * sendDeepLinkData and waits on the outcome future for the listener's result. One test expects the
 * lookup answer to be merged over the link's own parameters and saved under deeplinkAttribution.
 * The other expects a 404 failure to be saved only when a listener is registered.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.UnityPlayerActivity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerLibTest {
    private HttpServer server;
    /**
     * Released once per finished request, so a test can wait for a lookup even when no listener
     * reports it.
     */
    private final Semaphore lookups = new Semaphore(0);
    /**
     * Only the first callback counts, since CompletableFuture ignores later complete calls. The
     * listener stores a copy of the map.
     */
    private final CompletableFuture<Object> outcome = new CompletableFuture<>();

    private final AppsFlyerConversionListener listener = new AppsFlyerConversionListener() {
        public void onAppOpenAttribution(Map<String, String> attributionData) {
            outcome.complete(new HashMap<>(attributionData));
        }

        public void onAttributionFailure(String errorMessage) {
            outcome.complete(errorMessage);
        }
    };

    @Before
    public void startLookupService() throws Exception {
        // Port 0 lets the system pick a free port; openLink reads the real one from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] answer = "{\"pid\":\"service\",\"campaign\":\"spring\"}".getBytes(StandardCharsets.UTF_8);
            // Only /promo answers 200; any other path gets 404 with the same body, so /gone takes
            // the failure path.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/promo") ? 200 : 404, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
            lookups.release();
        });
        server.start();
    }

    @After
    public void stopLookupService() {
        server.stop(0);
    }

    private Activity openLink(String path) {
        String link = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        AppsFlyerLib.getInstance().sendDeepLinkData(activity);
        return activity;
    }

    private static String stored(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        return prefs.getString("deeplinkAttribution", null);
    }

    @Test
    public void answeredLookupIsMergedIntoTheAttribution() throws Exception {
        // The listener field is static and carries over between tests, so each test sets it first.
        AppsFlyerLib.getInstance().registerConversionListener(null, listener);
        Activity activity = openLink("/promo?pid=link&af_sub1=banner");
        Map<String, String> expected = new HashMap<>();
        expected.put("link", "http://127.0.0.1:" + server.getAddress().getPort() + "/promo?pid=link&af_sub1=banner");
        expected.put("af_sub1", "banner");
        // The link carries pid=link, but the lookup answers pid=service and the expected map keeps
        // service, so the answer wins on shared keys. link and af_sub1 come from the URI, and
        // campaign comes only from the answer.
        expected.put("pid", "service");
        expected.put("campaign", "spring");
        assertEquals(expected, outcome.get(5, TimeUnit.SECONDS));
        assertEquals(new JSONObject(expected).toString(), new JSONObject(stored(activity)).toString());
    }

    @Test
    public void failedLookupIsReportedAndStoredOnlyForAListener() throws Exception {
        AppsFlyerLib.getInstance().registerConversionListener(null, null);
        Activity activity = openLink("/gone?pid=link");
        // With no listener, nothing completes outcome. The test waits on the server's semaphore,
        // then gives the callback 200 ms before checking that nothing was saved.
        assertTrue(lookups.tryAcquire(5, TimeUnit.SECONDS));
        Thread.sleep(200);
        assertNull(stored(activity));

        AppsFlyerLib.getInstance().registerConversionListener(null, listener);
        openLink("/gone?pid=link");
        assertTrue(((String) outcome.get(5, TimeUnit.SECONDS)).contains("404"));
        // The failure keeps only the URI's values, so pid is link. The first activity reads the
        // same app-wide preferences file that the second lookup wrote.
        assertEquals("link", new JSONObject(stored(activity)).getString("pid"));
    }
}
