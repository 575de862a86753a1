package com.normevo.harvardclub.dao.events;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.model.event.EventReservationsListParams;

/**
 * Contract for the event operations. Every method is asynchronous and reports its result through
 * OnFetchData; no method returns data directly.
 */
public interface EventsOperationsProtocolExtended {

    /**
     * Used to fetch a list of the upcoming events with member reservations.
     *
     * @param familyId
     * @param onFetchDataListener
     */
    void getUpComingEventsWithMemberReservationsExtended(int familyId,OnFetchData onFetchDataListener);

    /**
     * Used for filtering the events based on event type.
     *
     * @param familyId
     * @param eventTypeId
     * @param onFetchDataListener
     */
    void getUpComingEventsWithMemberReservationsExtendedFilter(int familyId,int eventTypeId,OnFetchData onFetchDataListener);

    /**
     * Used to filter the events based on date range.
     *  @param filterCriteria
     * @param onFetchDataListener
     */
    void getFilteredEventsExtended(UpcomingEventCriteria filterCriteria, OnFetchData onFetchDataListener);

    /**
     * Used to fetch the event details.
     *
     * @param memberId
     * @param eventId
     * @param onFetchDataListener
     */
    void loadEventDetailExtended(int memberId,int eventId,OnFetchData onFetchDataListener);

    /**
     * Used to load the event types by category.
     *
     * @param categoryId
     * @param onFetchDataListener
     */
    void loadEventTypes(int categoryId,OnFetchData onFetchDataListener);

    /**
     * Used to load the quick select list.
     *
     * @param eventId
     * @param familyId
     * @param onFetchDataListener
     */
    void loadQuickSelectNew(int eventId, int familyId,OnFetchData onFetchDataListener);

    /**
     * Used to cancel an existing reservation.
     *
     * @param memberId
     * @param reservationId
     * @param onFetchDataListener
     */
    void cancelReservationExtended(int memberId, int reservationId, OnFetchData onFetchDataListener);

    /**
     * Used to save the event reservation.
     * @param eventReservation
     * @param onFetchDataListener
     */
    void saveEventReservation(MemberEventReservation eventReservation,OnFetchData onFetchDataListener);

    /**
     * Used to get the addon sale items.
     * @param eventReservation
     * @param onFetchDataListener
     */
    void getAddOnCharges(MemberEventReservation eventReservation,OnFetchData onFetchDataListener);

    /**
     * Used to get validated event en-wrapper using addon sale items.
     * @param eventReservation
     * @param onFetchDataListener
     */
    void getValidatedAttendeeWithAddon(MemberEventReservation eventReservation,OnFetchData onFetchDataListener);

    /**
     * Used to load an event wrapper by reservation id.
     *
     * @param eventReservationId
     * @param memberId
     * @param onFetchDataListener
     */
    void loadEventByReservationId(int eventReservationId, int memberId, OnFetchData onFetchDataListener);

    /**
     * Use to load event properties.
     *
     * @param eventId
     * @param onFetchDataListener
     */
    void loadEventProperties(int eventId, OnFetchData onFetchDataListener);

    /**
     * Used to load the reservations list.
     *
     * @param eventReservationsListParams
     * @param onFetchDataListener
     */
    void loadReservations(EventReservationsListParams eventReservationsListParams, OnFetchData onFetchDataListener);

    /**
     * Used to load the upcoming events properties.
     *
     * @param onFetchDataListener
     */
    void loadUpComingEventsProperties(OnFetchData onFetchDataListener);

}
