/*
 * Sends each event request through the inherited network layer and turns the raw reply into a
 * typed model before the caller sees it. Every method follows the same two steps. It wraps the
 * caller's OnFetchData in a second listener that replaces the response payload with the result of
 * NorthstarJSON.getJsonEncodedObjectGson for one model class and then forwards it. It then builds
 * the request with get(onFetchDataListener) and enqueues it with the callback from
 * super.getCallBack(wrapper). None of the methods returns a value, so results reach callers only
 * through the listener. cancelReservationExtended is the one method that forwards its reply
 * without decoding it.
 */
package com.normevo.harvardclub.dao.events;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.NetworkOperations;
import com.normevo.harvardclub.model.event.AddonCharge;
import com.normevo.harvardclub.model.event.Attendee;
import com.normevo.harvardclub.model.event.EventAttendeeWrapperExtended;
import com.normevo.harvardclub.model.event.EventExtended;
import com.normevo.harvardclub.model.event.EventReservationsListParams;
import com.normevo.harvardclub.model.event.EventType;
import com.normevo.harvardclub.model.event.Reservation;
import com.normevo.harvardclub.model.event.SavedReservation;
import com.normevo.harvardclub.model.event.UpComingEventsProperties;
import com.normevo.harvardclub.model.event.UpcomingEvent;
import com.normevo.harvardclub.utils.NorthstarJSON;

public class EventOperationsNorthStarJsonExtended extends NetworkOperations implements EventsOperationsProtocolExtended {

    /**
     * The class keeps no fields of its own, so all state lives in the superclass that receives the
     * client. Every method here depends on that superclass's get and getCallBack.
     */
    public EventOperationsNorthStarJsonExtended(Client webClient) {
        super(webClient);
    }

