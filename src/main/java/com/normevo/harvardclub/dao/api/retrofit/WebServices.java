/*
 * Declares the Retrofit HTTP API the app uses to reach its server, grouped by path prefix:
 * activities, client, concierge, dining, events, member, notification, parking, payment, sidemenu,
 * spa, sports, statement and teetime. A Retrofit instance turns the interface into an
 * implementation. For each method, @GET or @POST gives the verb and the relative path, and @Path
 * values fill the braces in that path. @Body objects are serialized by the instance's converter,
 * and @Header adds a request header. Every method returns an unexecuted Call<Response>, so nothing
 * is sent until the caller runs execute() or enqueue(), and a given Call can be run only once
 * (clone() gives a fresh one). All replies are read into the single Response type, so the
 * interface itself does not tell one endpoint's payload shape from another's.
 */
package com.normevo.harvardclub.dao.api.retrofit;

import com.normevo.harvardclub.coredata.Member;
import com.normevo.harvardclub.coredata.MemberBuddy;
import com.normevo.harvardclub.dao.Response;
import com.normevo.harvardclub.dao.activities.ActivitiesCriteria;
import com.normevo.harvardclub.dao.activities.ActivitiesReservationRequest;
import com.normevo.harvardclub.dao.activities.Activity;
import com.normevo.harvardclub.dao.activities.ActivityResourceSearchCriteria;
import com.normevo.harvardclub.dao.activities.ActivitySheetViewSearchCriteria;
import com.normevo.harvardclub.dao.activities.ActivityViewSearchCriteria;
import com.normevo.harvardclub.dao.activities.ReservationActivitiesMemberSearchRequest;
import com.normevo.harvardclub.dao.activities.ScheduledTrainerCriteria;
import com.normevo.harvardclub.dao.activities.SportsReservationRequest;
import com.normevo.harvardclub.dao.activities.SportsReservationRequestTrainer;
import com.normevo.harvardclub.dao.activities.TrainerViewSearchCriteria;
import com.normevo.harvardclub.dao.activities.extend.ActivityReservationViewSearchCriteria;
import com.normevo.harvardclub.dao.conciergerequests.ConciergeRequest;
import com.normevo.harvardclub.dao.conciergerequests.RequestTypeCriteria;
import com.normevo.harvardclub.dao.dining.model.DiningReservation;
import com.normevo.harvardclub.dao.dining.model.DiningReservationMemberSearch;
import com.normevo.harvardclub.dao.dining.model.DiningReservationRequest;
import com.normevo.harvardclub.dao.dining.model.UnreservedDiningSlotSearchCriteria;
import com.normevo.harvardclub.dao.events.MemberEventReservation;
import com.normevo.harvardclub.dao.events.UpcomingEventCriteria;
import com.normevo.harvardclub.dao.member.model.MemberRequest;
import com.normevo.harvardclub.dao.member.model.MemberRosterQuery;
import com.normevo.harvardclub.dao.member.model.MemberTrackerCriteria;
import com.normevo.harvardclub.dao.notification.NotificationWrapper;
import com.normevo.harvardclub.dao.parking.ParkingRequest;
import com.normevo.harvardclub.dao.spa.ProviderServiceSearchCriteria;
import com.normevo.harvardclub.dao.spa.SlotSearchCriteria;
import com.normevo.harvardclub.dao.spa.SpaReservationModelRequest;
import com.normevo.harvardclub.dao.statement.MemberCreditBookSearchCriteria;
import com.normevo.harvardclub.dao.statement.PrintService;
import com.normevo.harvardclub.dao.teetime.CourseResourceSearchCriteria;
import com.normevo.harvardclub.dao.teetime.CourseResourceSearchCriteriaSlotTime;
import com.normevo.harvardclub.dao.teetime.CourseViewSearchCriteria;
import com.normevo.harvardclub.dao.teetime.LotteryCriteria;
import com.normevo.harvardclub.dao.teetime.LotteryReservationTeeTime;
import com.normevo.harvardclub.dao.teetime.ReservationTeeTimeMemberSearch;
import com.normevo.harvardclub.dao.teetime.ReservationTeeTimeMemberSearchMultiReservation;
import com.normevo.harvardclub.dao.teetime.SheetRequestHeader;
import com.normevo.harvardclub.dao.teetime.TeeSlotPropertyCriteria;
import com.normevo.harvardclub.dao.teetime.TeeTimeDataCriteria;
import com.normevo.harvardclub.dao.teetime.TeeTimeMultiReservationRequest;
import com.normevo.harvardclub.dao.teetime.TeeTimeReservationCriteria;
import com.normevo.harvardclub.dao.teetime.TeeTimeReservationRequest;
import com.normevo.harvardclub.model.Employer;
import com.normevo.harvardclub.model.Occupation;
import com.normevo.harvardclub.model.chat.BuddiesRequestForReservation;
import com.normevo.harvardclub.model.event.EventMemberSearchExtended;
import com.normevo.harvardclub.model.event.EventReservationsListParams;
import com.normevo.harvardclub.model.member.MemberAddress;
import com.normevo.harvardclub.model.member.MemberSettingRequest;
import com.normevo.harvardclub.model.member.memberinterests.InterestGroup;
import com.normevo.harvardclub.model.payment.MemberACHAccount;
import com.normevo.harvardclub.model.payment.MemberCreditCardAccount;
import com.normevo.harvardclub.model.payment.PaymentGroup;
import com.normevo.harvardclub.model.registration.GuestRegistration;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Several method names are overloaded with different parameter types and different paths. Java
 * picks the overload from the argument's compile-time type, so the declared type of the object
 * passed, not just the name called, decides which endpoint is hit.
 */
public interface WebServices {
    // activities
    @POST("activities/cancel-activity-reservation")
    Call<Response> cancelActivityReservation(@Body ActivitiesReservationRequest request);

