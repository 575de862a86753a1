package com.normevo.harvardclub.dao.dining;

import static org.junit.Assert.*;

import android.content.Context;

import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.dao.NetworkOperations;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** Base of the module tests: a TestServer per test. */
public abstract class ServerCalls {

    protected final Context app = RuntimeEnvironment.getApplication();
    protected TestServer server;

    @Before
    public void startServer() throws Exception {
        server = new TestServer();
    }

    /** Checks "VERB path" (+ a POST body's non-null fields) and returns the decoded reply. */
    protected Object call(String payload, String request, Consumer<OnFetchData> call) throws Exception {
        server.ok(payload);
        var response = TestServer.await(call);
        var sent = server.request();
        String line = sent.getMethod() + " " + sent.getPath().replaceFirst(TestServer.BASE, "");
        if (sent.getBodySize() > 0) {
            Map<?, ?> body = NetworkOperations.MAPPER.readValue(sent.getBody().readUtf8(), Map.class);
            body.values().removeIf(value -> value == null);
            line += " " + body;
        }
        assertEquals(request, line);
        assertTrue(response.isValid());
        return response.getResponse();
    }

    protected void two(Class<?> type, String request, Consumer<OnFetchData> call) throws Exception {
        List<?> rows = (List<?>) call("[{},{}]", request, call);
        assertEquals(2, rows.size());
        rows.forEach(row -> assertEquals(type, row.getClass()));
    }

    protected void one(Class<?> type, String request, Consumer<OnFetchData> call) throws Exception {
        assertEquals(type, call("{}", request, call).getClass());
    }
}