    /**
     * Used to fetch a list of the upcoming events with member reservations.
     *
     * @param familyId
     * @param onFetchDataListener
     */
    @Override
    public void getUpComingEventsWithMemberReservationsExtended(int familyId, OnFetchData onFetchDataListener){
        // The wrapper calls setResponse on the same response object before forwarding it, so the
        // caller's listener gets the decoded UpcomingEvent data and never the raw payload. get is
        // handed the caller's original listener, while the enqueued callback is built from this
        // wrapper.
        OnFetchData onFetchDataListenerSub = response -> {
            response.setResponse(NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),UpcomingEvent.class));
            onFetchDataListener.receivedData(response);
        };
        get(onFetchDataListener).getUpComingEventsWithMemberReservationsExtended(String.valueOf(familyId))
                .enqueue(super.getCallBack(onFetchDataListenerSub));
    }

    /**
     * Used for filtering the events based on event type.
     *
     * @param familyId
     * @param eventTypeId
     * @param onFetchDataListener
     */
    @Override
    public void getUpComingEventsWithMemberReservationsExtendedFilter(int familyId,int eventTypeId,OnFetchData onFetchDataListener){
        // Decodes to the same UpcomingEvent type as the unfiltered list, so callers can handle
        // both replies the same way. Both ids go out as strings: familyId 42 and eventTypeId 7 are
        // sent as "42" and "7".
        OnFetchData onFetchDataListenerSub = response -> {
            response.setResponse(NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),UpcomingEvent.class));
            onFetchDataListener.receivedData(response);
        };
        get(onFetchDataListener).getUpComingEventsWithMemberReservationsExtendedFilter(String.valueOf(familyId),String.valueOf(eventTypeId))
                .enqueue(super.getCallBack(onFetchDataListenerSub));
    }


    /**
     * Used to filter the events based on date range.
     *
     * @param filterCriteria
     * @param onFetchDataListener
     */
    @Override
    public void getFilteredEventsExtended(UpcomingEventCriteria filterCriteria,OnFetchData onFetchDataListener){
        // The criteria object is passed as it is, with no conversion. The reply is decoded as
        // UpcomingEvent, like the other two upcoming-event lists.
        OnFetchData onFetchDataListenerSub = response -> {
            response.setResponse(NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),UpcomingEvent.class));
            onFetchDataListener.receivedData(response);
        };
        get(onFetchDataListener).getFilteredEventsExtended(filterCriteria).enqueue(super.getCallBack(onFetchDataListenerSub));
    }


    /**
     * Used to fetch the event details.
     *
     * @param memberId
     * @param eventId
     * @param onFetchDataListener
     */
    @Override
    public void loadEventDetailExtended(int memberId,int eventId,OnFetchData onFetchDataListener){
        // Unlike the string-converted ids above, memberId and eventId are passed as ints. The
        // reply is decoded as EventExtended, the same type loadEventByReservationId produces.
        OnFetchData onFetchDataListenerSub = response -> {
            response.setResponse(NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),EventExtended.class));
            onFetchDataListener.receivedData(response);
        };
        get(onFetchDataListener).loadEventDetailExtended(memberId,eventId).enqueue(super.getCallBack(onFetchDataListenerSub));
    }

    /**
     * Used to load the event types by category.
     *
     * @param categoryId
     * @param onFetchDataListener
     */
    @Override
    public void loadEventTypes(int categoryId,OnFetchData onFetchDataListener){
        // categoryId is converted with String.valueOf before the request is built, and each reply
        // is decoded as EventType.
        OnFetchData onFetchDataListenerSub = response -> {
            response.setResponse(NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),EventType.class));
            onFetchDataListener.receivedData(response);
        };
        get(onFetchDataListener).getEventTypes(String.valueOf(categoryId)).enqueue(super.getCallBack(onFetchDataListenerSub));
    }

    /**
     * Used to load the quick select list.
     *
     * @param eventId
     * @param familyId
     * @param onFetchDataListener
     */
    @Override
    public void loadQuickSelectNew(int eventId, int familyId,OnFetchData onFetchDataListener){
        // The request receives eventId first and familyId second, both as strings, and the reply
        // is decoded as Attendee. Keep this order in step with the request builder's parameters.
        OnFetchData onFetchDataListenerSub = response -> {
            response.setResponse(NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),Attendee.class));
            onFetchDataListener.receivedData(response);
        };
        get(onFetchDataListener).getQuickSelectOfEventExtended(String.valueOf(eventId), String.valueOf(familyId)).enqueue(super.getCallBack(onFetchDataListenerSub));
    }

    /**
     * Used to cancel an existing reservation.
     *
     * @param memberId
     * @param reservationId
     * @param onFetchDataListener
     */
    @Override
    public void cancelReservationExtended(int memberId, int reservationId, OnFetchData onFetchDataListener){
        // This is the only method with no decoding step. The wrapper forwards the response
        // untouched, so the caller receives the raw payload.
        OnFetchData onFetchDataListenerSub = response -> onFetchDataListener.receivedData(response);
        get(onFetchDataListener).cancelReservationExtended(memberId,reservationId).enqueue(super.getCallBack(onFetchDataListenerSub));
    }


    /**
     * Used to save the event reservation.
     * @param eventReservation
     * @param onFetchDataListener
     */

    @Override
    public void saveEventReservation(MemberEventReservation eventReservation, OnFetchData onFetchDataListener) {
        // The reservation object itself is sent as the request. The reply is decoded as
        // SavedReservation rather than as a MemberEventReservation.
        OnFetchData onFetchDataListenerSub = response -> {
            response.setResponse(NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),SavedReservation.class));
            onFetchDataListener.receivedData(response);
        };
        get(onFetchDataListener).createMemberEventReservation(eventReservation).enqueue(super.getCallBack(onFetchDataListenerSub));
    }

    /**
     * Used to get the addon sale items.
     * @param eventReservation
     * @param onFetchDataListener
     */
    @Override
    public void getAddOnCharges(MemberEventReservation eventReservation, OnFetchData onFetchDataListener) {
        // Uses the same reservation object as saveEventReservation, but this reply is decoded as
        // AddonCharge.
        OnFetchData onFetchDataListenerSub = response -> {
            response.setResponse(NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),AddonCharge.class));
            onFetchDataListener.receivedData(response);
        };
        get(onFetchDataListener).getAddOnCharges(eventReservation).enqueue(super.getCallBack(onFetchDataListenerSub));
    }

    /**
    * Used to get validated event en-wrapper using addon sale items.
    * @param eventReservation
    * @param onFetchDataListener
    */

    @Override
    public void getValidatedAttendeeWithAddon(MemberEventReservation eventReservation, OnFetchData onFetchDataListener) {
        // This request also takes the reservation object. Its reply is decoded as
        // EventAttendeeWrapperExtended.
        OnFetchData onFetchDataListenerSub = response -> {
            response.setResponse(NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),EventAttendeeWrapperExtended.class));
            onFetchDataListener.receivedData(response);
        };
        get(onFetchDataListener).getValidatedAttendeeAddOn(eventReservation).enqueue(super.getCallBack(onFetchDataListenerSub));
    }

    /**
     * Used to load an event wrapper by reservation id.
     *
     * @param eventReservationId
     * @param memberId
     * @param onFetchDataListener
     */
    @Override
    public void loadEventByReservationId(int eventReservationId, int memberId, OnFetchData onFetchDataListener) {
        // Decoding to EventExtended, the same type as loadEventDetailExtended, lets an event found
        // by reservation id reuse the event-detail handling. Both ids are passed as ints.
        OnFetchData onFetchDataListenerSub = response -> {
            response.setResponse(NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),EventExtended.class));
            onFetchDataListener.receivedData(response);
        };
        get(onFetchDataListener).getEventByReservationId(eventReservationId, memberId).enqueue(super.getCallBack(onFetchDataListenerSub));
    }

    /**
     * Used to loadEventProperties.
     *
     * @param eventId
     * @param onFetchDataListener
     */
    @Override
    public void loadEventProperties(int eventId, OnFetchData onFetchDataListener) {
        // Decodes to EventPropertiesDetails, which groups the portal flags, labels and settings
        // objects. Callers read those settings from the nested objects.
        OnFetchData onFetchDataListenerSub = response -> {
            response.setResponse(NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),EventPropertiesDetails.class));
            onFetchDataListener.receivedData(response);
        };
        get(onFetchDataListener).loadEventProperties(eventId).enqueue(super.getCallBack(onFetchDataListenerSub));
    }

    /**
     * Used to load the reservations list.
     *
     * @param eventReservationsListParams
     * @param onFetchDataListener
     */
    @Override
    public void loadReservations(EventReservationsListParams eventReservationsListParams, OnFetchData onFetchDataListener){
        // The parameter object is passed as it is, and the reply is decoded as Reservation.
        OnFetchData onFetchDataListenerSub = response -> {
            response.setResponse(NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),Reservation.class));
            onFetchDataListener.receivedData(response);
        };
        get(onFetchDataListener).getReservationsList(eventReservationsListParams).enqueue(super.getCallBack(onFetchDataListenerSub));
    }

    /**
     * Used to load the upcoming events properties.
     *
     * @param onFetchDataListener
     */
    @Override
    public void loadUpComingEventsProperties(OnFetchData onFetchDataListener) {
        OnFetchData onFetchDataListenerSub = response -> {
            // This is the only request built without an argument. Its reply is decoded as
            // UpComingEventsProperties.
            response.setResponse(NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),UpComingEventsProperties.class));
            onFetchDataListener.receivedData(response);
        };
        get(onFetchDataListener).getUpComingEventsProperties().enqueue(super.getCallBack(onFetchDataListenerSub));
    }
}