    /**
     * The int reference number is written into the path as decimal text: 42 gives
     * activities/check-cancellation-rule/42. As a primitive it can never be null.
     */
    @GET("activities/check-cancellation-rule/{referenceNo}")
    Call<Response> checkCancellationRule(@Path("referenceNo") int referenceNo);

    @POST("activities/get-activities")
    Call<Response> getActivities(@Body ActivitiesCriteria criteria);

    @POST("activities/get-activities-resources")
    Call<Response> getActivitiesResources(@Body ActivityResourceSearchCriteria criteria);

    /**
     * String path values are percent-encoded by Retrofit, so a value holding '/' is sent as %2F
     * and stays a single segment. A null value makes Retrofit throw IllegalArgumentException
     * instead of sending anything.
     */
    @GET("activities/get-activity-area-by-area-id/{areaId}")
    Call<Response> getActivityAreaByAreaId(@Path("areaId") String areaId);

    /**
     * Takes the same ActivitiesReservationRequest type as the duration, slot-duration,
     * trainer-duration, reserve, cancel and activities-unlock calls, so one request object can be
     * passed to each. Each Call serializes the object's state at the time it runs.
     */
    @POST("activities/get-activity-areas-for-trainer")
    Call<Response> getActivityAreasForTrainer(@Body ActivitiesReservationRequest criteria);

    @GET("activities/get-activity-by-activity-id/{activityId}")
    Call<Response> getActivityByActivityId(@Path("activityId") String activityId);

    @POST("activities/get-activity-duration")
    Call<Response> getActivityDuration(@Body ActivitiesReservationRequest criteria);

    /**
     * Posts a whole Activity as the body, unlike getActivityByActivityId and getProperties, which
     * identify the activity only through path segments.
     */
    @POST("activities/get-activity-properties")
    Call<Response> getActivityProperties(@Body Activity activity);

    /**
     * Path values are placed by placeholder name, not by argument position. For example, clubId
     * "7" and reservationId "120" give activities/get-activity-reservation-by-id/7/120.
     */
    @GET("activities/get-activity-reservation-by-id/{clubId}/{reservationId}")
    Call<Response> getActivityReservationById(@Path("clubId") String clubId, @Path("reservationId") String reservationId);

    @POST("activities/get-activity-sheet-view")
    Call<Response> getActivitySheetView(@Body ActivitySheetViewSearchCriteria criteria);

    /**
     * ActivityViewSearchCriteria declares no fields, so the body holds only what the converter
     * writes for an object with no data.
     */
    @POST("activities/get-activity-view")
    Call<Response> getActivityView(@Body ActivityViewSearchCriteria criteria);

    @GET("activities/get-activity-waivers/{activityReferenceNo}")
    Call<Response> getActivityWaivers(@Path("activityReferenceNo") String activityReferenceNo);

    /**
     * Takes clubId as a String here, while removeClientId takes it as an int. Callers holding one
     * form must convert it for the other.
     */
    @GET("activities/get-properties/{clubId}/{activityId}")
    Call<Response> getProperties(@Path("clubId") String clubId, @Path("activityId") String activityId);

    /**
     * ScheduledTrainerCriteria has no fields, so this body carries no criteria values of its own.
     */
    @POST("activities/get-scheduled-trainers")
    Call<Response> getScheduledTrainers(@Body ScheduledTrainerCriteria criteria);

    @POST("activities/get-slot-durations")
    Call<Response> getSlotDurations(@Body ActivitiesReservationRequest criteria);

    @POST("activities/get-trainer-duration-list")
    Call<Response> getTrainerDurationList(@Body ActivitiesReservationRequest criteria);

    /**
     * TrainerViewSearchCriteria has no fields, so this body carries no criteria values of its own.
     */
    @POST("activities/get-trainer-view")
    Call<Response> getTrainerView(@Body TrainerViewSearchCriteria criteria);

    @POST("activities/load-trainers")
    Call<Response> loadTrainers(@Body SportsReservationRequestTrainer criteria);

    /**
     * Both ids are ints, so they are written as plain decimal text. For example, 3 and 15 give
     * activities/remove-client-id/3/15.
     */
    @GET("activities/remove-client-id/{clubId}/{referenceNo}")
    Call<Response> removeClientId(@Path("clubId") int clubId, @Path("referenceNo") int referenceNo);

    @POST("activities/reserve-activity")
    Call<Response> reserveActivity(@Body ActivitiesReservationRequest criteria);

    // client
    @GET("client/get-client-by-code/{code}")
    Call<Response> dynamicCallGet(@Header("Authorization") String authorization, @Path("code") String code);

    /**
     * The path is a constant with no parameters, so every call requests the same resource. Asking
     * for a different one means changing this annotation.
     */
    @GET("theme/get-mobile-app-theme/2")
    Call<Response> getAppTheme();

    @GET("client/get-client/{clientId}")
    Call<Response> getClient(@Path("clientId") String clientId);

    @GET("client/get-client-font-family/{uuId}")
    Call<Response> getClientFontFamily(@Path("uuId") String uuId);

    /**
     * Has no parameters and no body, so the request is identical on every call; only the server's
     * reply varies.
     */
    @GET("ping/simple")
    Call<Response> ping();

    // concierge
    @POST("concierge/create-concierge-request")
    Call<Response> createConciergeRequest(@Body ConciergeRequest conciergeRequest);

    @GET("concierge/get-request-areas")
    Call<Response> getRequestAreas();

    /**
     * Posts the same ConciergeRequest type that createConciergeRequest posts; the two calls differ
     * only in their path.
     */
    @POST("concierge/get-requests")
    Call<Response> getRequests(@Body ConciergeRequest conciergeRequest);

    @POST("concierge/get-request-types")
    Call<Response> getRequestTypes(@Body RequestTypeCriteria requestTypeCriteria);

    // dining
    @POST("dining/cancel-dining-reservations")
    Call<Response> cancelDiningReservations(@Body DiningReservationRequest diningReservationRequest);

