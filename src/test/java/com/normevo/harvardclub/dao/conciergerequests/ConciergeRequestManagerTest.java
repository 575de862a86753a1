/*
 * Checks each ConciergeRequestManager call against a fresh TestServer: the request it sends and
 * the type its reply decodes to.
 */
package com.normevo.harvardclub.dao.conciergerequests;

import static org.junit.Assert.assertEquals;

import com.normevo.harvardclub.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConciergeRequestManagerTest {

    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @Test
    public void conciergeCalls() throws Exception {
        var m = new ConciergeRequestManager(RuntimeEnvironment.getApplication());
        server.two(RequestArea.class, "GET concierge/get-request-areas", m::getRequestAreas);
        // RequestTypeCriteria(7, 12) serializes as memberId 7 and moduleId 12.
        server.two(RequestType.class, "POST concierge/get-request-types {\"memberId\":7,\"moduleId\":12}", c -> m.getRequestTypes(new RequestTypeCriteria(7, 12), c));
        var request = new ConciergeRequest();
        request.setMemberId(7);
        // Begins with a space, because call joins path and body with one. Only memberId was set,
        // but a new request also carries "Message" as conciergeMessage.
        String body = " {\"images\":null,\"lifeCycleStatusText\":null,\"memberId\":7,\"requestArea\":null,\"requestType\":null,"
                + "\"requestedText\":null,\"conciergeMessage\":\"Message\"}";
        server.two(ConciergeRequest.class, "POST concierge/get-requests" + body, c -> m.getRequests(request, c));
        // Creating a request answers with a bare string, returned as is.
        assertEquals("R-100", server.call("\"R-100\"", "POST concierge/create-concierge-request" + body, c -> m.createServiceRequest(request, c)));
    }
}
