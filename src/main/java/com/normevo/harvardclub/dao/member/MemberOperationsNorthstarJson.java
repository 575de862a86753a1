/*
 * Implements the member operations of MemberOperationsProtocol on top of NetworkOperations and the
 * Retrofit WebServices it supplies. Almost every asynchronous method follows one path: it wraps
 * the caller's OnFetchData in a local callback, gets a WebServices from super.get, builds a Call
 * for one endpoint and enqueues it through an adapter from the superclass. That adapter later
 * hands a Response to the wrapper. The wrapper decodes the raw payload with NorthstarJSON into the
 * model type it expects, stores the result back into the same Response with setResponse, and then
 * passes that Response on to the caller, so callers receive typed objects rather than raw
 * payloads. The synchronous CRUD methods and getDefaultMember do no work, and deleteMember answers
 * at once with noResponse().
 */
package com.normevo.harvardclub.dao.member;

import com.normevo.harvardclub.MemberDevice;
import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.coredata.Member;
import com.normevo.harvardclub.coredata.MemberBuddy;
import com.normevo.harvardclub.coredata.MemberDetails;
import com.normevo.harvardclub.dao.NetworkOperations;
import com.normevo.harvardclub.dao.Response;
import com.normevo.harvardclub.dao.activities.ReservationActivitiesMemberSearchRequest;
import com.normevo.harvardclub.dao.api.retrofit.WebServices;
import com.normevo.harvardclub.dao.dining.model.DiningReservationMemberSearch;
import com.normevo.harvardclub.dao.member.model.Beacon;
import com.normevo.harvardclub.dao.member.model.Committee;
import com.normevo.harvardclub.dao.member.model.MemberBeacon;
import com.normevo.harvardclub.dao.member.model.MemberCardInformation;
import com.normevo.harvardclub.dao.member.model.MemberIntend;
import com.normevo.harvardclub.dao.member.model.MemberLocation;
import com.normevo.harvardclub.dao.member.model.MemberLocationProperties;
import com.normevo.harvardclub.dao.member.model.MemberPreferences;
import com.normevo.harvardclub.dao.member.model.MemberRequest;
import com.normevo.harvardclub.dao.member.model.MemberRoasterProperties;
import com.normevo.harvardclub.dao.member.model.MemberRosterQuery;
import com.normevo.harvardclub.dao.member.model.MemberTrackerCriteria;
import com.normevo.harvardclub.dao.member.model.SchoolAffiliation;
import com.normevo.harvardclub.dao.settings.Settings;
import com.normevo.harvardclub.dao.teetime.ReservationTeeTimeMemberSearch;
import com.normevo.harvardclub.dao.teetime.ReservationTeeTimeMemberSearchMultiReservation;
import com.normevo.harvardclub.dao.tracker.model.Venue;
import com.normevo.harvardclub.model.Employer;
import com.normevo.harvardclub.model.GenericList;
import com.normevo.harvardclub.model.MemberProfileProperties;
import com.normevo.harvardclub.model.Occupation;
import com.normevo.harvardclub.model.chat.BuddiesRequestForReservation;
import com.normevo.harvardclub.model.chat.BuddyInfo;
import com.normevo.harvardclub.model.chat.BuddyTags;
import com.normevo.harvardclub.model.chat.ModuleBuddiesSearch;
import com.normevo.harvardclub.model.chat.ModuleBuddiesSearchTeeTime;
import com.normevo.harvardclub.model.event.EventMemberSearchExtended;
import com.normevo.harvardclub.model.member.Address;
import com.normevo.harvardclub.model.member.AddressDetailProperties;
import com.normevo.harvardclub.model.member.AddressType;
import com.normevo.harvardclub.model.member.ChatConfigurations;
import com.normevo.harvardclub.model.member.MemberAddress;
import com.normevo.harvardclub.model.member.MemberCustomPreferences;
import com.normevo.harvardclub.model.member.MemberSettingRequest;
import com.normevo.harvardclub.model.member.SettingsConfiguration;
import com.normevo.harvardclub.model.member.memberinterests.Interest;
import com.normevo.harvardclub.model.member.memberinterests.InterestGroup;
import com.normevo.harvardclub.model.registration.GuestRegistration;
import com.normevo.harvardclub.model.registration.MemberType;
import com.normevo.harvardclub.model.registration.RegistrationProperties;
import com.normevo.harvardclub.utils.NorthstarJSON;
import com.normevo.harvardclub.utils.Utilities;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Declares no fields of its own and its methods never call one another, so each request stands
 * alone. Any state shared between calls lives in NetworkOperations.
 */