    /**
     * Both ints go into the path unchecked. For example, siteId 3 and durationInDays 30 give
     * dining/get-blocked-dates/3/30, and a negative value would be sent as "-30".
     */
    @GET("dining/get-blocked-dates/{siteId}/{durationInDays}")
    Call<Response> getBlockedDates(@Path("siteId") int siteId, @Path("durationInDays") int durationInDays);

    /**
     * Takes siteId as a String while getBlockedDates takes it as an int, so callers holding one
     * form must convert it for the other.
     */
    @GET("dining/get-dining-locations-by-site-id/{siteId}")
    Call<Response> getDiningLocationsBySiteId(@Path("siteId") String siteId);

    @GET("dining/get-dining-properties")
    Call<Response> getDiningProperties();

    /**
     * The reservation id fills the first segment and the site id the second. The named
     * placeholders keep each argument in its own segment whatever order the caller reads them in.
     */
    @GET("dining/get-dining-reservation/{reservationId}/{siteId}")
    Call<Response> getDiningReservation(@Path("reservationId") String reservationId, @Path("siteId") String siteId);

    @GET("dining/get-sites-by-module-id")
    Call<Response> getSitesByModuleId();

    @GET("dining/get-dining-locations")
    Call<Response> loadDiningLocations();

    @POST("dining/load-un-reserved-slots")
    Call<Response> loadUnReservedSlots(@Body UnreservedDiningSlotSearchCriteria diningSearchCriteria);

    /**
     * Posts a DiningReservation, while cancelDiningReservations posts a DiningReservationRequest.
     * The two calls need different body objects.
     */
    @POST("dining/reserve-dining")
    Call<Response> reserveDining(@Body DiningReservation diningReservation);

    // events
    @GET("events/cancel-reservation-extended/{memberId}/{reservationId}")
    Call<Response> cancelReservationExtended(@Path("memberId") int memberId, @Path("reservationId") int reservationId);

    /**
     * Shares MemberEventReservation with getAddOnCharges and getValidatedAttendeeAddOn, so one
     * object can be posted to all three paths. Nothing in this interface enforces an order between
     * them.
     */
    @POST("events/create-member-event-reservation")
    Call<Response> createMemberEventReservation(@Body MemberEventReservation eventReservation);

    @POST("events/get-add-on-charges")
    Call<Response> getAddOnCharges(@Body MemberEventReservation eventReservation);

    /**
     * Both ids are ints, with the event reservation id first and the member id second. For
     * example, (88, 12) gives events/get-event-by-reservation-id/88/12.
     */
    @GET("events/get-event-by-reservation-id/{eventReservationId}/{memberId}")
    Call<Response> getEventByReservationId(@Path("eventReservationId") int eventReservationId, @Path("memberId") int memberId);

    @GET("events/get-event-types/{categoryId}")
    Call<Response> getEventTypes(@Path("categoryId") String categoryId);

    @POST("events/get-filtered-events-extended")
    Call<Response> getFilteredEventsExtended(@Body UpcomingEventCriteria filterCriteria);

    @GET("events/get-quick-select-of-event-extended/{eventId}/{familyId}")
    Call<Response> getQuickSelectOfEventExtended(@Path("eventId") String eventId, @Path("familyId") String familyId);

    @POST("events/get-reservations-list")
    Call<Response> getReservationsList(@Body EventReservationsListParams eventReservationsListParams);

    @GET("events/get-up-coming-events-properties")
    Call<Response> getUpComingEventsProperties();

    @GET("events/get-up-coming-events-with-member-reservations-extended/{familyId}")
    Call<Response> getUpComingEventsWithMemberReservationsExtended(@Path("familyId") String familyId);

    /**
     * Identical to getUpComingEventsWithMemberReservationsExtended except for a second segment
     * carrying eventTypeId. A null eventTypeId makes Retrofit reject the request rather than fall
     * back to the unfiltered path.
     */
    @GET("events/get-up-coming-events-with-member-reservations-extended-filter/{familyId}/{eventTypeId}")
    Call<Response> getUpComingEventsWithMemberReservationsExtendedFilter(@Path("familyId") String familyId, @Path("eventTypeId") String eventTypeId);

    @POST("events/get-validated-attendee-add-on")
    Call<Response> getValidatedAttendeeAddOn(@Body MemberEventReservation eventReservation);

    /**
     * Member id comes first and event id second in this path. For example, (12, 501) gives
     * events/load-event-detail-extended/12/501.
     */
    @GET("events/load-event-detail-extended/{memberId}/{eventId}")
    Call<Response> loadEventDetailExtended(@Path("memberId") int memberId, @Path("eventId") int eventId);

    @GET("events/load-event-properties/{eventId}")
    Call<Response> loadEventProperties(@Path("eventId") int eventId);

    // member
    @POST("member/add-new-employer")
    Call<Response> addNewEmployer(@Body Employer employer);

    @POST("member/add-new-occupation")
    Call<Response> addNewOccupation(@Body Occupation occupation);

    @GET("member/check-in-by-member-location/{memberId}/{locationId}")
    Call<Response> checkInByMemberLocation(@Path("memberId") String memberId, @Path("locationId") String locationId);

    /**
     * Posts the same MemberAddress type that saveAddress posts; the path alone tells the two
     * operations apart.
     */
    @POST("member/delete-address")
    Call<Response> deleteAddress(@Body MemberAddress address);

    @GET("member/delete-dependant/{memberId}")
    Call<Response> deleteDependant(@Path("memberId") int memberId);

    /**
     * Both values go into path segments, so a last name holding spaces or reserved characters is
     * percent-encoded. For example, "St John" is sent as St%20John.
     */
    @GET("member/forgot-password/{id}/{lastName}")
    Call<Response> forgotPassword(@Path("id") String id, @Path("lastName") String lastName);

    @POST("member/get-activities-member-search")
    Call<Response> getActivitiesMemberSearch(@Body ReservationActivitiesMemberSearchRequest request);

