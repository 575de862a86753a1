/*
 * Declares the member-related operations as one contract. Apart from getDefaultMember, every
 * method here returns nothing and hands its outcome to the OnFetchData passed last, so a caller
 * has to wait for that callback instead of reading a return value. The calls cover profile,
 * settings and preferences, addresses, dependants, locations and beacons, rosters, member searches
 * for dining, event, activity and tee-time reservations, registration, login session and device
 * data. Several calls share a shape or an overloaded name, and the compiler cannot tell them apart
 * by their arguments.
 */
package com.normevo.harvardclub.dao.member;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Member;
import com.normevo.harvardclub.dao.activities.ReservationActivitiesMemberSearchRequest;
import com.normevo.harvardclub.dao.dining.model.DiningReservationMemberSearch;
import com.normevo.harvardclub.dao.member.model.MemberRequest;
import com.normevo.harvardclub.dao.member.model.MemberRosterQuery;
import com.normevo.harvardclub.dao.member.model.MemberTrackerCriteria;
import com.normevo.harvardclub.dao.sqlitedb.GenericDao;
import com.normevo.harvardclub.dao.teetime.ReservationTeeTimeMemberSearch;
import com.normevo.harvardclub.dao.teetime.ReservationTeeTimeMemberSearchMultiReservation;
import com.normevo.harvardclub.model.Employer;
import com.normevo.harvardclub.model.Occupation;
import com.normevo.harvardclub.model.chat.BuddiesRequestForReservation;
import com.normevo.harvardclub.model.event.EventMemberSearchExtended;
import com.normevo.harvardclub.model.member.MemberAddress;
import com.normevo.harvardclub.model.member.MemberSettingRequest;
import com.normevo.harvardclub.model.member.memberinterests.InterestGroup;
import com.normevo.harvardclub.model.registration.GuestRegistration;

// Member server calls; the six data-access methods come from GenericDao<Member>.
public interface MemberOperationsProtocol extends GenericDao<Member> {

    void addNewEmployer(Employer employer, OnFetchData onFetchData);

    void addNewOccupation(Occupation occupation, OnFetchData onFetchData);

    /**
     * Both ids are int, with memberId first. The compiler cannot catch the two swapped.
     */
    void checkInByMemberLocation(int memberId, int locationId, OnFetchData onFetchData);

    void deleteAddress(MemberAddress address, OnFetchData onFetchData);

    void deleteDependant(Member member, OnFetchData onFetchData);

    void deleteMember(Member member, OnFetchData onFetchData);

    void forgotPassword(String lastName, OnFetchData onFetchData);

    void getActiveMemberTypes(OnFetchData onFetchData);

    /**
     * Two int ids, with id before addressId. Swapping them still compiles, so check the order at
     * each call.
     */
    void getAddressDetailsProperties(int id, int addressId, OnFetchData onFetchData);

    void getAddressList(int memberId, int addressType, OnFetchData onFetchData);

    void getAddressTypes(OnFetchData onFetchData);

    void getAppInfo(OnFetchData onFetchData);

    void getAppSettingsConfiguration(int id, OnFetchData onFetchData);

    void getBuddiesForReservation(BuddiesRequestForReservation buddiesRequestForReservation, OnFetchData onFetchData);

    void getBuddiesForReservationTeeTime(BuddiesRequestForReservation buddiesRequestForReservation, OnFetchData onFetchData);

    void getBuddyTags(OnFetchData onFetchData);

    void getChatConfigurations(OnFetchData onFetchData);

    void getCustomMemberPrefernces(int memberId, OnFetchData onFetchData);

    /**
     * The only method declared here that returns its result instead of passing it to an
     * OnFetchData, so the caller gets the Member back from the call itself.
     */
    Member getDefaultMember(int id);

    void getFriendInfo(int friendId, OnFetchData onFetchData);

    /**
     * getMember is overloaded on the type of its first argument: an int picks this form and a
     * String picks the encryptedId form below. A literal null first argument can only match the
     * String form, because an int cannot be null.
     */
    void getMember(int id, OnFetchData onFetchData);

    void getMember(String encryptedId, OnFetchData onFetchData);

    void getMemberAffiliations(int id, OnFetchData onFetchData);

