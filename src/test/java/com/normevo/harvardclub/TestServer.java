/*
 * Runs a MockWebServer on the loopback address as the club's server and builds a Client that
 * points at it. The constructor installs that Client in the Configuration singleton, so managers
 * created afterwards send their requests to this server. A test queues a reply with reply or ok,
 * then starts a manager call through await, which pumps Robolectric's main looper until the call's
 * callback hands back a Response. call strings these steps together and compares the recorded
 * request with an expected "VERB path body" string; one and two then check the class of the
 * decoded payload. A reply must be queued before its call is made.
 */
package com.normevo.harvardclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.Configuration;
import com.normevo.harvardclub.dao.Response;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A MockWebServer on loopback that plays the club's server, and the club that points at it. */
public class TestServer {

    /**
     * Matches the application name "club" and the URL extension "api/jsonws" set in the
     * constructor; call strips it, so expected request strings name only the endpoint.
     */
    public static final String BASE = "/club/api/jsonws/";

    public final MockWebServer server = new MockWebServer();
    public final Client client = new Client();

    public TestServer() throws IOException {
        // Port 0 lets the system pick a free port, which getPort then reads back for the client.
        server.start(InetAddress.getLoopbackAddress(), 0);
        client.setProtocol("http");
        client.setClientServer(server.getHostName());
        client.setClientServerPort(server.getPort());
        client.setApplicationName("club");
        client.setUrlExt("api/jsonws");
        client.setDataSourceType(1);
        // Replaces whatever client the singleton held, so the last TestServer built in a test is
        // the one requests reach.
        Configuration.getInstance().setClient(client);
    }

    /** Queues one reply in the server's envelope; payload is JSON text. */
    public TestServer reply(String code, String message, String payload) {
        // The payload is pasted in unquoted, so it must already be JSON text; ok("[30,60]") sends
        // {"responseCode":"20","responseMessage":"OK","response":[30,60]}. Returning this allows
        // new TestServer().ok(...).
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"responseCode\":\"" + code + "\",\"responseMessage\":\"" + message + "\",\"response\":" + payload + "}"));
        return this;
    }

    public TestServer ok(String payload) {
        return reply("20", "OK", payload);
    }

    public RecordedRequest request() throws InterruptedException {
        // takeRequest returns null after five seconds with no request, which the next line turns
        // into a failure.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        return request;
    }

    /** Answers payload to the call, checks its request ("VERB path-under-BASE[ raw body]") and returns the decoded reply. */
    public Object call(String payload, String request, Consumer<OnFetchData> call) throws InterruptedException {
        ok(payload);
        Response response = await(call);
        RecordedRequest sent = request();
        // readUtf8 consumes the recorded body buffer, so it is read only once here.
        String body = sent.getBody().readUtf8();
        // A POST to /club/api/jsonws/activities/get-activities with body {} becomes "POST
        // activities/get-activities {}"; a GET with no body becomes "GET ping/simple", with no
        // trailing space.
        assertEquals(request, sent.getMethod() + " " + sent.getPath().replaceFirst("^" + BASE, "") + (body.isEmpty() ? "" : " " + body));
        assertTrue(response.isValid());
        return response.getResponse();
    }

    /** The call decodes {} as a type. */
    public void one(Class<?> type, String request, Consumer<OnFetchData> call) throws InterruptedException {
        // Compares exact classes, so a subclass of type fails the check.
        assertEquals(type, call("{}", request, call).getClass());
    }

    /** The call decodes [{},{}] as a list of two of type. */
    public void two(Class<?> type, String request, Consumer<OnFetchData> call) throws InterruptedException {
        List<?> rows = (List<?>) call("[{},{}]", request, call);
        assertEquals(2, rows.size());
        rows.forEach(row -> assertEquals(type, row.getClass()));
    }

    /** Makes the call and runs the main looper until its callback has answered. */
    public static Response await(Consumer<OnFetchData> call) throws InterruptedException {
        // The callback may run on a thread other than the test's; AtomicReference makes its set
        // visible to the polling loop.
        AtomicReference<Response> answer = new AtomicReference<>();
        call.accept(answer::set);
        idleUntil(() -> answer.get() != null);
        // Reached with null when idleUntil gave up, or when the callback passed null; both fail
        // here.
        assertNotNull("no answer", answer.get());
        return answer.get();
    }

    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds with a 25 ms sleep, about five seconds of waiting. The condition is
        // tested before each round and again after idling, so no sleep follows an answer.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Runs every task queued on the main looper so far; a callback posted there is
            // delivered only by this call.
            shadowOf(Looper.getMainLooper()).idle();
            if (!done.getAsBoolean()) {
                Thread.sleep(25);
            }
        }
    }
}
