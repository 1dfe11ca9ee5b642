/*
 * Checks HttpPostClient against a local MockWebServer that the JUnit rule starts and shuts down
 * around each test. Each test queues a canned body, calls the client and then reads the recorded
 * request back. The tests cover GET and POST headers and bodies, how empty, non-JSON and
 * non-object answers are reported, and the result when the server is gone.
 */
package com.cymevio.besttvvideos.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpPostClientTest {
    @Rule
    public final MockWebServer server = new MockWebServer();
    private String url;

    @Before
    public void serverUrl() {
        // The URL is read in each test because the rule starts a fresh server, on its own port,
        // for every test.
        url = server.url("/api").toString();
    }

    private void serve(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    @Test
    public void getAsksForJsonAndParsesTheAnswer() throws Exception {
        serve("{\"videos\":3}");
        assertEquals(3, HttpPostClient.sendHttpPost(url).getInt("videos"));
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("application/json", request.getHeader("Accept"));

        // An empty body gives null, while unparsable text comes back wrapped as result "failed"
        // with the raw text under data.
        serve("");
        assertNull(HttpPostClient.sendHttpPost(url));

        serve("not json");
        JSONObject failed = HttpPostClient.sendHttpPost(url);
        assertEquals("failed", failed.getString("result"));
        assertEquals("not json", failed.getString("data"));
    }

    @Test
    public void postSendsTheJsonBody() throws Exception {
        serve("{\"saved\":true}");
        JSONObject sent = new JSONObject().put("title", "Kyoto Temples");
        assertEquals(true, HttpPostClient.sendHttpPost(url, sent).getBoolean("saved"));
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"));
        assertEquals(sent.toString(), request.getBody().readUtf8());
    }

    @Test
    public void unreachableServerGivesResultFalse() throws Exception {
        // Shutting the server down first makes the connection fail, which both overloads report as
        // result "false" instead of throwing.
        server.shutdown();
        assertEquals("false", HttpPostClient.sendHttpPost(url).getString("result"));
        assertEquals("false", HttpPostClient.sendHttpPost(url, new JSONObject()).getString("result"));
    }

    @Test
    public void getJsonParsesObjectsOnly() throws Exception {
        serve("{\"ok\":1}");
        assertEquals(1, HttpPostClient.getJSON(url).getInt("ok"));
        assertEquals("GET", server.takeRequest().getMethod());

        // A JSON array is valid JSON but not an object, so getJSON gives null for it.
        serve("[1]");
        assertNull(HttpPostClient.getJSON(url));
    }
}