    @GET("member/get-address-detail-properties/{id}/{addressId}")
    Call<Response> getAddressDetailProperties(@Path("id") String id, @Path("addressId") String addressId);

    @GET("member/get-address-types")
    Call<Response> getAddressTypes();

    @GET("member/get-app-info")
    Call<Response> getAppInfo();

    @GET("member/get-billing-address/{memberId}")
    Call<Response> getBillingAddress(@Path("memberId") String memberId);

    @POST("member/get-buddies-for-reservation")
    Call<Response> getBuddiesForReservation(@Body BuddiesRequestForReservation buddiesRequestForReservation);

    @GET("member/get-buddy-properties")
    Call<Response> getBuddyProperties();

    @GET("member/get-buddy-tags")
    Call<Response> getBuddyTags();

    /**
     * Shares MemberRosterQuery with getMemberRoster; only the path differs between the two calls.
     */
    @POST("member/get-chat-member-roster")
    Call<Response> getChatMemberRoster(@Body MemberRosterQuery query);

    @POST("member/get-event-reservation-members")
    Call<Response> getEventReservationMembers(@Body EventMemberSearchExtended memberSearch);

    @GET("member/get-friend-info/{friendId}")
    Call<Response> getFriendInfo(@Path("friendId") int friendId);

    /**
     * Overloaded with getMember(Member). A String argument selects this GET by id, while a Member
     * argument selects the POST to member/get-member-by-encrypted-id. A bare null argument matches
     * both overloads and does not compile without a cast.
     */
    @GET("member/get-member/{id}")
    Call<Response> getMember(@Path("id") String id);

    /**
     * Member is also the body for updateDeviceToken, updateDeviceUniqueId, updateMember,
     * validateMember and validateMemberLegacy. For these calls only the path differs.
     */
    @POST("member/get-member-by-encrypted-id")
    Call<Response> getMember(@Body Member member);

    @GET("member/get-member-addresses/{memberId}/{addressType}")
    Call<Response> getMemberAddresses(@Path("memberId") String memberId, @Path("addressType") String addressType);

    @GET("member/get-member-affiliations/{id}")
    Call<Response> getMemberAffiliations(@Path("id") int id);

    @GET("member/get-member-beacons/{memberId}")
    Call<Response> getMemberBeacons(@Path("memberId") String memberId);

    /**
     * Takes the same memberId argument as getMemberBeacons but targets a different path. Callers
     * choose between the two only by method name.
     */
    @GET("member/get-member-beacons-new/{memberId}")
    Call<Response> getMemberBeaconsNew(@Path("memberId") String memberId);

    @GET("member/get-member-card/{id}")
    Call<Response> getMemberCard(@Path("id") String id);

    @GET("member/get-member-committees/{id}")
    Call<Response> getMemberCommittees(@Path("id") int id);

    @GET("member/get-member-custom-preferences/{memberId}")
    Call<Response> getMemberCustomPreferences(@Path("memberId") String memberId);

    @GET("member/get-member-interests/{id}")
    Call<Response> getMemberInterests(@Path("id") int id);

    @POST("member/get-member-location")
    Call<Response> getMemberLocation(@Body MemberTrackerCriteria criteria);

    @GET("member/get-member-location-properties")
    Call<Response> getMemberLocationProperties();

    @GET("member/get-member-preferences/{id}")
    Call<Response> getMemberPreferences(@Path("id") String id);

    /**
     * Overloaded with a two-String form. This no-argument form requests
     * member/get-member-profile-properties, and the other appends id and memberId as two more
     * segments.
     */
    @GET("member/get-member-profile-properties")
    Call<Response> getMemberProfileProperties();

    @GET("member/get-member-profile-properties/{id}/{memberId}")
    Call<Response> getMemberProfileProperties(@Path("id") String id, @Path("memberId") String memberId);

    @GET("member/get-member-properties/{id}")
    Call<Response> getMemberProperties(@Path("id") String id);

    @GET("member/get-member-properties-self")
    Call<Response> getMemberPropertiesSelf();

    @GET("member/get-member-roaster-properties")
    Call<Response> getMemberRoasterProperties();

    /**
     * A null query would give the converter nothing to serialize; the interface itself performs no
     * null check on bodies.
     */
    @POST("member/get-member-roster")
    Call<Response> getMemberRoster(@Body MemberRosterQuery query);

    @GET("member/get-member-settings/{memberId}")
    Call<Response> getMemberSettings(@Path("memberId") String memberId);

    @POST("member/get-members-for-dining-reservation")
    Call<Response> getMembersForDiningReservation(@Body DiningReservationMemberSearch memberSearch);

    /**
     * Overloaded with the form below. A ReservationTeeTimeMemberSearch body selects this path, and
     * a ReservationTeeTimeMemberSearchMultiReservation body selects the -multi-reservation path.
     */
    @POST("member/get-members-for-tee-time-reservation")
    Call<Response> getMembersForTeeTimeReservation(@Body ReservationTeeTimeMemberSearch membersearch);

    @POST("member/get-members-for-tee-time-reservation-multi-reservation")
    Call<Response> getMembersForTeeTimeReservation(@Body ReservationTeeTimeMemberSearchMultiReservation membersearch);

    /**
     * The body types cross over between these two calls. The plural "-buddies" path takes the
     * MultiReservation search, while the singular "-buddy" path below takes the plain
     * ReservationTeeTimeMemberSearch.
     */
    @POST("member/get-members-for-tee-time-reservation-buddies")
    Call<Response> getMembersForTeeTimeReservationBuddies(@Body ReservationTeeTimeMemberSearchMultiReservation membersearch);

    @POST("member/get-members-for-tee-time-reservation-buddy")
    Call<Response> getMembersForTeeTimeReservationBuddy(@Body ReservationTeeTimeMemberSearch membersearch);

    @GET("member/get-member-types")
    Call<Response> getMemberTypes();

    @GET("member/get-privilages/{id}")
    Call<Response> getPrivilages(@Path("id") String id);

