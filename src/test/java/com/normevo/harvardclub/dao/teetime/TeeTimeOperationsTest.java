package com.normevo.harvardclub.dao.teetime;

import static org.junit.Assert.*;
import com.google.gson.Gson;
import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.coredata.MemberBuddy;
import com.normevo.harvardclub.dao.Response;
import com.normevo.harvardclub.model.event.Message;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class TeeTimeOperationsTest {

    private TestServer server;
    private TeeTimeOperationsNorthstarJson ops;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        ops = new TeeTimeOperationsNorthstarJson(server.client);
    }

    @Test
    public void courseAndSheetLookups() throws Exception {
        server.two(Course.class, "GET teetime/get-tee-time-courses", ops::loadCourses);
        server.one(Course.class, "GET teetime/get-course-by-course-id/12", cb -> ops.getCourseByCourseId(12, cb));
        server.two(ResourceTeeTime.class, "POST teetime/get-course-resources {}", cb -> ops.loadCourseResources(new CourseResourceSearchCriteria(), cb));
        server.one(TeeTimeProperties.class, "GET teetime/get-tee-time-properties", ops::loadProperties);
        server.one(TeeTimeResources.class, "GET teetime/get-tee-time-resources", ops::getTeeTimeResources);
        server.one(TeeTimeData.class, "POST teetime/load-tee-time-data {}", cb -> ops.loadTeeTimeData(new TeeTimeDataCriteria(), cb));
        server.one(TeeSlot.class, "GET teetime/get-tee-slot/12/340", cb -> ops.getTeeSlot(12, 340, cb));
        server.two(TeeSlotProperty.class, "POST teetime/get-tee-slot-criteria {}", cb -> ops.getTeeSlotCriteria(new TeeSlotPropertyCriteria(), cb));
        assertEquals(3, server.call("3", "GET teetime/get-available-players-count-on-slot/340", cb -> ops.getAvailablePlayersCountOnSlot(340, cb)));
        assertEquals(true, server.call("true", "POST teetime/get-caddie-allowed {}", cb -> ops.getCaddieAllowed(new CourseResourceSearchCriteriaSlotTime(), cb)));
        assertEquals("02:15:00", server.call("\"02:15:00\"", "GET teetime/get-advance-booking-timer/2024-05-01", cb -> ops.getAdvanceBookingTimer("2024-05-01", cb)));
    }

    @Test
    public void courseViewDecodesOnlyAMapOrAStringReply() throws Exception {
        CourseViewSearchCriteria criteria = new CourseViewSearchCriteria();
        assertTrue(server.call("{\"courseId\":12}", "POST teetime/get-course-view {}", cb -> ops.loadCourseView(criteria, cb)) instanceof CourseViewTeeTime);
        assertTrue(server.call("\"{\\\"courseId\\\":12}\"", "POST teetime/get-course-view {}", cb -> ops.loadCourseView(criteria, cb)) instanceof CourseViewTeeTime);
        assertNull(server.call("[{}]", "POST teetime/get-course-view {}", cb -> ops.loadCourseView(criteria, cb)));
        Response failed = (Response) server.call("\"closed\"", "POST teetime/get-course-view {}", cb -> ops.loadCourseView(criteria, cb));
        assertTrue(failed.getResponseMessage().startsWith("Network not connected"));
    }

    @Test
    public void lockReserveAndUnlock() throws Exception {
        TeeTimeReservationRequest request = new TeeTimeReservationRequest();
        TeeTimeMultiReservationRequest multi = new TeeTimeMultiReservationRequest();
        assertEquals(true, server.call("true", "POST teetime/lock-for-reservation {}", cb -> ops.lockForReservation(request, cb)));
        server.one(NextAvailableSlot.class, "POST teetime/check-reservation-lock-availability-new {}", cb -> ops.checkReservationLockAvailability(request, cb));
        assertEquals(true, server.call("true", "POST teetime/get-continue-reservation {}", cb -> ops.continueReservation(request, cb)));
        server.one(TeeSheetReservationResponse.class, "POST teetime/reserve {}", cb -> ops.reserve(request, cb));
        server.two(TeeSheetReservationResponse.class, "POST teetime/reserve-new-tee-time {}", cb -> ops.reserveNewTeeTime(multi, cb));
        assertEquals(false, server.call("false", "POST teetime/unlock-for-reservation {}", cb -> ops.unlockForReservation(request, cb)));
        assertEquals(true, server.call("true", "POST teetime/unlock-for-multi-reservation {}", cb -> ops.unlockForReservation(multi, cb)));
        server.one(Message.class, "GET activities/remove-client-id/12/77", cb -> ops.removeClientID(12, 77, cb));
    }

    @Test
    public void lockErrorsAndEmptyLockChecksReachTheCallerUndecoded() throws Exception {
        server.reply("01", "Slot is locked", "{\"lockedBy\":31}").ok("null");
        Response response = TestServer.await(cb -> ops.lockForReservation(new TeeTimeReservationRequest(), cb));
        assertEquals("Slot is locked", response.getResponseMessage());
        assertEquals(31, ((Map<?, ?>) response.getResponse()).get("lockedBy"));
        response = TestServer.await(cb -> ops.checkReservationLockAvailability(new TeeTimeReservationRequest(), cb));
        assertEquals("00", response.getResponseCode());
        assertNull(response.getResponse());
    }

    @Test
    public void myReservationsLoadAndCancel() throws Exception {
        server.two(ReservationTeeTime.class, "GET teetime/get-last-three-reservations/31", cb -> ops.loadLastThreeReservations(31, cb));
        server.one(ReservationTeeTime.class, "GET teetime/get-reservation-by-id/12/900", cb -> ops.loadReservationById(12, 900, cb));
        server.one(TeeTimeReservationRequestExtended.class, "GET teetime/load-reservation-by-id-with-request/12/900", cb -> ops.loadReservationByIdWithRequest(12, 900, cb));
        server.one(TeeSheetReservationResponse.class, "POST teetime/cancel-tee-time-reservation {}", cb -> ops.cancelReservation(new TeeTimeReservationRequest(), cb));
    }

    @Test
    public void guestsAndMemberCart() throws Exception {
        MemberBuddy guest = new Gson().fromJson("{\"memberId\":45}", MemberBuddy.class);
        assertEquals(true, server.call("true", "GET teetime/delete-guest-from-teetime/45", cb -> ops.deleteGuestFromTeetime(guest, cb)));
        assertEquals(false, server.call("false", "POST teetime/update-external-guest {\"memberId\":45}", cb -> ops.updateExternalGuest(guest, cb)));
        assertEquals("2 carts", server.call("\"2 carts\"", "GET teetime/get-member-interest-cart/12/31/2024-05-01", cb -> ops.getMemberInterestCart(12, 31, "2024-05-01", cb)));
    }

    @Test
    public void lotteryTimingsRequestsAndCancel() throws Exception {
        server.one(LotteryTime.class, "POST teetime/get-earliest-and-latest-timings {}", cb -> ops.getEarliestAndLatestTimings(new LotteryCriteria(), cb));
        server.one(LotteryTime.class, "GET teetime/get-lottery-alternate-timings/12/340/2024-05-01", cb -> ops.loadLotteryAlternateTimings(12, 340, "2024-05-01", cb));
        server.two(ReservationTeeTimeExtended.class, "GET teetime/get-lottery-requests/31", cb -> ops.getLotteryRequests(31, cb));
        server.one(LotteryReservationTeeTimeExtended.class, "GET teetime/get-lottery-request-by-id/8/31", cb -> ops.getLotteryRequestById(8, 31, cb));
        assertEquals(true, server.call("true", "GET teetime/cancel-lottery-requests/8,9", cb -> ops.cancelLotteryRequests("8,9", cb)));
        assertEquals(false, server.call("false", "GET teetime/cancel-lottery-requests-for-myself/8", cb -> ops.cancelLotteryRequestsForMyself("8", cb)));
    }

    @Test
    public void updatesDecodeAsPushedDataOrFallBackToABlock() throws Exception {
        SheetRequestHeader header = new SheetRequestHeader();
        List<?> pushed = (List<?>) server.call("[{\"venueId\":7,\"blockStatus\":2}]", "POST sports/request-for-updates {}", cb -> ops.requestForUpdates(header, cb));
        assertEquals(7, ((PushedData) pushed.get(0)).getVenueId());
        assertTrue(server.call("{\"blockId\":3}", "POST sports/request-for-updates {}", cb -> ops.requestForUpdates(header, cb)) instanceof TeeSheetBlockDTO);
    }
}
