package com.normevo.harvardclub.dao.member;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.normevo.harvardclub.MemberDevice;
import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.*;
import com.normevo.harvardclub.dao.Response;
import com.normevo.harvardclub.dao.activities.ReservationActivitiesMemberSearchRequest;
import com.normevo.harvardclub.dao.dining.model.DiningReservationMemberSearch;
import com.normevo.harvardclub.dao.member.model.*;
import com.normevo.harvardclub.dao.settings.Settings;
import com.normevo.harvardclub.dao.teetime.*;
import com.normevo.harvardclub.dao.tracker.model.Venue;
import com.normevo.harvardclub.model.*;
import com.normevo.harvardclub.model.chat.*;
import com.normevo.harvardclub.model.event.EventMemberSearchExtended;
import com.normevo.harvardclub.model.member.*;
import com.normevo.harvardclub.model.member.memberinterests.*;
import com.normevo.harvardclub.model.registration.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;
import java.util.function.Consumer;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MemberOperationsTest {

    private static final String MEMBER = "{\"memberId\":7,\"encryptedMemberId\":null,\"useNewService\":true}";

    private TestServer server;
    private MemberOperationsNorthstarJson m;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        m = new MemberOperationsNorthstarJson(server.client);
    }

    // request: "VERB path [body]", the path under member/
    private Object call(String request, String payload, Consumer<OnFetchData> call) throws Exception {
        server.ok(payload);
        Response response = TestServer.await(call);
        RecordedRequest sent = server.request();
        String body = sent.getBody().readUtf8();
        assertEquals(request, sent.getMethod() + " " + sent.getPath().replace(TestServer.BASE + "member/", "") + (body.isEmpty() ? "" : " " + body));
        assertTrue(response.isValid());
        return response.getResponse();
    }

    private void one(Class<?> type, String request, Consumer<OnFetchData> call) throws Exception {
        assertTrue(type.isInstance(call(request, "{}", call)));
    }

    private void list(Class<?> type, String request, Consumer<OnFetchData> call) throws Exception {
        List<?> list = (List<?>) call(request, "[{},{}]", call);
        assertEquals(2, list.size());
        assertTrue(type.isInstance(list.get(1)));
    }

    private static Member member() {
        return new Gson().fromJson(MEMBER, Member.class);
    }

    @Test
    public void accountCallsReachTheServerAndDecode() throws Exception {
        assertEquals("No response", TestServer.await(c -> m.deleteMember(member(), c)).getResponseMessage());
        assertEquals(0, server.server.getRequestCount());
        one(Member.class, "POST validate-member " + MEMBER, c -> m.validateMember(member(), c));
        one(MemberDetails.class, "GET get-member/7", c -> m.getMember(7, c));
        one(MemberDetails.class, "POST get-member-by-encrypted-id {\"memberId\":0,\"encryptedMemberId\":\"x1y2\",\"useNewService\":false}",
                c -> m.getMember("x1y2", c));
        one(Member.class, "POST save-member {}", c -> m.saveMember(new MemberRequest(), c));
        one(Member.class, "POST update-member " + MEMBER, c -> m.updateMember(member(), c));
        one(Member.class, "POST update-member-picture-image {}", c -> m.updateMemberImage(new MemberRequest(), c));
        one(RegistrationProperties.class, "GET get-registration-properties", m::getRegistrationProperties);
        list(MemberType.class, "GET get-member-types", m::getActiveMemberTypes);
        assertEquals(true, call("POST register-member {}", "true", c -> m.registerMember(new GuestRegistration(), c)));
        one(Employer.class, "POST add-new-employer {}", c -> m.addNewEmployer(new Employer(), c));
        one(Occupation.class, "POST add-new-occupation {}", c -> m.addNewOccupation(new Occupation(), c));
        assertEquals("Mail sent", call("GET forgot-password/1/Smith", "\"Mail sent\"", c -> m.forgotPassword("Smith", c)));
        assertEquals(true, call("GET logout/7", "true", c -> m.logout(7, c)));
        assertEquals(true, call("GET logout-with-device-token/7", "true", c -> m.logoutWithDeviceId(7, c)));
        one(MemberDevice.class, "POST update-device-token " + MEMBER, c -> m.updateMemberDeviceToken(member(), c));
        assertEquals(true, call("POST update-device-unique-id " + MEMBER, "true", c -> m.updateDeviceUniqueId(member(), c)));
    }

    @Test
    public void loginWithoutTheNewServiceFlagUsesTheLegacyService() throws Exception {
        one(Member.class, "POST validate-member-legacy {\"memberId\":0,\"encryptedMemberId\":null,\"useNewService\":false}", c -> m.validateMember(new Member(), c));
    }

    @Test
    public void withoutAClubTheGuardedCallsAnswerAnEmptyResponse() throws Exception {
        MemberOperationsNorthstarJson none = new MemberOperationsNorthstarJson(null);
        for (Consumer<OnFetchData> call : List.<Consumer<OnFetchData>>of(none::getRegistrationProperties, none::getBuddyTags, none::getWebSocketUrl)) {
            assertNull(TestServer.await(call).getResponseCode());
        }
    }

    @Test
    public void profileCallsReachTheServerAndDecode() throws Exception {
        list(Address.class, "GET get-member-addresses/7/2", c -> m.getAddressList(7, 2, c));
        list(AddressType.class, "GET get-address-types", m::getAddressTypes);
        one(AddressDetailProperties.class, "GET get-address-detail-properties/3/9", c -> m.getAddressDetailsProperties(3, 9, c));
        list(Address.class, "POST save-address {}", c -> m.saveAddress(new MemberAddress(), c));
        list(Address.class, "POST delete-address {}", c -> m.deleteAddress(new MemberAddress(), c));
        one(Address.class, "GET get-billing-address/7", c -> m.loadBillingAddress(7, c));
        list(Member.class, "GET load-dependants/7/1", c -> m.loadDependents(7, 1, c));
        assertEquals(true, call("GET delete-dependant/7", "true", c -> m.deleteDependant(member(), c)));
        one(MemberProfileProperties.class, "GET get-member-properties/7", c -> m.getMemberProfileProperties(7, c));
        one(MemberProfileProperties.class, "GET get-member-properties-self", m::getMemberProfilePropertiesSelf);
        list(SchoolAffiliation.class, "GET get-member-affiliations/7", c -> m.getMemberAffiliations(7, c));
        list(Committee.class, "GET get-member-committees/7", c -> m.getMemberCommittees(7, c));
        list(Interest.class, "GET get-member-interests/7", c -> m.getMemberInterests(7, c));
        list(Interest.class, "POST update-interests {}", c -> m.updateGroup(new InterestGroup(), c));
        list(MemberCardInformation.class, "GET get-member-card/7", c -> m.getMemberCard(7, c));
        one(MemberPrivileges.class, "GET get-privilages/7", c -> m.loadMemberPrivileges(7, c));
        one(MemberPreferences.class, "GET get-member-preferences/7", c -> m.getMemberPreferences(7, c));
        list(MemberCustomPreferences.class, "GET get-member-custom-preferences/7", c -> m.getCustomMemberPrefernces(7, c));
        one(Settings.class, "GET get-member-settings/7", c -> m.getMemberSettings(7, c));
        one(MemberProfileProperties.class, "GET get-member-profile-properties/3/7", c -> m.getMemberSettings(3, 7, c));
        SettingsConfiguration settings = (SettingsConfiguration) call("GET get-member-profile-properties",
                "{\"notificationDateDisplay\":\"dd MMM\"}", c -> m.getAppSettingsConfiguration(5, c));
        assertEquals("dd MMM", settings.getNotificationDateDisplay());
        assertEquals(true, call("POST update-member-settings {}", "true", c -> m.updateMemberSettings(new MemberSettingRequest(), c)));
    }

    @Test
    public void directoryCallsReachTheServerAndDecode() throws Exception {
        String roster = "{\"memberRosterItems\":[{\"name\":\"Ann\"}]}";
        MemberRosterQuery query = new MemberRosterQuery();
        ReservationTeeTimeMemberSearch search = new ReservationTeeTimeMemberSearch();
        ReservationTeeTimeMemberSearchMultiReservation multi = new ReservationTeeTimeMemberSearchMultiReservation();
        one(MemberRoasterProperties.class, "GET get-member-roaster-properties", m::getRoasterMemberProperties);
        assertEquals("[{name=Ann}]", call("POST get-member-roster {}", roster, c -> m.loadMemberRosterItems(query, c)).toString());
        assertEquals("[{name=Ann}]", call("POST get-chat-member-roster {}", roster, c -> m.loadMemberRosterItemsBuddies(query, c)).toString());
        list(BuddyTags.class, "GET get-buddy-tags", m::getBuddyTags);
        one(BuddyInfo.class, "GET get-friend-info/12", c -> m.getFriendInfo(12, c));
        BuddiesRequestForReservation buddies = new BuddiesRequestForReservation();
        one(ModuleBuddiesSearch.class, "POST get-buddies-for-reservation {}", c -> m.getBuddiesForReservation(buddies, c));
        one(ModuleBuddiesSearchTeeTime.class, "POST get-buddies-for-reservation {}", c -> m.getBuddiesForReservationTeeTime(buddies, c));
        list(Member.class, "POST get-activities-member-search {}",
                c -> m.loadMembersForActivityReservation(new ReservationActivitiesMemberSearchRequest(), c));
        list(Member.class, "POST get-members-for-dining-reservation {}", c -> m.loadMembersForDiningReservation(new DiningReservationMemberSearch(), c));
        list(Member.class, "POST get-event-reservation-members {}", c -> m.loadMembersForEvent(new EventMemberSearchExtended(), c));
        list(Member.class, "POST get-members-for-tee-time-reservation {}", c -> m.loadMembersForTeeTimeReservation(search, c));
        list(Member.class, "POST get-members-for-tee-time-reservation-multi-reservation {}", c -> m.loadMembersForTeeTimeReservation(multi, c));
        list(Member.class, "POST get-members-for-tee-time-reservation-buddy {}", c -> m.loadMembersForTeeTimeReservationBuddy(search, c));
        Object buddy = ((List<?>) call("POST get-members-for-tee-time-reservation-buddies {}", "[{\"memberId\":4}]",
                c -> m.loadMembersForTeeTimeReservationSearch(multi, c))).get(0);
        assertEquals(4, ((MemberBuddy) buddy).getMemberId());
        one(ChatConfigurations.class, "GET get-buddy-properties", m::getChatConfigurations);
        assertEquals("ws://127.0.0.1/chat", call("GET get-web-socket-url", "\"ws://127.0.0.1/chat\"", m::getWebSocketUrl));
    }

    @Test
    public void rosterWithoutAPayloadHandsOnNoList() throws Exception {
        assertNull(call("POST get-member-roster {}", "null", c -> m.loadMemberRosterItems(new MemberRosterQuery(), c)));
    }

    @Test
    public void trackerCallsReachTheServerAndDecode() throws Exception {
        assertEquals(true, call("GET check-in-by-member-location/7/3", "true", c -> m.checkInByMemberLocation(7, 3, c)));
        list(MemberBeacon.class, "GET get-member-beacons/7", c -> m.loadMemberBeacons(7, c));
        list(Beacon.class, "GET get-member-beacons-new/7", c -> m.loadMemberBeaconsNew(7, c));
        one(MemberLocationProperties.class, "GET get-member-location-properties", c -> m.loadMemberLocationProperty(7, c));
        list(MemberLocation.class, "POST get-member-location {}", c -> m.loadMemberLocations(new MemberTrackerCriteria(), c));
        // Only the member and the beacon device type (1) are sent.
        one(MemberIntend.class, "GET update-member-location/7/1", c -> m.updateMemberLocation(7, 3, 2, c));
        list(Venue.class, "GET get-venues", m::loadVenues);
    }
}