    @GET("member/get-registration-properties")
    Call<Response> getRegistrationProperties();

    @GET("member/get-venues")
    Call<Response> getVenues();

    @GET("member/get-web-socket-url")
    Call<Response> getWebSocketUrl();

    /**
     * Both segments are Strings filled by name. For example, memberId "20" and memberType "D" give
     * member/load-dependants/20/D.
     */
    @GET("member/load-dependants/{memberId}/{memberType}")
    Call<Response> loadDependants(@Path("memberId") String memberId, @Path("memberType") String memberType);

    @GET("member/logout/{id}")
    Call<Response> logout(@Path("id") String id);

    /**
     * Takes the same memberId String as logout takes id but calls a separate path. The two calls
     * are not interchangeable.
     */
    @GET("member/logout-with-device-token/{memberId}")
    Call<Response> logoutWithDeviceToken(@Path("memberId") String memberId);

    @POST("member/register-member")
    Call<Response> registerMember(@Body GuestRegistration registration);

    @POST("member/save-address")
    Call<Response> saveAddress(@Body MemberAddress address);

    /**
     * MemberRequest is also the body of updateMemberPictureImage, so one request type serves both
     * paths.
     */
    @POST("member/save-member")
    Call<Response> saveMember(@Body MemberRequest request);

    @POST("member/update-device-token")
    Call<Response> updateDeviceToken(@Body Member member);

    @POST("member/update-device-unique-id")
    Call<Response> updateDeviceUniqueId(@Body Member member);

    @POST("member/update-interests")
    Call<Response> updateInterests(@Body InterestGroup group);

    @POST("member/update-member")
    Call<Response> updateMember(@Body Member member);

    /**
     * Takes three segments in this fixed order. For example, ("5", "9", "1") gives
     * member/update-member-location/5/9/1, and a null in any position makes Retrofit refuse to
     * build the request.
     */
    @GET("member/update-member-location/{memberId}/{locationId}/{intendId}")
    Call<Response> updateMemberLocation(@Path("memberId") String memberId, @Path("locationId") String locationId, @Path("intendId") String intendId);

    @POST("member/update-member-picture-image")
    Call<Response> updateMemberPictureImage(@Body MemberRequest request);

    @POST("member/update-member-settings")
    Call<Response> updateMemberSettings(@Body MemberSettingRequest setting);

    @POST("member/validate-member")
    Call<Response> validateMember(@Body Member member);

    /**
     * Posts the same Member body as validateMember; the two differ only by path.
     */
    @POST("member/validate-member-legacy")
    Call<Response> validateMemberLegacy(@Body Member member);

    // notification
    @GET("notification/delete-all-notifications/{startIndex}")
    Call<Response> deleteAllNotifications(@Path("startIndex") String startIndex);

    @GET("notification/delete-notification/{id}/{type}")
    Call<Response> deleteNotification(@Path("id") String id, @Path("type") String type);

    /**
     * NotificationWrapper is also the body of readSpecificNotifications, so the same wrapper can
     * be sent to either path.
     */
    @POST("notification/delete-notifications")
    Call<Response> deleteNotifications(@Body NotificationWrapper notification);

    @GET("notification/get-notification-detail/{id}")
    Call<Response> getNotificationDetail(@Path("id") String id);

    /**
     * Identifies the target by clientId, while getNotificationDetail and readSingleNotification
     * identify it by a single notification id.
     */
    @GET("notification/get-notifications/{clientId}")
    Call<Response> getNotifications(@Path("clientId") String clientId);

    @GET("notification/get-notification-setting-categories/{id}")
    Call<Response> getNotificationSettingCategories(@Path("id") String id);

    @GET("notification/get-un-read-notifications/{id}")
    Call<Response> getUnReadNotifications(@Path("id") String id);

    @GET("notification/read-all-notifications/{clientId}")
    Call<Response> readAllNotifications(@Path("clientId") String clientId);

    @GET("notification/read-single-notification/{id}")
    Call<Response> readSingleNotification(@Path("id") String id);

    @POST("notification/read-specific-notifications")
    Call<Response> readSpecificNotifications(@Body NotificationWrapper notification);

    /**
     * Whatever entries the caller puts in the map are sent as the body. The interface fixes no
     * keys or value types, so the caller alone decides which settings the server receives.
     */
    @POST("notification/save-notification-settings")
    Call<Response> saveNotificationSettings(@Body HashMap<String, Object> dataToSend);

    // parking
    @GET("parking/get-parkings-for-fencing/{parkingSiteId}")
    Call<Response> getParkingsForFencing(@Path("parkingSiteId") String parkingSiteId);

    @GET("parking/get-parkings-for-parking-site/{parkingSiteId}")
    Call<Response> getParkingsForParkingSite(@Path("parkingSiteId") String parkingSiteId);

    /**
     * Sends the whole ParkingRequest as the body; no part of it is placed in the path.
     */
    @POST("parking/member-entered-in-parking-region")
    Call<Response> memberEnteredInParkingRegion(@Body ParkingRequest parkingRequest);

    // payment
    @POST("payment/create-ach-eft-account")
    Call<Response> createAchEftAccount(@Body MemberACHAccount memberACHAccount);

    @POST("payment/create-credit-card-account")
    Call<Response> createCreditCardAccount(@Body MemberCreditCardAccount memberCreditCardAccount);

    /**
     * Posts the same MemberCreditCardAccount type as createCreditCardAccount; only the path
     * differs between the two calls.
     */
    @POST("payment/create-credit-card-eft-account")
    Call<Response> createCreditCardEftAccount(@Body MemberCreditCardAccount memberCreditCardAccount);

    @GET("payment/get-bank-account-types")
    Call<Response> getBankAccountTypes();

    /**
     * departmentId is a single path segment, so each department's card types need a separate Call.
     */
    @GET("payment/get-credit-card-types/{departmentId}")
    Call<Response> getCreditCardTypes(@Path("departmentId") String departmentId);

