/*
 * Declares the tee-time operations: course, resource and slot lookups; member reservations, with
 * separate calls to lock a slot, check the lock, continue, reserve, cancel and unlock; lottery
 * requests and cancellations; guest edits; and sheet update requests. Every method is void. The
 * single-reservation steps take TeeTimeReservationRequest, while reserveNewTeeTime and two unlock
 * calls take TeeTimeMultiReservationRequest.
 */
package com.normevo.harvardclub.dao.teetime;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.MemberBuddy;

// Tee time and lottery server calls; results arrive through onFetchData.
public interface TeeTimeOperations {

    /**
     * The ids are passed as one String rather than a list. The ForMyself variant below has the
     * same signature.
     */
    void cancelLotteryRequests(String lotteryRequestIds, OnFetchData onFetchData);

    void cancelLotteryRequestsForMyself(String lotteryRequestIds, OnFetchData onFetchData);

    void cancelReservation(TeeTimeReservationRequest teeTimeReservationRequest, OnFetchData onFetchData);

    void checkReservationLockAvailability(TeeTimeReservationRequest teeTimeReservationRequest, OnFetchData onFetchData);

    void continueReservation(TeeTimeReservationRequest teeTimeReservationRequest, OnFetchData onFetchData);

    void deleteGuestFromTeetime(MemberBuddy guest, OnFetchData onFetchData);

    void getAdvanceBookingTimer(String date, OnFetchData onFetchData);

    void getAvailablePlayersCountOnSlot(int slotId, OnFetchData onFetchData);

    void getCaddieAllowed(CourseResourceSearchCriteriaSlotTime courseResourceSearchCriteriaSlotTime, OnFetchData onFetchData);

    void getCourseByCourseId(int courseId, OnFetchData onFetchData);

    void getEarliestAndLatestTimings(LotteryCriteria request, OnFetchData onFetchData);

    /**
     * lotteryId comes before memberId, and both are int, so a swap compiles unnoticed.
     */
    void getLotteryRequestById(int lotteryId, int memberId, OnFetchData onFetchData);

    void getLotteryRequests(int memberId, OnFetchData onFetchData);

    void getMaxPlayersMemberRule(TeeTimeReservationRequest request, OnFetchData onFetchData);

    /**
     * Takes courseId, then memberId, then the date as a String. This signature does not fix the
     * date's format.
     */
    void getMemberInterestCart(int courseId, int memberId, String date, OnFetchData onFetchData);

    void getReservationTeeTime(TeeTimeReservationCriteria request, OnFetchData onFetchData);

    void getTeeSlot(int courseId, int teeTimeId, OnFetchData onFetchData);

    void getTeeSlotCriteria(TeeSlotPropertyCriteria teeSlotPropertyCriteria, OnFetchData onFetchData);

    void getTeeTimeResources(OnFetchData onFetchData);

    void loadCourseResources(CourseResourceSearchCriteria request, OnFetchData onFetchData);

    void loadCourseView(CourseViewSearchCriteria courseViewSearchCriteria, OnFetchData onFetchData);

    void loadCourses(OnFetchData onFetchData);

    void loadLastThreeReservations(int memberId, OnFetchData onFetchData);

    void loadLotteryAlternateTimings(int courseId, int teetimeId, String date, OnFetchData onFetchData);

    void loadProperties(OnFetchData onFetchData);

    /**
     * Has the same signature as loadReservationByIdWithRequest below, and the two differ only by
     * name.
     */
    void loadReservationById(int courseId, int reservationId, OnFetchData onFetchData);

    void loadReservationByIdWithRequest(int courseId, int reservationId, OnFetchData onFetchData);

    void loadTeeTimeData(TeeTimeDataCriteria request, OnFetchData onFetchData);

    void lockForReservation(TeeTimeReservationRequest request, OnFetchData onFetchData);

    void removeClientID(int courseId, int id, OnFetchData onFetchData);

    void requestForUpdates(SheetRequestHeader timeTableTransfer, OnFetchData onFetchData);

    /**
     * Sends a batch, since LotteryReservationRequest wraps an ArrayList of
     * LotteryReservationTeeTime, the type of which requestLottery below takes one.
     */
    void requestLotteries(LotteryReservationRequest lotteryReservationRequest, OnFetchData onFetchData);

    void requestLottery(LotteryReservationTeeTime lotteryTeeTime, OnFetchData onFetchData);

    void reserve(TeeTimeReservationRequest request, OnFetchData onFetchData);

    void reserveNewTeeTime(TeeTimeMultiReservationRequest teeTimeMultiReservationRequest, OnFetchData onFetchData);

    /**
     * unlockForReservation is overloaded on the request type. The declared type of the argument
     * picks the form at compile time, and a bare null would be ambiguous.
     */
    void unlockForReservation(TeeTimeMultiReservationRequest teeTimeMultiReservationRequest, OnFetchData onFetchData);

    void unlockForReservation(TeeTimeReservationRequest teeTimeReservationRequest, OnFetchData onFetchData);

    /**
     * Takes the same argument type as the multi-reservation unlockForReservation overload, under a
     * separate method name.
     */
    void unlockForReservationForTeeTime(TeeTimeMultiReservationRequest teeTimeMultiReservationRequest, OnFetchData onFetchData);

    void updateExternalGuest(MemberBuddy guest, OnFetchData onFetchData);
}