public class MemberOperationsNorthstarJson extends NetworkOperations implements MemberOperationsProtocol {

    /**
     * The Client goes straight to NetworkOperations and is never read here; whatever it configures
     * takes effect only through the superclass helpers such as get, getCallBack and noResponse.
     */
    public MemberOperationsNorthstarJson(Client client) {
        super(client);
    }

    /**
     * The synchronous CRUD entry points required by the protocol are stubs: create, read and
     * update ignore their argument and return null, so a caller gets neither an echoed nor a
     * stored Member and must handle null.
     */
    @Override
    public Member create(Member object) {
        return null;
    }

    @Override
    public Member read(Member object) {
        return null;
    }

    @Override
    public Member update(Member object) {
        return null;
    }

    /**
     * delete, save and deleteExtended have empty bodies, so calling them sends no request and
     * reports nothing back to anyone.
     */
    @Override
    public void delete(Member object) {

    }

    @Override
    public void save(Member object) {

    }

    @Override
    public void deleteExtended(Member object) {

    }

    /**
     * Sends the given Employer to the addNewEmployer endpoint and hands the caller a single
     * decoded Employer. This first method shows in full the wrapper-decode-forward pattern that
     * the rest of the class repeats.
     */
    @Override
    public void addNewEmployer(Employer employer, OnFetchData onFetchData) {
        // The wrapper closes over the caller's onFetchData. It runs when the adapter from
        // getCallBack passes it a Response, which happens after enqueue has handed the request to
        // Retrofit and after this method has returned.
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Decoding before forwarding is what lets the caller cast response.getResponse()
                // straight to Employer; without this step the caller would receive the raw payload
                // instead of a model object.
                Employer tempResponse = (Employer) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Employer.class);
                // The same Response instance is changed in place, so any other data it carries,
                // such as status fields set by the superclass, reaches the caller unchanged beside
                // the decoded object.
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        // super.get receives the caller's own callback, not the wrapper, so anything get reports
        // through that callback reaches the caller without the decoding step.
        WebServices webServices = super.get(onFetchData);
        Call call = webServices.addNewEmployer(employer);
        // getCallBack turns the wrapper into the Retrofit callback that enqueue requires. Because
        // enqueue is asynchronous, this method returns before any result exists.
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Same flow as addNewEmployer, but the Occupation endpoint is used and the reply is decoded
     * into a single Occupation.
     */
    @Override
    public void addNewOccupation(Occupation occupation, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                Occupation tempResponse = (Occupation) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Occupation.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.addNewOccupation(occupation);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Both ids are turned into decimal strings before they reach the endpoint; for example
     * memberId 42 and locationId 7 are sent as "42" and "7". The reply is decoded as a Boolean.
     */
    @Override
    public void checkInByMemberLocation(int memberId, int locationId, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Casting to the boxed Boolean lets a null decode result pass to the caller as
                // null.
                Boolean tempResponse = (Boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Boolean.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.checkInByMemberLocation(Integer.toString(memberId), Integer.toString(locationId));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the whole MemberAddress rather than an id and decodes the reply as a list of Address.
     * saveAddress returns the same shape, so both calls hand back the same kind of list.
     */
    @Override
    public void deleteAddress(MemberAddress address, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The decoder is given the element class Address while the result is cast to
                // ArrayList<Address>; list-returning methods below pair them the same way. Because
                // of type erasure this cast checks only that the object is an ArrayList, not what
                // its elements are.
                ArrayList<Address> tempResponse = (ArrayList<Address>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Address.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.deleteAddress(address);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Only the id from member.getMemberId() goes to the endpoint; the rest of the Member object is
     * ignored. The reply is decoded into a boolean flag.
     */
    @Override
    public void deleteDependant(Member member, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                boolean tempResponse = (boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Boolean.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.deleteDependant(member.getMemberId());
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * No request is made. The caller's callback fires synchronously with the superclass's
     * noResponse(), before this method returns and on the calling thread, unlike the enqueued
     * replies of the other methods.
     */
    @Override
    public void deleteMember(Member member, OnFetchData onFetchData) {
        onFetchData.receivedData(noResponse());
    }

    /**
     * Sends lastName together with a fixed first argument built with Integer.toString(1), which is
     * the string "1". The reply is decoded as a String.
     */
    @Override
    public void forgotPassword(String lastName, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                String tempResponse = (String) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), String.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.forgotPassword(Integer.toString(1), lastName);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Requests the getMemberTypes endpoint and decodes the reply as a list of MemberType.
     */
    @Override
    public void getActiveMemberTypes(OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<MemberType> tempResponse = (ArrayList<MemberType>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberType.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        // Unlike most methods here, this one guards against super.get returning null. In that case
        // the caller gets a freshly constructed, empty Response at once and synchronously, and no
        // request is enqueued.
        if (webServices != null) {
            Call call = webServices.getMemberTypes();
            call.enqueue(super.getCallBack(onFetchDataLocal));
        } else onFetchData.receivedData(new Response());
    }

    /**
     * Both ids are sent as strings to getAddressDetailProperties, and a single
     * AddressDetailProperties object is decoded, not a list.
     */
    @Override
    public void getAddressDetailsProperties(int id, int addressId, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                AddressDetailProperties tempResponse = (AddressDetailProperties) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), AddressDetailProperties.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getAddressDetailProperties(Integer.toString(id), Integer.toString(addressId));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * memberId and the addressType code are sent as strings to getMemberAddresses; for example 15
     * and 2 become "15" and "2". The reply is decoded as a list of Address.
     */
    @Override
    public void getAddressList(int memberId, int addressType, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<Address> tempResponse = (ArrayList<Address>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Address.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberAddresses(Integer.toString(memberId), Integer.toString(addressType));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Takes no arguments and decodes the reply as a list of AddressType.
     */
    @Override
    public void getAddressTypes(OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<AddressType> tempResponse = (ArrayList<AddressType>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), AddressType.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getAddressTypes();
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Guarded against a null WebServices in the same way as getActiveMemberTypes. The reply is
     * decoded only as a Boolean.
     */
    @Override
    public void getAppInfo(OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                Boolean tempResponse = (Boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Boolean.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        // When super.get yields null, the caller gets an empty new Response instead of a decoded
        // Boolean, so it must not assume the payload is set.
        if (webServices != null) {
            Call call = webServices.getAppInfo();
            call.enqueue(super.getCallBack(onFetchDataLocal));
        } else onFetchData.receivedData(new Response());
    }

    /**
     * The request goes to the no-argument getMemberProfileProperties endpoint. The reply is
     * decoded as SettingsConfiguration rather than MemberProfileProperties, so the caller must
     * cast to SettingsConfiguration.
     */
    @Override
    public void getAppSettingsConfiguration(int id, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                SettingsConfiguration tempResponse = (SettingsConfiguration) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), SettingsConfiguration.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberProfileProperties();
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * The request object is sent as it is to getBuddiesForReservation, and the reply is decoded
     * into a single ModuleBuddiesSearch.
     */
    @Override
    public void getBuddiesForReservation(BuddiesRequestForReservation buddiesRequestForReservation, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ModuleBuddiesSearch tempResponse = (ModuleBuddiesSearch) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ModuleBuddiesSearch.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getBuddiesForReservation(buddiesRequestForReservation);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Uses the same endpoint and request type as getBuddiesForReservation. The only difference is
     * the decode target, ModuleBuddiesSearchTeeTime, so the two callers receive different model
     * types from the same endpoint.
     */
    @Override
    public void getBuddiesForReservationTeeTime(BuddiesRequestForReservation buddiesRequestForReservation, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ModuleBuddiesSearchTeeTime tempResponse = (ModuleBuddiesSearchTeeTime) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ModuleBuddiesSearchTeeTime.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getBuddiesForReservation(buddiesRequestForReservation);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Guarded against a null WebServices; otherwise it fetches the buddy tags and decodes them as
     * a list of BuddyTags.
     */
    @Override
    public void getBuddyTags(OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<BuddyTags> tempResponse = (ArrayList<BuddyTags>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), BuddyTags.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        if (webServices != null) {
            Call call = webServices.getBuddyTags();
            call.enqueue(super.getCallBack(onFetchDataLocal));
        } else onFetchData.receivedData(new Response());
    }


    /**
     * Calls the getBuddyProperties endpoint and decodes the reply as ChatConfigurations. It is
     * guarded against a null WebServices.
     */
    @Override
    public void getChatConfigurations(OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ChatConfigurations tempResponse = (ChatConfigurations) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ChatConfigurations.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        if (webServices != null) {
            Call call = webServices.getBuddyProperties();
            // Enqueues through getCallbackAdapterWithoutDialogs instead of getCallBack. Only this
            // method and getWebSocketUrl choose that adapter, so their replies go through whatever
            // handling the superclass attaches to it.
            call.enqueue(super.getCallbackAdapterWithoutDialogs(onFetchDataLocal));
        } else onFetchData.receivedData(new Response());
    }

    /**
     * Sends memberId as a string to getMemberCustomPreferences and decodes the reply as a list of
     * MemberCustomPreferences.
     */
    @Override
    public void getCustomMemberPrefernces(int memberId, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<MemberCustomPreferences> tempResponse = (ArrayList<MemberCustomPreferences>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberCustomPreferences.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberCustomPreferences(Integer.toString(memberId));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Returns null for any id without making a request, so it never yields a member.
     */
    @Override
    public Member getDefaultMember(int id) {
        return null;
    }

    /**
     * friendId is passed to the endpoint as an int, unlike the many methods that convert ids to
     * strings first. The reply is decoded into one BuddyInfo.
     */
    @Override
    public void getFriendInfo(int friendId, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                BuddyInfo tempResponse = (BuddyInfo) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), BuddyInfo.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getFriendInfo(friendId);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the numeric id as a string to the getMember endpoint. It shares the MemberDetails
     * decode target with the encrypted-id overload, so callers cast the same way whichever
     * overload they use.
     */
    @Override
    public void getMember(int id, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                MemberDetails tempResponse = (MemberDetails) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberDetails.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMember(Integer.toString(id));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Rather than passing the id directly, wraps it in a new Member whose only field set here is
     * the encrypted id, and sends that object to the WebServices overload of getMember that takes
     * a Member.
     */
    @Override
    public void getMember(String encryptedId, OnFetchData onFetchData) {
        // Any exception thrown while building or enqueuing the call is logged and answered with
        // noResponse().
        try {
            // A fresh Member is built on every call, so nothing from an earlier lookup is carried
            // into the request.
            Member member = new Member();

            member.setEncryptedMemberId(encryptedId);

            OnFetchData onFetchDataLocal = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    MemberDetails tempResponse = (MemberDetails) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberDetails.class);
                    response.setResponse(tempResponse);
                    onFetchData.receivedData(response);
                }
            };

            // If super.get returns null, the call on the next line throws and the catch below
            // answers the caller, rather than the exception escaping this method.
            WebServices webServices = super.get(onFetchData);
            Call call = webServices.getMember(member);
            // The try covers only building and enqueuing. The wrapper runs later, after this
            // method has returned, so an exception thrown while decoding inside receivedData is
            // not caught by this catch.
            call.enqueue(super.getCallBack(onFetchDataLocal));
        } catch (Exception e) {
            Utilities.log(e);
            // The caller is answered synchronously from the catch, so in this path receivedData
            // can run before getMember returns.
            onFetchData.receivedData(noResponse());
        }
    }

    /**
     * Passes the int id directly and decodes the reply as a list of SchoolAffiliation.
     */
    @Override
    public void getMemberAffiliations(int id, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<SchoolAffiliation> tempResponse = (ArrayList<SchoolAffiliation>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), SchoolAffiliation.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberAffiliations(id);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the id as a string and decodes the reply as a list of MemberCardInformation, so the
     * caller gets a list even though it asks about one id.
     */
    @Override
    public void getMemberCard(int id, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<MemberCardInformation> tempResponse = (ArrayList<MemberCardInformation>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberCardInformation.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberCard(Integer.toString(id));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Passes the int id directly and decodes the reply as a list of Committee.
     */
    @Override
    public void getMemberCommittees(int id, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<Committee> tempResponse = (ArrayList<Committee>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Committee.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberCommittees(id);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Passes the int id directly and decodes the reply as a list of Interest, the same element
     * type that updateGroup returns.
     */
    @Override
    public void getMemberInterests(int id, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<Interest> tempResponse = (ArrayList<Interest>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Interest.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberInterests(id);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the id as a string and decodes the reply as a single MemberPreferences.
     */
    @Override
    public void getMemberPreferences(int id, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                MemberPreferences tempResponse = (MemberPreferences) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberPreferences.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberPreferences(Integer.toString(id));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Goes to the getMemberProperties endpoint with the id as a string. It decodes
     * MemberProfileProperties, the same type returned by the self variant and by the two-argument
     * getMemberSettings.
     */
    @Override
    public void getMemberProfileProperties(int id, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                MemberProfileProperties tempResponse = (MemberProfileProperties) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberProfileProperties.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberProperties(Integer.toString(id));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * No id is sent; the getMemberPropertiesSelf endpoint is called without arguments, and the
     * reply is decoded as MemberProfileProperties.
     */
    @Override
    public void getMemberProfilePropertiesSelf(OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                MemberProfileProperties tempResponse = (MemberProfileProperties) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberProfileProperties.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberPropertiesSelf();
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Despite its name, this overload calls the getMemberProfileProperties endpoint with both ids
     * as strings and returns MemberProfileProperties. The one-argument overload returns Settings
     * instead, so a caller must cast according to the overload it used.
     */
    @Override
    public void getMemberSettings(int id, int memberId, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                MemberProfileProperties tempResponse = (MemberProfileProperties) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberProfileProperties.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberProfileProperties(Integer.toString(id), Integer.toString(memberId));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Calls the getMemberSettings endpoint with memberId as a string and decodes the reply as
     * Settings.
     */
    @Override
    public void getMemberSettings(int memberId, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                Settings tempResponse = (Settings) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Settings.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberSettings(Integer.toString(memberId));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Fetches registration properties and decodes them into one RegistrationProperties. The
     * wrapper is named onRegistrationInfo but plays the same role as the local wrappers elsewhere.
     */
    @Override
    public void getRegistrationProperties(OnFetchData onFetchData) {

        OnFetchData onRegistrationInfo = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                RegistrationProperties tempResponse = (RegistrationProperties) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), RegistrationProperties.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };
        WebServices webServices = super.get(onFetchData);
        // If super.get yields null, an empty Response is delivered to the caller straight away
        // instead of enqueuing a request.
        if (webServices != null) {
            Call call = webServices.getRegistrationProperties();
            call.enqueue(super.getCallBack(onRegistrationInfo));
        } else onFetchData.receivedData(new Response());
    }

    /**
     * Takes no arguments; the getMemberRoasterProperties endpoint is called and a single
     * MemberRoasterProperties is decoded.
     */
    @Override
    public void getRoasterMemberProperties(OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                MemberRoasterProperties tempResponse = (MemberRoasterProperties) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberRoasterProperties.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberRoasterProperties();
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Decodes the reply as a String and, like getChatConfigurations, is guarded against a null
     * WebServices.
     */
    @Override
    public void getWebSocketUrl(OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                String tempResponse = (String) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), String.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        if (webServices != null) {
            Call call = webServices.getWebSocketUrl();
            // Uses the same adapter as getChatConfigurations rather than getCallBack.
            call.enqueue(super.getCallbackAdapterWithoutDialogs(onFetchDataLocal));
        } else onFetchData.receivedData(new Response());
    }

    /**
     * Sends memberId as a string to getBillingAddress and decodes one Address, not the list that
     * getAddressList returns.
     */
    @Override
    public void loadBillingAddress(int memberId, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                Address tempResponse = (Address) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Address.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getBillingAddress(Integer.toString(memberId));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends memberId and memberType as strings to the loadDependants endpoint and decodes the
     * reply as a list of Member.
     */
    @Override
    public void loadDependents(int memberId, int memberType, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<Member> tempResponse = (ArrayList<Member>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Member.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.loadDependants(Integer.toString(memberId), Integer.toString(memberType));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Calls getMemberBeacons and decodes the reply as a list of MemberBeacon.
     */
    @Override
    public void loadMemberBeacons(int memberId, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<MemberBeacon> tempResponse = (ArrayList<MemberBeacon>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberBeacon.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberBeacons(Integer.toString(memberId));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Differs from loadMemberBeacons both in the endpoint it calls, getMemberBeaconsNew, and in
     * the element type it decodes, Beacon instead of MemberBeacon, so a caller's cast must match
     * the method it called.
     */
    @Override
    public void loadMemberBeaconsNew(int memberId, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<Beacon> tempResponse = (ArrayList<Beacon>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Beacon.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberBeaconsNew(Integer.toString(memberId));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Calls the getMemberLocationProperties endpoint without arguments and decodes a single
     * MemberLocationProperties.
     */
    @Override
    public void loadMemberLocationProperty(int memberId, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                MemberLocationProperties tempResponse = (MemberLocationProperties) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberLocationProperties.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberLocationProperties();
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the MemberTrackerCriteria object as the request and decodes the reply as a list of
     * MemberLocation.
     */
    @Override
    public void loadMemberLocations(MemberTrackerCriteria criteria, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<MemberLocation> tempResponse = (ArrayList<MemberLocation>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberLocation.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberLocation(criteria);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * The only method here whose wrapper does not use getJsonEncodedObjectGson; it calls the
     * getPrivilages endpoint with the id as a string.
     */
    @Override
    public void loadMemberPrivileges(int id, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The dedicated NorthstarJSON.getMemberPrivileges parser replaces the raw payload,
                // so the caller receives whatever type that parser returns.
                response.setResponse(NorthstarJSON.getMemberPrivileges(response.getResponse()));
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getPrivilages(Integer.toString(id));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the MemberRosterQuery to getMemberRoster and decodes the reply into a GenericList
     * wrapper, which is then unwrapped before it is forwarded.
     */
    @Override
    public void loadMemberRosterItems(MemberRosterQuery query, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                GenericList tempResponse = (GenericList) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), GenericList.class);
                // When decoding yields null, the response is set to null instead of calling
                // getMemberRosterItems on null; when it yields a wrapper, only its roster items go
                // to the caller and the rest of the wrapper is dropped.
                response.setResponse(tempResponse != null ? tempResponse.getMemberRosterItems() : null);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMemberRoster(query);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Decodes and unwraps exactly like loadMemberRosterItems, but queries the getChatMemberRoster
     * endpoint.
     */
    @Override
    public void loadMemberRosterItemsBuddies(MemberRosterQuery query, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                GenericList tempResponse = (GenericList) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), GenericList.class);
                // The same null guard applies: a null GenericList becomes a null response rather
                // than a thrown exception.
                response.setResponse(tempResponse != null ? tempResponse.getMemberRosterItems() : null);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getChatMemberRoster(query);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the request as it is to getActivitiesMemberSearch and decodes the reply as a list of
     * Member.
     */
    @Override
    public void loadMembersForActivityReservation(ReservationActivitiesMemberSearchRequest request, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<Member> tempResponse = (ArrayList<Member>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Member.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getActivitiesMemberSearch(request);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the search object to getMembersForDiningReservation and decodes the reply as a list of
     * Member.
     */
    @Override
    public void loadMembersForDiningReservation(DiningReservationMemberSearch memberSearch, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<Member> tempResponse = (ArrayList<Member>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Member.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMembersForDiningReservation(memberSearch);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the extended event search to getEventReservationMembers and decodes the reply as a
     * list of Member.
     */
    @Override
    public void loadMembersForEvent(EventMemberSearchExtended memberSearch, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<Member> tempResponse = (ArrayList<Member>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Member.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getEventReservationMembers(memberSearch);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * This overload and the next are chosen at compile time by the static type of membersearch.
     * Each forwards to the WebServices overload of getMembersForTeeTimeReservation that matches
     * its type, and both decode a list of Member.
     */
    @Override
    public void loadMembersForTeeTimeReservation(ReservationTeeTimeMemberSearch membersearch, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<Member> tempResponse = (ArrayList<Member>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Member.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMembersForTeeTimeReservation(membersearch);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * The multi-reservation overload; apart from the request type it follows the same steps as the
     * single-reservation version above.
     */
    @Override
    public void loadMembersForTeeTimeReservation(ReservationTeeTimeMemberSearchMultiReservation membersearch, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<Member> tempResponse = (ArrayList<Member>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Member.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMembersForTeeTimeReservation(membersearch);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Calls getMembersForTeeTimeReservationBuddy and still decodes plain Member objects, not
     * MemberBuddy.
     */
    @Override
    public void loadMembersForTeeTimeReservationBuddy(ReservationTeeTimeMemberSearch membersearch, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<Member> tempResponse = (ArrayList<Member>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Member.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMembersForTeeTimeReservationBuddy(membersearch);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Takes the multi-reservation search but calls getMembersForTeeTimeReservationBuddies. It is
     * the only member-search method here that decodes MemberBuddy instead of Member.
     */
    @Override
    public void loadMembersForTeeTimeReservationSearch(ReservationTeeTimeMemberSearchMultiReservation membersearch, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<MemberBuddy> tempResponse = (ArrayList<MemberBuddy>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberBuddy.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getMembersForTeeTimeReservationBuddies(membersearch);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Takes no arguments and decodes the reply as a list of Venue.
     */
    @Override
    public void loadVenues(OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<Venue> tempResponse = (ArrayList<Venue>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Venue.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.getVenues();
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the id as a string to the logout endpoint and decodes the reply as a Boolean.
     */
    @Override
    public void logout(int id, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                Boolean tempResponse = (Boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Boolean.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.logout(Integer.toString(id));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends only memberId, as a string, to the logoutWithDeviceToken endpoint. Like logout, it
     * decodes a Boolean.
     */
    @Override
    public void logoutWithDeviceId(int memberId, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                Boolean tempResponse = (Boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Boolean.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.logoutWithDeviceToken(Integer.toString(memberId));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the GuestRegistration object as it is and decodes the reply as a Boolean.
     */
    @Override
    public void registerMember(GuestRegistration registration, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                Boolean tempResponse = (Boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Boolean.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.registerMember(registration);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Decodes the reply as a list of Address, the same shape deleteAddress returns, rather than
     * the single saved address.
     */
    @Override
    public void saveAddress(MemberAddress address, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<Address> tempResponse = (ArrayList<Address>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Address.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.saveAddress(address);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the MemberRequest to saveMember and decodes the reply into one Member.
     */
    @Override
    public void saveMember(MemberRequest request, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                Member tempResponse = (Member) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Member.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.saveMember(request);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the whole Member to updateDeviceUniqueId and decodes the reply as a Boolean. Its
     * counterpart updateMemberDeviceToken calls another endpoint and returns a MemberDevice
     * instead.
     */
    @Override
    public void updateDeviceUniqueId(Member member, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                Boolean tempResponse = (Boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Boolean.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.updateDeviceUniqueId(member);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the InterestGroup to the updateInterests endpoint and decodes the reply as a list of
     * Interest, the same element type that getMemberInterests yields.
     */
    @Override
    public void updateGroup(InterestGroup group, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<Interest> tempResponse = (ArrayList<Interest>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Interest.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.updateInterests(group);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the Member to updateMember and forwards the decoded Member reply.
     */
    @Override
    public void updateMember(Member member, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                Member tempResponse = (Member) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Member.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.updateMember(member);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the Member to updateDeviceToken and decodes the reply as a MemberDevice, not a
     * Boolean.
     */
    @Override
    public void updateMemberDeviceToken(Member member, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                MemberDevice tempResponse = (MemberDevice) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberDevice.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.updateDeviceToken(member);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the MemberRequest to updateMemberPictureImage and decodes the reply as a Member.
     */
    @Override
    public void updateMemberImage(MemberRequest request, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                Member tempResponse = (Member) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Member.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        // This call uses the two-argument form of super.get with 120L, where most methods use the
        // one-argument form; validateMember passes 10L. Any change to this value should keep the
        // two calls distinct as they are.
        WebServices webServices = super.get(onFetchData, 120L);
        Call call = webServices.updateMemberPictureImage(request);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends three ids and decodes the reply into a single MemberIntend.
     */
    @Override
    public void updateMemberLocation(int memberId, int locationId, int intendId, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                MemberIntend tempResponse = (MemberIntend) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), MemberIntend.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        // The ids are sent as decimal strings, as in checkInByMemberLocation.
        Call call = webServices.updateMemberLocation(Integer.toString(memberId), Integer.toString(locationId), Integer.toString(intendId));
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the MemberSettingRequest as it is to updateMemberSettings.
     */
    @Override
    public void updateMemberSettings(MemberSettingRequest setting, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The decoder is asked for the primitive boolean.class, and the result is cast to
                // a primitive boolean before being boxed again by setResponse.
                boolean tempResponse = (boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), boolean.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        WebServices webServices = super.get(onFetchData);
        Call call = webServices.updateMemberSettings(setting);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

    /**
     * Sends the Member to one of two validation endpoints and decodes the reply as a Member.
     */
    @Override
    public void validateMember(Member member, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                Member tempResponse = (Member) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Member.class);
                response.setResponse(tempResponse);
                onFetchData.receivedData(response);
            }
        };

        // Uses the two-argument super.get with 10L, the smaller of the two values passed in this
        // class.
        WebServices webServices = super.get(onFetchData, 10L);
        // The endpoint is chosen by the member's isUseNewService flag. For example, a member whose
        // flag returns true goes to validateMember and one whose flag returns false goes to
        // validateMemberLegacy. Both replies go through the same wrapper and decode to Member.
        Call call = member.isUseNewService() ? webServices.validateMember(member) : webServices.validateMemberLegacy(member);
        call.enqueue(super.getCallBack(onFetchDataLocal));
    }

}
