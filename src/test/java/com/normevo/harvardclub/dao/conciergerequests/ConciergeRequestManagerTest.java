package com.normevo.harvardclub.dao.conciergerequests;

import static org.junit.Assert.assertEquals;

import com.normevo.harvardclub.dao.dining.ServerCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConciergeRequestManagerTest extends ServerCalls {

    @Test
    public void conciergeCalls() throws Exception {
        var m = new ConciergeRequestManager(app);
        two(RequestArea.class, "GET concierge/get-request-areas", m::getRequestAreas);
        two(RequestType.class, "POST concierge/get-request-types {memberId=7, moduleId=12}", c -> m.getRequestTypes(new RequestTypeCriteria(7, 12), c));
        var request = new ConciergeRequest();
        request.setMemberId(7);
        String body = " {memberId=7, conciergeMessage=Message}";
        two(ConciergeRequest.class, "POST concierge/get-requests" + body, c -> m.getRequests(request, c));
        assertEquals("R-100", call("\"R-100\"", "POST concierge/create-concierge-request" + body, c -> m.createServiceRequest(request, c)));
    }
}
