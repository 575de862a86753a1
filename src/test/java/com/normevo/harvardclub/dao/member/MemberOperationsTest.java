/*
 * Robolectric tests that drive MemberOperationsNorthstarJson against a local TestServer. For each
 * account, profile, directory and tracker call they check the HTTP method, path and JSON body it
 * sends, and that the reply decodes to the expected type. setUp gives every test a fresh server
 * and a fresh operations object bound to that server's client, so no state carries between tests.
 * The MEMBER fixture supplies member 7 with the new-service flag set. One test builds the
 * operations with a null client to show which calls answer without sending any request.
 */
package com.normevo.harvardclub.dao.member;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.normevo.harvardclub.MemberDevice;
import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.*;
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

@RunWith(RobolectricTestRunner.class)
public class MemberOperationsTest {

    /**
     * Used both as input, parsed by member(), and as the expected request body appended to request
     * lines. The body the operations send must therefore carry these three fields in this order.
     * The expected text includes encryptedMemberId as null.
     */
    private static final String MEMBER = "{\"memberId\":7,\"encryptedMemberId\":null,\"useNewService\":true}";

    private TestServer server;
    /**
     * Rebuilt in every setUp around the current server's client, so each test talks only to its
     * own server.
     */
    private MemberOperationsNorthstarJson m;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        m = new MemberOperationsNorthstarJson(server.client);
    }

    private static Member member() {
        // Parses a new Member on every call, so a call that changes its argument cannot leak into
        // a later step.
        return new Gson().fromJson(MEMBER, Member.class);
    }

    @Test
    public void accountCallsReachTheServerAndDecode() throws Exception {
        // deleteMember answers "No response" through the callback without contacting the server.
        assertEquals("No response", TestServer.await(c -> m.deleteMember(member(), c)).getResponseMessage());
        // The zero count is checked before any stubbed call, which proves the delete above sent
        // nothing.
        assertEquals(0, server.server.getRequestCount());
        server.one(Member.class, "POST member/validate-member " + MEMBER, c -> m.validateMember(member(), c));
        server.one(MemberDetails.class, "GET member/get-member/7", c -> m.getMember(7, c));
        // Lookup by encrypted id posts a default Member carrying only that id: memberId 0 and
        // useNewService false. The numeric lookup above is a GET with 7 in the path instead.
        server.one(MemberDetails.class, "POST member/get-member-by-encrypted-id {\"memberId\":0,\"encryptedMemberId\":\"x1y2\",\"useNewService\":false}",
                c -> m.getMember("x1y2", c));
        // An empty MemberRequest is expected to serialise to {}, so its unset fields are left out,
        // unlike the null kept in the Member bodies.
        server.one(Member.class, "POST member/save-member {}", c -> m.saveMember(new MemberRequest(), c));
        server.one(Member.class, "POST member/update-member " + MEMBER, c -> m.updateMember(member(), c));
        server.one(Member.class, "POST member/update-member-picture-image {}", c -> m.updateMemberImage(new MemberRequest(), c));
        server.one(RegistrationProperties.class, "GET member/get-registration-properties", m::getRegistrationProperties);
        server.two(MemberType.class, "GET member/get-member-types", m::getActiveMemberTypes);
        // call hands back the decoded reply so scalar results can be compared directly; a JSON
        // true must arrive as Boolean true.
        assertEquals(true, server.call("true", "POST member/register-member {}", c -> m.registerMember(new GuestRegistration(), c)));
        server.one(Employer.class, "POST member/add-new-employer {}", c -> m.addNewEmployer(new Employer(), c));
        server.one(Occupation.class, "POST member/add-new-occupation {}", c -> m.addNewOccupation(new Occupation(), c));
        // Only "Smith" is passed, yet the path carries a 1 segment before it, so the operations
        // add that segment themselves.
        assertEquals("Mail sent", server.call("\"Mail sent\"", "GET member/forgot-password/1/Smith", c -> m.forgotPassword("Smith", c)));
        assertEquals(true, server.call("true", "GET member/logout/7", c -> m.logout(7, c)));
        // The device-token logout still puts only the member id 7 in the path; no device value
        // appears in the request line.
        assertEquals(true, server.call("true", "GET member/logout-with-device-token/7", c -> m.logoutWithDeviceId(7, c)));
        server.one(MemberDevice.class, "POST member/update-device-token " + MEMBER, c -> m.updateMemberDeviceToken(member(), c));
        assertEquals(true, server.call("true", "POST member/update-device-unique-id " + MEMBER, c -> m.updateDeviceUniqueId(member(), c)));
    }

    @Test
    public void loginWithoutTheNewServiceFlagUsesTheLegacyService() throws Exception {
        // A plain Member leaves useNewService false and is routed to validate-member-legacy. The
        // MEMBER fixture, with the flag true, goes to validate-member in the first test.
        server.one(Member.class, "POST member/validate-member-legacy {\"memberId\":0,\"encryptedMemberId\":null,\"useNewService\":false}", c -> m.validateMember(new Member(), c));
    }

    @Test
    public void withoutAClubTheGuardedCallsAnswerAnEmptyResponse() throws Exception {
        // Built with a null client; these three calls must answer through the callback with a null
        // response code instead of sending a request.
        MemberOperationsNorthstarJson none = new MemberOperationsNorthstarJson(null);
        // The explicit type witness lets the three method references target Consumer<OnFetchData>.
        for (Consumer<OnFetchData> call : List.<Consumer<OnFetchData>>of(none::getRegistrationProperties, none::getBuddyTags, none::getWebSocketUrl)) {
            assertNull(TestServer.await(call).getResponseCode());
        }
    }

    @Test
    public void profileCallsReachTheServerAndDecode() throws Exception {
        // Path ids follow argument order, 7 then 2.
        server.two(Address.class, "GET member/get-member-addresses/7/2", c -> m.getAddressList(7, 2, c));
        server.two(AddressType.class, "GET member/get-address-types", m::getAddressTypes);
        server.one(AddressDetailProperties.class, "GET member/get-address-detail-properties/3/9", c -> m.getAddressDetailsProperties(3, 9, c));
        server.two(Address.class, "POST member/save-address {}", c -> m.saveAddress(new MemberAddress(), c));
        server.two(Address.class, "POST member/delete-address {}", c -> m.deleteAddress(new MemberAddress(), c));
        server.one(Address.class, "GET member/get-billing-address/7", c -> m.loadBillingAddress(7, c));
        server.two(Member.class, "GET member/load-dependants/7/1", c -> m.loadDependents(7, 1, c));
        // deleteDependant takes a whole Member but sends only its id 7, as a GET path segment.
        assertEquals(true, server.call("true", "GET member/delete-dependant/7", c -> m.deleteDependant(member(), c)));
        server.one(MemberProfileProperties.class, "GET member/get-member-properties/7", c -> m.getMemberProfileProperties(7, c));
        // The self variant takes no id and its path carries none.
        server.one(MemberProfileProperties.class, "GET member/get-member-properties-self", m::getMemberProfilePropertiesSelf);
        server.two(SchoolAffiliation.class, "GET member/get-member-affiliations/7", c -> m.getMemberAffiliations(7, c));
        server.two(Committee.class, "GET member/get-member-committees/7", c -> m.getMemberCommittees(7, c));
        server.two(Interest.class, "GET member/get-member-interests/7", c -> m.getMemberInterests(7, c));
        server.two(Interest.class, "POST member/update-interests {}", c -> m.updateGroup(new InterestGroup(), c));
        server.two(MemberCardInformation.class, "GET member/get-member-card/7", c -> m.getMemberCard(7, c));
        server.one(MemberPrivileges.class, "GET member/get-privilages/7", c -> m.loadMemberPrivileges(7, c));
        server.one(MemberPreferences.class, "GET member/get-member-preferences/7", c -> m.getMemberPreferences(7, c));
        server.two(MemberCustomPreferences.class, "GET member/get-member-custom-preferences/7", c -> m.getCustomMemberPrefernces(7, c));
        server.one(Settings.class, "GET member/get-member-settings/7", c -> m.getMemberSettings(7, c));
        // The two-argument getMemberSettings overload reaches a different endpoint, with its
        // arguments in order 3 then 7.
        server.one(MemberProfileProperties.class, "GET member/get-member-profile-properties/3/7", c -> m.getMemberSettings(3, 7, c));
        // getAppSettingsConfiguration is given 5, but the expected path carries no id. Reading a
        // field of the decoded SettingsConfiguration back proves the reply was decoded, not just
        // received.
        SettingsConfiguration settings = (SettingsConfiguration) server.call("{\"notificationDateDisplay\":\"dd MMM\"}",
                "GET member/get-member-profile-properties", c -> m.getAppSettingsConfiguration(5, c));
        assertEquals("dd MMM", settings.getNotificationDateDisplay());
        assertEquals(true, server.call("true", "POST member/update-member-settings {}", c -> m.updateMemberSettings(new MemberSettingRequest(), c)));
    }

    @Test
    public void directoryCallsReachTheServerAndDecode() throws Exception {
        // The reply wraps its items in memberRosterItems, while both roster calls hand back just
        // the inner list. That list is compared by its printed form, [{name=Ann}].
        String roster = "{\"memberRosterItems\":[{\"name\":\"Ann\"}]}";
        MemberRosterQuery query = new MemberRosterQuery();
        ReservationTeeTimeMemberSearch search = new ReservationTeeTimeMemberSearch();
        ReservationTeeTimeMemberSearchMultiReservation multi = new ReservationTeeTimeMemberSearchMultiReservation();
        server.one(MemberRoasterProperties.class, "GET member/get-member-roaster-properties", m::getRoasterMemberProperties);
        assertEquals("[{name=Ann}]", server.call(roster, "POST member/get-member-roster {}", c -> m.loadMemberRosterItems(query, c)).toString());
        assertEquals("[{name=Ann}]", server.call(roster, "POST member/get-chat-member-roster {}", c -> m.loadMemberRosterItemsBuddies(query, c)).toString());
        server.two(BuddyTags.class, "GET member/get-buddy-tags", m::getBuddyTags);
        server.one(BuddyInfo.class, "GET member/get-friend-info/12", c -> m.getFriendInfo(12, c));
        BuddiesRequestForReservation buddies = new BuddiesRequestForReservation();
        // Both buddy searches post to the same endpoint and differ only in the type the reply
        // decodes to.
        server.one(ModuleBuddiesSearch.class, "POST member/get-buddies-for-reservation {}", c -> m.getBuddiesForReservation(buddies, c));
        server.one(ModuleBuddiesSearchTeeTime.class, "POST member/get-buddies-for-reservation {}", c -> m.getBuddiesForReservationTeeTime(buddies, c));
        server.two(Member.class, "POST member/get-activities-member-search {}",
                c -> m.loadMembersForActivityReservation(new ReservationActivitiesMemberSearchRequest(), c));
        server.two(Member.class, "POST member/get-members-for-dining-reservation {}", c -> m.loadMembersForDiningReservation(new DiningReservationMemberSearch(), c));
        server.two(Member.class, "POST member/get-event-reservation-members {}", c -> m.loadMembersForEvent(new EventMemberSearchExtended(), c));
        server.two(Member.class, "POST member/get-members-for-tee-time-reservation {}", c -> m.loadMembersForTeeTimeReservation(search, c));
        // Passing the multi-reservation search object selects a separate endpoint from the
        // overload that takes the single search.
        server.two(Member.class, "POST member/get-members-for-tee-time-reservation-multi-reservation {}", c -> m.loadMembersForTeeTimeReservation(multi, c));
        server.two(Member.class, "POST member/get-members-for-tee-time-reservation-buddy {}", c -> m.loadMembersForTeeTimeReservationBuddy(search, c));
        // The buddies search must decode its list elements as MemberBuddy; the first one is cast
        // and its memberId 4 is read back.
        Object buddy = ((List<?>) server.call("[{\"memberId\":4}]", "POST member/get-members-for-tee-time-reservation-buddies {}",
                c -> m.loadMembersForTeeTimeReservationSearch(multi, c))).get(0);
        assertEquals(4, ((MemberBuddy) buddy).getMemberId());
        server.one(ChatConfigurations.class, "GET member/get-buddy-properties", m::getChatConfigurations);
        // The socket URL comes back as the bare string from the JSON reply.
        assertEquals("ws://127.0.0.1/chat", server.call("\"ws://127.0.0.1/chat\"", "GET member/get-web-socket-url", m::getWebSocketUrl));
    }

    @Test
    public void rosterWithoutAPayloadHandsOnNoList() throws Exception {
        // A JSON null reply yields no roster, so the callback result is null rather than an empty
        // list.
        assertNull(server.call("null", "POST member/get-member-roster {}", c -> m.loadMemberRosterItems(new MemberRosterQuery(), c)));
    }

    @Test
    public void trackerCallsReachTheServerAndDecode() throws Exception {
        assertEquals(true, server.call("true", "GET member/check-in-by-member-location/7/3", c -> m.checkInByMemberLocation(7, 3, c)));
        server.two(MemberBeacon.class, "GET member/get-member-beacons/7", c -> m.loadMemberBeacons(7, c));
        server.two(Beacon.class, "GET member/get-member-beacons-new/7", c -> m.loadMemberBeaconsNew(7, c));
        // loadMemberLocationProperty is given 7, but the path carries no id.
        server.one(MemberLocationProperties.class, "GET member/get-member-location-properties", c -> m.loadMemberLocationProperty(7, c));
        server.two(MemberLocation.class, "POST member/get-member-location {}", c -> m.loadMemberLocations(new MemberTrackerCriteria(), c));
        // The three path segments keep argument order, 7/3/2.
        server.one(MemberIntend.class, "GET member/update-member-location/7/3/2", c -> m.updateMemberLocation(7, 3, 2, c));
        server.two(Venue.class, "GET member/get-venues", m::loadVenues);
    }
}
