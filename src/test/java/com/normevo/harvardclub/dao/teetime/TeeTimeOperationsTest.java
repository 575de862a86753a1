package com.normevo.harvardclub.dao.teetime;

import static org.junit.Assert.*;
import com.google.gson.Gson;
import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.MemberBuddy;
import com.normevo.harvardclub.dao.Response;
import com.normevo.harvardclub.model.event.Message;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.*;
import java.util.function.Consumer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class TeeTimeOperationsTest {

    private TestServer server;
    private TeeTimeOperationsNorthstarJson ops;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        ops = new TeeTimeOperationsNorthstarJson(server.client);
    }

    // GET when body is null; returns the decoded reply
    private Object call(String payload, String path, String body, Consumer<OnFetchData> call) throws Exception {
        server.ok(payload);
        Object reply = TestServer.await(call).getResponse();
        RecordedRequest request = server.request();
        assertEquals((body == null ? "GET " : "POST ") + TestServer.BASE + path + " " + (body == null ? "" : body), request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
        return reply;
    }

    private static Class<?> firstType(Object list) {
        return ((List<?>) list).get(0).getClass();
    }

    @Test
    public void courseAndSheetLookups() throws Exception {
        assertEquals(Course.class, firstType(call("[{}]", "teetime/get-tee-time-courses", null, ops::loadCourses)));
        assertTrue(call("{}", "teetime/get-course-by-course-id/12", null, cb -> ops.getCourseByCourseId(12, cb)) instanceof Course);
        assertEquals(ResourceTeeTime.class, firstType(call("[{}]", "teetime/get-course-resources", "{}", cb -> ops.loadCourseResources(new CourseResourceSearchCriteria(), cb))));
        assertTrue(call("{}", "teetime/get-tee-time-properties", null, ops::loadProperties) instanceof TeeTimeProperties);
        assertTrue(call("{}", "teetime/get-tee-time-resources", null, ops::getTeeTimeResources) instanceof TeeTimeResources);
        assertTrue(call("{}", "teetime/load-tee-time-data", "{}", cb -> ops.loadTeeTimeData(new TeeTimeDataCriteria(), cb)) instanceof TeeTimeData);
        assertTrue(call("{}", "teetime/get-tee-slot/12/340", null, cb -> ops.getTeeSlot(12, 340, cb)) instanceof TeeSlot);
        assertEquals(TeeSlotProperty.class, firstType(call("[{}]", "teetime/get-tee-slot-criteria", "{}", cb -> ops.getTeeSlotCriteria(new TeeSlotPropertyCriteria(), cb))));
        assertEquals(3, call("3", "teetime/get-available-players-count-on-slot/340", null, cb -> ops.getAvailablePlayersCountOnSlot(340, cb)));
        assertEquals(true, call("true", "teetime/get-caddie-allowed", "{}", cb -> ops.getCaddieAllowed(new CourseResourceSearchCriteriaSlotTime(), cb)));
        assertEquals("02:15:00", call("\"02:15:00\"", "teetime/get-advance-booking-timer/2024-05-01", null, cb -> ops.getAdvanceBookingTimer("2024-05-01", cb)));
    }

    @Test
    public void courseViewDecodesOnlyAMapOrAStringReply() throws Exception {
        CourseViewSearchCriteria criteria = new CourseViewSearchCriteria();
        assertTrue(call("{\"courseId\":12}", "teetime/get-course-view", "{}", cb -> ops.loadCourseView(criteria, cb)) instanceof CourseViewTeeTime);
        assertTrue(call("\"{\\\"courseId\\\":12}\"", "teetime/get-course-view", "{}", cb -> ops.loadCourseView(criteria, cb)) instanceof CourseViewTeeTime);
        assertNull(call("[{}]", "teetime/get-course-view", "{}", cb -> ops.loadCourseView(criteria, cb)));
        Response failed = (Response) call("\"closed\"", "teetime/get-course-view", "{}", cb -> ops.loadCourseView(criteria, cb));
        assertTrue(failed.getResponseMessage().startsWith("Network not connected"));
    }

    @Test
    public void lockReserveAndUnlock() throws Exception {
        TeeTimeReservationRequest request = new TeeTimeReservationRequest();
        TeeTimeMultiReservationRequest multi = new TeeTimeMultiReservationRequest();
        assertEquals(true, call("true", "teetime/lock-for-reservation", "{}", cb -> ops.lockForReservation(request, cb)));
        assertTrue(call("{}", "teetime/check-reservation-lock-availability-new", "{}", cb -> ops.checkReservationLockAvailability(request, cb)) instanceof NextAvailableSlot);
        assertEquals(true, call("true", "teetime/get-continue-reservation", "{}", cb -> ops.continueReservation(request, cb)));
        assertTrue(call("{}", "teetime/reserve", "{}", cb -> ops.reserve(request, cb)) instanceof TeeSheetReservationResponse);
        assertEquals(TeeSheetReservationResponse.class, firstType(call("[{}]", "teetime/reserve-new-tee-time", "{}", cb -> ops.reserveNewTeeTime(multi, cb))));
        assertEquals(false, call("false", "teetime/unlock-for-reservation", "{}", cb -> ops.unlockForReservation(request, cb)));
        assertEquals(true, call("true", "teetime/unlock-for-multi-reservation", "{}", cb -> ops.unlockForReservation(multi, cb)));
        assertTrue(call("{}", "activities/remove-client-id/12/77", null, cb -> ops.removeClientID(12, 77, cb)) instanceof Message);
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
        assertEquals(ReservationTeeTime.class, firstType(call("[{}]", "teetime/get-last-three-reservations/31", null, cb -> ops.loadLastThreeReservations(31, cb))));
        assertTrue(call("{}", "teetime/get-reservation-by-id/12/900", null, cb -> ops.loadReservationById(12, 900, cb)) instanceof ReservationTeeTime);
        assertTrue(call("{}", "teetime/load-reservation-by-id-with-request/12/900", null, cb -> ops.loadReservationByIdWithRequest(12, 900, cb)) instanceof TeeTimeReservationRequestExtended);
        assertTrue(call("{}", "teetime/cancel-tee-time-reservation", "{}", cb -> ops.cancelReservation(new TeeTimeReservationRequest(), cb)) instanceof TeeSheetReservationResponse);
    }

    @Test
    public void guestsAndMemberCart() throws Exception {
        MemberBuddy guest = new Gson().fromJson("{\"memberId\":45}", MemberBuddy.class);
        assertEquals(true, call("true", "teetime/delete-guest-from-teetime/45", null, cb -> ops.deleteGuestFromTeetime(guest, cb)));
        assertEquals(false, call("false", "teetime/update-external-guest", "{\"memberId\":45}", cb -> ops.updateExternalGuest(guest, cb)));
        assertEquals("2 carts", call("\"2 carts\"", "teetime/get-member-interest-cart/12/31/2024-05-01", null, cb -> ops.getMemberInterestCart(12, 31, "2024-05-01", cb)));
    }

    @Test
    public void lotteryTimingsRequestsAndCancel() throws Exception {
        assertTrue(call("{}", "teetime/get-earliest-and-latest-timings", "{}", cb -> ops.getEarliestAndLatestTimings(new LotteryCriteria(), cb)) instanceof LotteryTime);
        assertTrue(call("{}", "teetime/get-lottery-alternate-timings/12/340/2024-05-01", null, cb -> ops.loadLotteryAlternateTimings(12, 340, "2024-05-01", cb)) instanceof LotteryTime);
        assertEquals(ReservationTeeTimeExtended.class, firstType(call("[{}]", "teetime/get-lottery-requests/31", null, cb -> ops.getLotteryRequests(31, cb))));
        assertTrue(call("{}", "teetime/get-lottery-request-by-id/8/31", null, cb -> ops.getLotteryRequestById(8, 31, cb)) instanceof LotteryReservationTeeTimeExtended);
        assertEquals(true, call("true", "teetime/cancel-lottery-requests/8,9", null, cb -> ops.cancelLotteryRequests("8,9", cb)));
        assertEquals(false, call("false", "teetime/cancel-lottery-requests-for-myself/8", null, cb -> ops.cancelLotteryRequestsForMyself("8", cb)));
    }

    @Test
    public void updatesDecodeAsPushedDataOrFallBackToABlock() throws Exception {
        SheetRequestHeader header = new SheetRequestHeader();
        List<?> pushed = (List<?>) call("[{\"venueId\":7,\"blockStatus\":2}]", "sports/request-for-updates", "{}", cb -> ops.requestForUpdates(header, cb));
        assertEquals(7, ((PushedData) pushed.get(0)).getVenueId());
        assertTrue(call("{\"blockId\":3}", "sports/request-for-updates", "{}", cb -> ops.requestForUpdates(header, cb)) instanceof TeeSheetBlockDTO);
    }
}
