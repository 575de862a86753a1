package com.normevo.harvardclub.dao.events;

import android.content.Context;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.dao.Operations;
import com.normevo.harvardclub.model.event.EventReservationsListParams;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Thin facade over the events operations layer; every call forwards its arguments unchanged and
 * delivers the result only through the supplied OnFetchData listener, never as a return value.
 */
public class EventManagerExtended {
    /**
     * this context belongs to activity that has called the instance of the event manager
     */
    private final Context context;

    /**
     * Operations layer interface for the event management.
     *
     */
    private EventsOperationsProtocolExtended eventsOperationsProtocol;
    /**
     * Event manager class constructor.
     *
     * @param context
     */
    public EventManagerExtended(Context context) {
        this.context = context;
        // The operations implementation is taken from Operations once at construction, so a
        // manager keeps using the same instance for its whole life.
        this.eventsOperationsProtocol = Operations.getEventOperationsExtended();
    }

    /**
     * Used to wrap up the list into hashTable
     * @param eventsList
     */
    public Hashtable<Integer,ArrayList<MemberEventReservation>> parseEventReservationsListToHashTable(ArrayList<MemberEventReservation> eventsList){
        // A new table is built on every call, so callers can change the result without affecting
        // later calls or the input list.
        Hashtable<Integer,ArrayList<MemberEventReservation>> eventReservationsTable = new Hashtable<>();
        // A null or empty list yields an empty table rather than null, so callers can look up keys
        // without a null check.
        if(eventsList!=null && !eventsList.isEmpty()){
            for (MemberEventReservation memberEventReservation : eventsList) {
                // Reservations are grouped by event id; each list keeps the order in which its
                // reservations appeared in the input. Example: ids 5, 7, 5 give {5=[first, third],
                // 7=[second]}.
                if(eventReservationsTable.get(memberEventReservation.getEventId())!=null){
                    // Hashtable rejects null keys, so a reservation whose event id is null throws
                    // here instead of being grouped.
                    eventReservationsTable.get(memberEventReservation.getEventId()).add(memberEventReservation);
                } else {
                    ArrayList<MemberEventReservation> reservationList = new ArrayList<>();
                    reservationList.add(memberEventReservation);
                    // The first reservation for an event id creates that id's list; later ones
                    // with the same id are appended in the branch above.
                    eventReservationsTable.put(memberEventReservation.getEventId(),reservationList);
                }
            }
        }
        return eventReservationsTable;
    }

    /**
     * Used to fetch a list of the upcoming events with member reservations.
     *
     * @param memberId
     * @param onFetchDataListener
     */
    public void loadUpcommingEvents(int memberId, OnFetchData onFetchDataListener){
        eventsOperationsProtocol.getUpComingEventsWithMemberReservationsExtended(memberId,onFetchDataListener);
    }

    /**
     * Used for filtering the events based on event type.
     *
     * @param memberId
     * @param eventTypeId
     * @param onFetchDataListener
     */
    public void loadUpcommingEventsFilter(int memberId,int eventTypeId,OnFetchData onFetchDataListener){
        eventsOperationsProtocol.getUpComingEventsWithMemberReservationsExtendedFilter(memberId,eventTypeId,onFetchDataListener);
    }

    /**
     * Used to filter the events based on date range.
     *
     * @param filterCriteria
     * @param onFetchDataListener
     */
    public void getUpComingEventsByFilter(UpcomingEventCriteria filterCriteria, OnFetchData onFetchDataListener){
        eventsOperationsProtocol.getFilteredEventsExtended(filterCriteria,onFetchDataListener);
    }


    /**
     * Used to fetch the event details.
     *
     * @param memberId
     * @param eventId
     * @param onFetchDataListener
     */
    public void loadEventDetailExtended(int memberId,int eventId,OnFetchData onFetchDataListener){
        eventsOperationsProtocol.loadEventDetailExtended(memberId,eventId,onFetchDataListener);
    }

    /**
     * Used to load the event types by category.
     *
     * @param categoryId
     * @param onFetchDataListener
     */
    public void loadEventTypes(int categoryId,OnFetchData onFetchDataListener){
        eventsOperationsProtocol.loadEventTypes(categoryId,onFetchDataListener);
    }

    /**
     * Used to load the quick select list.
     *
     * @param eventId
     * @param familyId
     * @param onFetchDataListener
     */
    public void loadQuickSelectNew(int eventId, int familyId,OnFetchData onFetchDataListener){
        eventsOperationsProtocol.loadQuickSelectNew(eventId,familyId,onFetchDataListener);
    }

    /**
     * Used to cancel an existing reservation.
     *
     * @param eventId
     * @param reservationId
     * @param onFetchDataListener
     */
    public void cancelEventReservationExtended(int eventId, int reservationId, OnFetchData onFetchDataListener){
        // The value passed as eventId reaches the operations parameter named memberId, so the
        // caller decides which id the cancel request actually receives.
        eventsOperationsProtocol.cancelReservationExtended(eventId,reservationId,onFetchDataListener);
    }

    /**
     * Used to save the event reservation.
     * @param eventReservation
     * @param onFetchDataListener
     */

    public void saveEventReservation(MemberEventReservation eventReservation, OnFetchData onFetchDataListener){
        eventsOperationsProtocol.saveEventReservation(eventReservation,onFetchDataListener);
    }

    /**
     * Used to get the addon sale items.
     * @param eventReservation
     * @param onFetchDataListener
     */
    public void getAddOnCharges(MemberEventReservation eventReservation, OnFetchData onFetchDataListener){
        eventsOperationsProtocol.getAddOnCharges(eventReservation,onFetchDataListener);
    }

    /**
     * Used to get validated event en-wrapper using addon sale items.
     * @param eventReservation
     * @param onFetchDataListener
     */
    public void getValidatedAttendeeWithAddon(MemberEventReservation eventReservation, OnFetchData onFetchDataListener) {
        eventsOperationsProtocol.getValidatedAttendeeWithAddon(eventReservation,onFetchDataListener);
    }


    /**
     * Used to load an event by reservation id.
     * @param eventReservationId
     * @param memberId
     * @param onFetchDataListener
     */
    public void loadEventByReservationId(int eventReservationId, int memberId,OnFetchData onFetchDataListener) {
        eventsOperationsProtocol.loadEventByReservationId(eventReservationId,memberId,onFetchDataListener);
    }

    /**
     * Used to load Event Properties.
     * @param eventTypeId
     * @param onFetchDataListener
     */
    public void loadEventProperties(int eventTypeId,OnFetchData onFetchDataListener) { eventsOperationsProtocol.loadEventProperties(eventTypeId,onFetchDataListener);}

    /**
     * Used to load the reservations list.
     * @param eventReservationsListParams
     * @param onFetchDataListener
     */
    public void loadReservations(EventReservationsListParams eventReservationsListParams,OnFetchData onFetchDataListener) { eventsOperationsProtocol.loadReservations(eventReservationsListParams,onFetchDataListener);}

    /**
     * Used to load the upcoming events properties.
     * @param onFetchDataListener
     */
    public void getUpComingEventsProperties(OnFetchData onFetchDataListener) { eventsOperationsProtocol.loadUpComingEventsProperties(onFetchDataListener);}
}