    void getMemberCard(int id, OnFetchData onFetchData);

    void getMemberCommittees(int id, OnFetchData onFetchData);

    void getMemberInterests(int id, OnFetchData onFetchData);

    void getMemberPreferences(int id, OnFetchData onFetchData);

    void getMemberProfileProperties(int id, OnFetchData onFetchData);

    void getMemberProfilePropertiesSelf(OnFetchData onFetchData);

    /**
     * With two ints, id comes before memberId. The one-argument overload below takes only
     * memberId.
     */
    void getMemberSettings(int id, int memberId, OnFetchData onFetchData);

    void getMemberSettings(int memberId, OnFetchData onFetchData);

    void getRegistrationProperties(OnFetchData onFetchData);

    void getRoasterMemberProperties(OnFetchData onFetchData);

    void getWebSocketUrl(OnFetchData onFetchData);

    void loadBillingAddress(int memberId, OnFetchData onFetchData);

    /**
     * memberId comes before memberType, and both are int, so a slip in their order compiles
     * unnoticed.
     */
    void loadDependents(int memberId, int memberType, OnFetchData onFetchData);

    void loadMemberBeacons(int memberId, OnFetchData onFetchData);

    /**
     * Has the same signature as loadMemberBeacons. The two differ only by name, so a caller must
     * name the one it wants.
     */
    void loadMemberBeaconsNew(int memberId, OnFetchData onFetchData);

    void loadMemberLocationProperty(int memberId, OnFetchData onFetchData);

    void loadMemberLocations(MemberTrackerCriteria criteria, OnFetchData onFetchData);

    void loadMemberPrivileges(int id, OnFetchData onFetchData);

    void loadMemberRosterItems(MemberRosterQuery query, OnFetchData onFetchData);

    void loadMemberRosterItemsBuddies(MemberRosterQuery query, OnFetchData onFetchData);

    void loadMembersForActivityReservation(ReservationActivitiesMemberSearchRequest request, OnFetchData onFetchData);

    void loadMembersForDiningReservation(DiningReservationMemberSearch memberSearch, OnFetchData onFetchData);

    void loadMembersForEvent(EventMemberSearchExtended memberSearch, OnFetchData onFetchData);

    /**
     * Overloaded by search type with the MultiReservation form below. The declared type of the
     * argument fixes at compile time which form runs, and a bare null argument would be ambiguous
     * and fail to compile.
     */
    void loadMembersForTeeTimeReservation(ReservationTeeTimeMemberSearch membersearch, OnFetchData onFetchData);

    void loadMembersForTeeTimeReservation(ReservationTeeTimeMemberSearchMultiReservation membersearch, OnFetchData onFetchData);

    void loadMembersForTeeTimeReservationBuddy(ReservationTeeTimeMemberSearch membersearch, OnFetchData onFetchData);

    void loadMembersForTeeTimeReservationSearch(ReservationTeeTimeMemberSearchMultiReservation membersearch, OnFetchData onFetchData);

    void loadVenues(OnFetchData onFetchData);

    void logout(int id, OnFetchData onFetchData);

    /**
     * Has the same int-plus-callback shape as logout. The two differ only by name, never by their
     * arguments.
     */
    void logoutWithDeviceId(int memberId, OnFetchData onFetchData);

    void registerMember(GuestRegistration registration, OnFetchData onFetchData);

    void saveAddress(MemberAddress address, OnFetchData onFetchData);

    void saveMember(MemberRequest request, OnFetchData onFetchData);

    void updateDeviceUniqueId(Member member, OnFetchData onFetchData);

    void updateGroup(InterestGroup group, OnFetchData onFetchData);

    void updateMember(Member member, OnFetchData onFetchData);

    void updateMemberDeviceToken(Member member, OnFetchData onFetchData);

    void updateMemberImage(MemberRequest request, OnFetchData onFetchData);

    /**
     * Takes three int ids in the order memberId, locationId, intendId. Any permutation of them
     * still compiles.
     */
    void updateMemberLocation(int memberId, int locationId, int intendId, OnFetchData onFetchData);

    void updateMemberSettings(MemberSettingRequest setting, OnFetchData onFetchData);

    void validateMember(Member member, OnFetchData onFetchData);
}
