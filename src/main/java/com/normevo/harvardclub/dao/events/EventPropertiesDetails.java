/*
 * Groups the six settings objects that the event properties request decodes into. Getters and
 * setters pass each object through unchanged, and any part never set stays null, so callers must
 * check it before reading nested values.
 */
package com.normevo.harvardclub.dao.events;

import com.normevo.harvardclub.dao.member.model.MemberPrivileges;

public class EventPropertiesDetails {
    private EventPortalBooleanProperties eventPortalBooleanProperties;
    private EventPortalLabels eventPortalLabels;
    /**
     * The field and its accessors are named eventsSettings, with an extra s, even though the type
     * is EventSettings.
     */
    private EventSettings eventsSettings;
    /**
     * The member privileges object comes from the member package, not from the event package.
     */
    private MemberPrivileges memberPrivileges;
    private PortalReservationSettings portalReservationSettings;
    private ReservationSettings reservationSettings;

    public EventPortalBooleanProperties getEventPortalBooleanProperties() {
        return eventPortalBooleanProperties;
    }

    public EventPortalLabels getEventPortalLabels() {
        return eventPortalLabels;
    }

    public EventSettings getEventsSettings() {
        return eventsSettings;
    }

    public MemberPrivileges getMemberPrivileges() {
        return memberPrivileges;
    }

    public PortalReservationSettings getPortalReservationSettings() {
        return portalReservationSettings;
    }

    public ReservationSettings getReservationSettings() {
        return reservationSettings;
    }

    public void setEventPortalBooleanProperties(EventPortalBooleanProperties eventPortalBooleanProperties) {
        this.eventPortalBooleanProperties = eventPortalBooleanProperties;
    }

    public void setEventPortalLabels(EventPortalLabels eventPortalLabels) {
        this.eventPortalLabels = eventPortalLabels;
    }

    public void setEventsSettings(EventSettings eventsSettings) {
        this.eventsSettings = eventsSettings;
    }

    public void setMemberPrivileges(MemberPrivileges memberPrivileges) {
        this.memberPrivileges = memberPrivileges;
    }

    public void setPortalReservationSettings(PortalReservationSettings portalReservationSettings) {
        this.portalReservationSettings = portalReservationSettings;
    }

    public void setReservationSettings(ReservationSettings reservationSettings) {
        this.reservationSettings = reservationSettings;
    }
}
