/*
 * Runs the Android HTTP client against a local JDK HttpServer under Robolectric and records each
 * listener callback as a line of text. setUp starts the server, creates the support helper so
 * UtilsManager holds the HTTP factory, and takes a client from it; send queues a request, and idle
 * pumps the main Looper until the expected callbacks or server answers arrive.
 */
package com.zego.support.util.http;

import static com.zego.support.RequestMethod.GET;
import static com.zego.support.RequestMethod.POST;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zego.support.*;
import com.zego.support.api.ZGAppSupportHelper;

import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidPlatformHttpClientTest implements ResponseListener {

    /**
     * Each entry is the request id, then either the response body or the error and HTTP code, all
     * separated by spaces.
     */
    private final List<String> mResults = new CopyOnWriteArrayList<>();
    /**
     * Counts exchanges the server has finished; it is written on the server's handler thread and
     * read by idle predicates on the test thread, hence volatile.
     */
    private volatile int mAnswered;
    private HttpServer mServer;
    private HttpClient mClient;

    @Override
    public void onResponse(String response, int requestId) {
        mResults.add(requestId + " " + response);
    }

    @Override
    public void onErrorResponse(String error, int httpCode, int requestId) {
        mResults.add(requestId + " " + error + " " + httpCode);
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which send reads back through getAddress.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            // The echo joins method, URI and body with spaces, so a GET without a body ends in a
            // trailing space, as in "1 GET /get?a=1 ".
            byte[] body = (exchange.getRequestMethod() + " " + uri + " "
                    + new String(exchange.getRequestBody().readAllBytes())).getBytes();
            exchange.sendResponseHeaders(uri.equals("/missing") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            mAnswered++;
        });
        mServer.start();
        ZGAppSupportHelper.create(RuntimeEnvironment.getApplication());
        mClient = UtilsManager.sharedInstance().getHttpClientFactory().createHttpClient();
    }

    private void send(RequestMethod method, String path, Map<String, String> params, int requestId) {
        String url = "http://127.0.0.1:" + mServer.getAddress().getPort() + path;
        // Every request sent here must be accepted with 0; the errors test shows that a null
        // request gives -1.
        assertEquals(0, mClient.addRequestQueue(new StringRequest(method, url, params, 5000), requestId, this));
    }

    /** Idles the main Looper, where Volley delivers, until done holds or ms pass. */
    private void idle(int ms, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end;) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void requests() throws Exception {
        send(GET, "/get?a=1", null, 1);
        idle(10000, () -> mResults.size() == 1);
        // A TreeMap fixes the order a, then b, which Map.of does not, so the encoded body is
        // predictable.
        send(POST, "/post", new TreeMap<>(Map.of("a", "1", "b", "two")), 2);
        idle(10000, () -> mResults.size() == 2);
        assertEquals(asList("1 GET /get?a=1 ", "2 POST /post a=1&b=two&"), mResults); // Volley adds the last '&'
    }

    @Test
    public void errors() throws Exception {
        assertEquals(-1, mClient.addRequestQueue(null, 3, this));
        send(GET, "/missing", null, 4);
        idle(10000, () -> mResults.size() == 1);
        // stop(0) closes the listener at once, so the next request cannot connect and reports code
        // 0.
        mServer.stop(0);
        send(GET, "/", null, 5);
        idle(10000, () -> mResults.size() == 2);
        assertEquals(asList("4 com.android.volley.ServerError 404", "5 com.android.volley.NoConnectionError 0"),
                mResults);
    }

    @Test
    public void cancelling() throws Exception {
        // Beyond Integer's cache, each boxing of 1000 is a new object.
        send(GET, "/a", null, 1000);
        send(GET, "/b", null, 7);
        // Waits for both server answers rather than both callbacks, so request 1000 can still be
        // removed before delivery; idling a full second afterwards shows that its callback never
        // comes.
        idle(10000, () -> mAnswered == 2);
        mClient.removeRequest(1000);
        idle(1000, () -> false);
        assertEquals(asList("7 GET /b "), mResults);

        send(GET, "/c", null, 8);
        send(GET, "/d", null, 9);
        idle(10000, () -> mAnswered == 4);
        // Both requests were answered by the server before this call, and the unchanged size shows
        // that neither 8 nor 9 reaches the listener.
        mClient.removeRequestAll();
        idle(1000, () -> false);
        assertEquals(1, mResults.size());
    }
}