    @GET("payment/get-due-payments/{accountId}")
    Call<Response> getDuePayments(@Path("accountId") String accountId);

    @GET("payment/get-payment-instruments/{accountId}")
    Call<Response> getPaymentInstruments(@Path("accountId") String accountId);

    @GET("payment/get-payment-properties")
    Call<Response> getPaymentProperties();

    /**
     * Shares PaymentGroup with processPayments, so the same group object can be posted to both
     * paths. This interface does not order the two calls.
     */
    @POST("payment/get-surcharges")
    Call<Response> getSurcharges(@Body PaymentGroup paymentGroup);

    @POST("payment/process-payments")
    Call<Response> processPayments(@Body PaymentGroup paymentGroup);

    // sidemenu
    @GET("sidemenu/get-bottom-menu/{menuItemId}")
    Call<Response> getBottomMenu(@Path("menuItemId") String menuItemId);

    @GET("sidemenu/get-guest-menu-items")
    Call<Response> getGuestMenuItems();

    /**
     * Takes the same siteId argument as getHomeInfo, getMenuItems(String) and getSideMenuItem;
     * each of those calls hits its own path.
     */
    @GET("sidemenu/get-home-data/{siteId}")
    Call<Response> getHomeData(@Path("siteId") String siteId);

    @GET("sidemenu/get-home-info/{siteId}")
    Call<Response> getHomeInfo(@Path("siteId") String siteId);

    /**
     * Overloaded with the no-argument getMenuItems below. Passing a siteId appends it as a
     * segment, while the other form requests sidemenu/get-menu-items with nothing after it.
     */
    @GET("sidemenu/get-menu-items/{siteId}")
    Call<Response> getMenuItems(@Path("siteId") String siteId);

    @GET("sidemenu/get-menu-items")
    Call<Response> getMenuItems();

    @GET("sidemenu/get-ns-connect-event-description/{eventId}")
    Call<Response> getNSConnectEventDescription(@Path("eventId") String eventId);

    @GET("sidemenu/get-side-menu-item/{siteId}")
    Call<Response> getSideMenuItem(@Path("siteId") String siteId);

    // spa
    @POST("spa/cancel-spa-reservation")
    Call<Response> cancelSpaReservation(@Body SpaReservationModelRequest spaReservationModel);

    @GET("spa/get-all-spa-sites")
    Call<Response> getAllSpaSites();

    /**
     * Overloaded. A String selects this GET with siteId in the path, while a
     * ProviderServiceSearchCriteria selects the POST to spa/get-providers-by-search-criteria.
     */
    @GET("spa/get-providers/{siteId}")
    Call<Response> getProviders(@Path("siteId") String siteId);

    @POST("spa/get-providers-by-search-criteria")
    Call<Response> getProviders(@Body ProviderServiceSearchCriteria searchCriteria);

    /**
     * Overloaded in the same way as getProviders. A String selects the GET by siteId, and a
     * ProviderServiceSearchCriteria selects the POST search path.
     */
    @GET("spa/get-services/{siteId}")
    Call<Response> getServices(@Path("siteId") String siteId);

    @POST("spa/get-services-by-search-criteria")
    Call<Response> getServices(@Body ProviderServiceSearchCriteria searchCriteria);

    @GET("spa/get-spa-property")
    Call<Response> getSpaProperty();

    @GET("spa/get-spa-reservation-by-id/{spaId}")
    Call<Response> getSpaReservationById(@Path("spaId") String spaId);

    @GET("spa/get-spa-sites")
    Call<Response> getSpaSites();

    @GET("spa/get-spa-sites-by-module-id/{moduleId}")
    Call<Response> getSpaSitesByModuleId(@Path("moduleId") String moduleId);

    @GET("spa/get-spa-typer-by-member-id/{userId}")
    Call<Response> getSpaTyperByMemberId(@Path("userId") String userId);

    /**
     * Member id fills the first segment and site id the second. For example, ("12", "4") gives
     * spa/get-spa-types-by-site-id/12/4.
     */
    @GET("spa/get-spa-types-by-site-id/{memberId}/{siteId}")
    Call<Response> getSpaTypesBySiteId(@Path("memberId") String memberId, @Path("siteId") String siteId);

    @POST("spa/get-time-slots")
    Call<Response> getTimeSlots(@Body SlotSearchCriteria slotSearchCriteria);

    /**
     * Shares SpaReservationModelRequest with cancelSpaReservation, so one request object can be
     * saved and later cancelled with the same type.
     */
    @POST("spa/save-spa-reservation")
    Call<Response> saveSpaReservation(@Body SpaReservationModelRequest spaReservationModel);

    // sports
    @POST("sports/check-reservation-lock-availability")
    Call<Response> checkReservationLockAvailability(@Body SportsReservationRequest request);

    @POST("sports/continue-reservation")
    Call<Response> continueReservation(@Body SportsReservationRequest request);

    @POST("sports/get-activity-reservation-view")
    Call<Response> getActivityReservationView(@Body ActivityReservationViewSearchCriteria searchCriteria);

    /**
     * Overloaded with lockForReservation(TeeTimeReservationRequest). A SportsReservationRequest
     * argument selects sports/lock-for-reservation, and a TeeTimeReservationRequest argument
     * selects teetime/lock-for-reservation.
     */
    @POST("sports/lock-for-reservation")
    Call<Response> lockForReservation(@Body SportsReservationRequest request);

    @POST("sports/request-for-updates")
    Call<Response> requestForUpdates(@Body SheetRequestHeader requestHeader);

    /**
     * This overload is chosen by an ActivitiesReservationRequest argument and targets
     * sports/unlock-for-activities-reservation. The SportsReservationRequest overload below
     * targets sports/unlock-for-reservation instead.
     */
    @POST("sports/unlock-for-activities-reservation")
    Call<Response> unlockForReservation(@Body ActivitiesReservationRequest request);

