/*
 * Declares lookups of spa sites, providers, services, spa types and time slots, either by int id
 * or by a criteria object. It also declares the calls that create, cancel and load reservations,
 * and none of these methods returns a value.
 */
package com.normevo.harvardclub.dao.spa;

import com.normevo.harvardclub.callbacks.OnFetchData;

// Spa reservation server calls; results arrive through onFetchData.
public interface SpaOperationsProtocol {

    void cancelSpaReservation(SpaReservationModelRequest spaReservationModel, OnFetchData onFetchData);

    void createSpaReservation(SpaReservationModelRequest spaReservationModel, OnFetchData onFetchData);

    void getAllProviders(int siteId, OnFetchData onFetchData);

    void getAllProvidersBySearchCriteria(ProviderServiceSearchCriteria searchCriteria, OnFetchData onFetchData);

    void getAllServices(int siteId, OnFetchData onFetchData);

    void getAllServicesBySearchCriteria(ProviderServiceSearchCriteria searchCriteria, OnFetchData onFetchData);

    void getAllSpaSites(OnFetchData onFetchData);

    void getSpaProperties(OnFetchData onFetchData);

    void getSpaSites(int siteId, OnFetchData onFetchData);

    void getSpaSitesByModuleId(int moduleId, OnFetchData onFetchData);

    void getSpaTypesByMember(int userId, OnFetchData onFetchData);

    /**
     * memberId comes before siteId, and both are int, so a swap still compiles.
     */
    void getSpaTypesBySiteId(int memberId, int siteId, OnFetchData onFetchData);

    void getTimeSlots(SlotSearchCriteria slotSearchCriteria, OnFetchData onFetchData);

    /**
     * Takes two int ids, siteId then spaId. The tee-time loadReservationById has the same shape
     * but takes courseId first.
     */
    void loadReservationById(int siteId, int spaId, OnFetchData onFetchData);
}
