/*
 * Each test gets its own MockWebServer, started before it and shut down after it. Subclasses fill
 * replies with path prefixes mapped to bodies, usually built with ok. The app finds the server
 * through the "base_url" preference written in startServer. The map is read on every request, so
 * entries added during a test apply to later requests only.
 */
package com.cj.bm.library;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cj.bm.library.base.JApplication;
import com.cj.bm.library.utils.SharedPreferenceTools;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * Points "base_url" at a MockWebServer that answers each request by the first registered prefix
 * of its path; a request that matches none is cut off, as by a network failure.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected final MockWebServer server = new MockWebServer();
    /**
     * A LinkedHashMap keeps insertion order, so the first registered of two overlapping prefixes
     * wins; "/homework" put before "/homework/list" would answer both.
     */
    protected final Map<String, String> replies = new LinkedHashMap<>();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                for (Map.Entry<String, String> reply : replies.entrySet()) {
                    // getPath includes the query string, so a key may pin parameters as well as
                    // the path.
                    if (request.getPath().startsWith(reply.getKey())) {
                        return new MockResponse().setBody(reply.getValue());
                    }
                }
                // The connection is closed with no response, so the app's request fails as on a
                // network error.
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
            }
        });
        server.start();
        // server.url("/") gives the server's root URL with a trailing slash.
        SharedPreferenceTools.saveString(JApplication.getApplication(), "base_url", server.url("/").toString());
    }

    /** Also lets ButterKnife's click debouncing, which is shared by all views, reset. */
    @After
    public void stopServer() throws Exception {
        // Delivering before shutdown lets callbacks for replies still in flight run while the
        // test's views exist.
        deliver();
        server.shutdown();
    }

    protected static String ok(String result) {
        // ok("[]") gives {"code":0,"message":"ok","result":[]}. result is inserted raw, so it must
        // already be valid JSON, with strings quoted.
        return "{\"code\":0,\"message\":\"ok\",\"result\":" + result + "}";
    }

    /** Lets the replies in flight reach their callbacks on the main thread. */
    protected static void deliver() throws InterruptedException {
        // Forty rounds of 10 ms allow about 400 ms; a reply slower than that is not delivered.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