    /**
     * Takes the same SportsReservationRequest type as lockForReservation, continueReservation and
     * checkReservationLockAvailability, so one request object can be passed through each of those
     * calls.
     */
    @POST("sports/unlock-for-reservation")
    Call<Response> unlockForReservation(@Body SportsReservationRequest request);

    // statement
    @GET("statement/get-adjustment/{referenceId}")
    Call<Response> getAdjustment(@Path("referenceId") String referenceId);

    /**
     * Each referenceId-based statement call sends a single String segment. A null referenceId
     * makes Retrofit reject the request before anything is sent.
     */
    @GET("statement/get-assignment-by-folio-payment-id/{referenceId}")
    Call<Response> getAssignmentByFolioPaymentId(@Path("referenceId") String referenceId);

    @GET("statement/get-automated-charge/{referenceId}")
    Call<Response> getAutomatedCharge(@Path("referenceId") String referenceId);

    @GET("statement/get-benquet-by-deposit/{referenceId}")
    Call<Response> getBenquetByDeposit(@Path("referenceId") String referenceId);

    @GET("statement/get-benquet-by-folio-payment-id/{referenceId}")
    Call<Response> getBenquetByFolioPaymentId(@Path("referenceId") String referenceId);

    @GET("statement/get-charge/{referenceId}")
    Call<Response> getCharge(@Path("referenceId") String referenceId);

    @GET("statement/get-check-detail/{referenceId}")
    Call<Response> getCheckDetail(@Path("referenceId") String referenceId);

    @POST("statement/get-credit-books")
    Call<Response> getCreditBooks(@Body MemberCreditBookSearchCriteria memberCreditBookSearchCriteria);

    @GET("statement/get-finance-charge/{referenceId}")
    Call<Response> getFinanceCharge(@Path("referenceId") String referenceId);

    @GET("statement/get-folio-by-payment-id/{referenceId}")
    Call<Response> getFolioByPaymentId(@Path("referenceId") String referenceId);

    @GET("statement/get-marina-reservation-by-deposit/{referenceId}")
    Call<Response> getMarinaReservationByDeposit(@Path("referenceId") String referenceId);

    @GET("statement/get-payments/{referenceId}")
    Call<Response> getPayments(@Path("referenceId") String referenceId);

    @GET("statement/get-poa-assignment-by-deposit/{referenceId}")
    Call<Response> getPoAAssignmentByDeposit(@Path("referenceId") String referenceId);

    @GET("statement/get-recent-activity/{id}")
    Call<Response> getRecentActivity(@Path("id") String id);

    @GET("statement/get-recent-minimums/{id}")
    Call<Response> getRecentMinimums(@Path("id") String id);

    @GET("statement/get-rooms-reservation-by-deposit/{referenceId}")
    Call<Response> getRoomsReservationByDeposit(@Path("referenceId") String referenceId);

    @GET("statement/get-rooms-reservation-by-folio-payment-id/{referenceId}")
    Call<Response> getRoomsReservationByFolioPaymentId(@Path("referenceId") String referenceId);

    @GET("statement/get-section-charge/{referenceId}")
    Call<Response> getSectionCharge(@Path("referenceId") String referenceId);

    /**
     * statementId fills the first segment and str the second. For example, ("31", "x") gives
     * statement/get-statement/31/x.
     */
    @GET("statement/get-statement/{statementId}/{str}")
    Call<Response> getStatement(@Path("statementId") String statementId, @Path("str") String str);

    @GET("statement/get-statement-dates/{id}")
    Call<Response> getStatementDates(@Path("id") String id);

    /**
     * Unlike the other statement calls, this one posts a PrintService body rather than putting ids
     * in the path.
     */
    @POST("statement/get-statements-in-bytes")
    Call<Response> getStatementsInBytes(@Body PrintService printService);

    // teetime
    @GET("teetime/cancel-lottery-requests/{lotteryRequestIds}")
    Call<Response> cancelLotteryRequests(@Path("lotteryRequestIds") String lotteryRequestIds);

    /**
     * lotteryRequestIds travels as one String segment. Retrofit percent-encodes a '/' inside it as
     * %2F, so it never splits into extra path segments.
     */
    @GET("teetime/cancel-lottery-requests-for-myself/{lotteryRequestIds}")
    Call<Response> cancelLotteryRequestsForMyself(@Path("lotteryRequestIds") String lotteryRequestIds);

    @POST("teetime/cancel-tee-time-reservation")
    Call<Response> cancelTeeTimeReservation(@Body TeeTimeReservationRequest teeTimeReservationRequest);

    /**
     * Posts the same TeeTimeReservationRequest type used by lock, reserve, continue, cancel,
     * max-players and single unlock, so one request object can be passed to each of them.
     */
    @POST("teetime/check-reservation-lock-availability-new")
    Call<Response> checkReservationLockAvailabilityNew(@Body TeeTimeReservationRequest teeTimeReservationRequest);

    @GET("teetime/delete-guest-from-teetime/{memberId}")
    Call<Response> deleteGuestFromTeetime(@Path("memberId") int memberId);

    /**
     * The date is passed as text in the path. Its format is whatever the caller builds, and this
     * interface neither checks nor converts it.
     */
    @GET("teetime/get-advance-booking-timer/{date}")
    Call<Response> getAdvanceBookingTimer(@Path("date") String date);

    @GET("teetime/get-available-players-count-on-slot/{slotId}")
    Call<Response> getAvailablePlayersCountOnSlot(@Path("slotId") String slotId);

    @POST("teetime/get-caddie-allowed")
    Call<Response> getCaddieAllowed(@Body CourseResourceSearchCriteriaSlotTime courseResourceSearchCriteriaSlotTime);

    @POST("teetime/get-continue-reservation")
    Call<Response> getContinueReservation(@Body TeeTimeReservationRequest teeTimeReservationRequest);

