/*
 * Runs HttpRequest exactly as the app does against the stub server and turns its callback into a
 * string. The form goes in the body for POST and in the query for GET. 503 replies are retried, up
 * to sixteen attempts in all. Any other error code is returned at once with its body.
 */
package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import stubs.StubServer;

/** HttpRequest's request rules against the stand-in: GET/POST form, 503 retries and error replies. */
public class HttpRequestTest extends AppTestBase {
    /**
     * Written by the callback and polled by request(), which clears it before each call.
     */
    private String result;

    /** Runs one request as the app does and waits for its callback: "ok:<body>" or "error <code>:<text>". */
    private String request(String name, String params, boolean get) {
        result = null;
        new HttpRequest(new HttpRequest.Callback() {
            @Override public void onError(int rc, String msg) { result = "error " + rc + ":" + msg; }
            @Override public void onSuccess(String data) { result = "ok:" + data; }
        }, app).execute(new String[]{app.getString(R.string.fenlano_api_url), name, params}, get);
        // The request completes asynchronously, so the looper is run until a callback has set
        // result.
        idleUntil(() -> result != null);
        return result;
    }

    @Test
    public void formGoesInTheBodyForPostAndInTheQueryForGet() {
        assertTrue(result, request("ref", "name=STREETS", false).contains("\"version\":\"v1\""));
        StubServer.Request post = server.lastRequest("ref");
        assertEquals("POST /api/ref", post.method + " " + post.path);
        // src and verApp are added ahead of the caller's own form fields.
        assertEquals("{src=1, verApp=121, name=STREETS}", post.params.toString());
        assertTrue(result, request("ref", "name=SITES_P", true).startsWith("ok:"));
        StubServer.Request get = server.lastRequest("ref");
        assertEquals("GET /api/ref", get.method + " " + get.path);
        assertEquals("{src=1, verApp=121, name=SITES_P}", get.params.toString());
    }

    @Test
    public void unavailableIsRetriedUntilItAnswers() {
        server.setUnavailable(2);
        assertTrue(result, request("infonk", null, false).contains("DUTYDATE"));
        // Two 503 replies and then an answer make three attempts.
        assertEquals(3, count("infonk"));
    }

    @Test
    public void retriesStopAfterSixteenAttempts() {
        server.setUnavailable(16);
        assertEquals("error 503:", request("infonk", null, false));
        // After sixteen 503 replies it stops and reports 503 with empty text.
        assertEquals(16, count("infonk"));
    }

    @Test
    public void otherErrorIsNotRetriedAndPassesItsBody() {
        assertEquals("error 404:Unknown reference: NOPE", request("ref", "name=NOPE", false));
        // A 404 is sent once, and its body becomes the error text.
        assertEquals(1, count("ref"));
    }
}