    /**
     * Takes courseId as an int, while getTeeSlot, getReservationById and others take it as a
     * String. Callers must convert between the two forms as needed.
     */
    @GET("teetime/get-course-by-course-id/{courseId}")
    Call<Response> getCourseByCourseId(@Path("courseId") int courseId);

    @POST("teetime/get-course-resources")
    Call<Response> getCourseResources(@Body CourseResourceSearchCriteria request);

    @POST("teetime/get-course-view")
    Call<Response> getCourseView(@Body CourseViewSearchCriteria courseViewSearchCriteria);

    @POST("teetime/get-earliest-and-latest-timings")
    Call<Response> getEarliestAndLatestTimings(@Body LotteryCriteria request);

    @GET("teetime/get-last-three-reservations/{memberId}")
    Call<Response> getLastThreeReservations(@Path("memberId") String memberId);

    /**
     * Takes three String segments in the order courseId, teetimeId, date. For example, ("2", "40",
     * "x") gives teetime/get-lottery-alternate-timings/2/40/x.
     */
    @GET("teetime/get-lottery-alternate-timings/{courseId}/{teetimeId}/{date}")
    Call<Response> getLotteryAlternateTimings(@Path("courseId") String courseId, @Path("teetimeId") String teetimeId, @Path("date") String date);

    @GET("teetime/get-lottery-request-by-id/{lotteryId}/{memberId}")
    Call<Response> getLotteryRequestById(@Path("lotteryId") int lotteryId, @Path("memberId") int memberId);

    @GET("teetime/get-lottery-requests/{memberId}")
    Call<Response> getLotteryRequests(@Path("memberId") int memberId);

    @POST("teetime/get-max-players-member-rule")
    Call<Response> getMaxPlayersMemberRule(@Body TeeTimeReservationRequest request);

    /**
     * Mixes types in one path, with int courseId and memberId followed by a String date. For
     * example, (2, 12, "x") gives teetime/get-member-interest-cart/2/12/x.
     */
    @GET("teetime/get-member-interest-cart/{courseId}/{memberId}/{date}")
    Call<Response> getMemberInterestCart(@Path("courseId") int courseId, @Path("memberId") int memberId, @Path("date") String date);

    @GET("teetime/get-reservation-by-id/{courseId}/{reservationId}")
    Call<Response> getReservationById(@Path("courseId") String courseId, @Path("reservationId") String reservationId);

    @POST("teetime/get-reservation-tee-time")
    Call<Response> getReservationTeeTime(@Body TeeTimeReservationCriteria request);

    @GET("teetime/get-tee-slot/{courseId}/{teeTimeId}")
    Call<Response> getTeeSlot(@Path("courseId") String courseId, @Path("teeTimeId") String teeTimeId);

    @POST("teetime/get-tee-slot-criteria")
    Call<Response> getTeeSlotCriteria(@Body TeeSlotPropertyCriteria teeSlotPropertyCriteria);

    @GET("teetime/get-tee-time-courses")
    Call<Response> getTeeTimeCourses();

    @GET("teetime/get-tee-time-properties")
    Call<Response> getTeeTimeProperties();

    @GET("teetime/get-tee-time-resources")
    Call<Response> getTeeTimeResources();

    @GET("teetime/load-reservation-by-id-with-request/{courseId}/{reservationId}")
    Call<Response> loadReservationByIdWithRequest(@Path("courseId") String courseId, @Path("reservationId") String reservationId);

    @POST("teetime/load-tee-time-data")
    Call<Response> loadTeeTimeData(@Body TeeTimeDataCriteria request);

    /**
     * This overload is chosen by a TeeTimeReservationRequest argument. It targets
     * teetime/lock-for-reservation, while the SportsReservationRequest overload targets the sports
     * path.
     */
    @POST("teetime/lock-for-reservation")
    Call<Response> lockForReservation(@Body TeeTimeReservationRequest request);

    /**
     * Posts the whole list as one body, so n lottery requests go in a single round trip. Nothing
     * here checks the list's size, so an empty list is still sent; requestLottery below sends one
     * item.
     */
    @POST("teetime/request-lotteries")
    Call<Response> requestLotteries(@Body ArrayList<LotteryReservationTeeTime> lotteryRequests);

    @POST("teetime/request-lottery")
    Call<Response> requestLottery(@Body LotteryReservationTeeTime lotteryTeeTime);

    @POST("teetime/reserve")
    Call<Response> reserve(@Body TeeTimeReservationRequest request);

    /**
     * Posts a TeeTimeMultiReservationRequest, the same type both multi-reservation unlock paths
     * take, so one object can be reserved or unlocked.
     */
    @POST("teetime/reserve-new-tee-time")
    Call<Response> reserveNewTeeTime(@Body TeeTimeMultiReservationRequest teeTimeMultiReservationRequest);

    /**
     * Two methods take TeeTimeMultiReservationRequest. This unlockForReservation overload targets
     * teetime/unlock-for-multi-reservation, while unlockForReservationForTeeTime targets
     * teetime/unlock-for-reservation-for-tee-time, so the method name decides which path is hit.
     */
    @POST("teetime/unlock-for-multi-reservation")
    Call<Response> unlockForReservation(@Body TeeTimeMultiReservationRequest teeTimeMultiReservationRequest);

    /**
     * This overload is chosen by a TeeTimeReservationRequest argument and targets
     * teetime/unlock-for-reservation. It differs from the multi-reservation overload above only by
     * body type and path.
     */
    @POST("teetime/unlock-for-reservation")
    Call<Response> unlockForReservation(@Body TeeTimeReservationRequest teeTimeReservationRequest);

    @POST("teetime/unlock-for-reservation-for-tee-time")
    Call<Response> unlockForReservationForTeeTime(@Body TeeTimeMultiReservationRequest teeTimeMultiReservationRequest);

    /**
     * Posts a MemberBuddy as the body, a coredata type used nowhere else in this interface.
     */
    @POST("teetime/update-external-guest")
    Call<Response> updateExternalGuest(@Body MemberBuddy guest);
}
