/*
 * Forwards each sports reservation call unchanged to the SportsOperations implementation fetched
 * from Operations when the manager is built. Every method passes the same request object and
 * OnFetchData callback straight through, so results arrive later through that callback rather than
 * as return values.
 */
package com.normevo.harvardclub.dao.sports;

import android.content.Context;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.dao.Operations;
import com.normevo.harvardclub.dao.activities.ActivitiesReservationRequest;
import com.normevo.harvardclub.dao.activities.SportsReservationRequest;
import com.normevo.harvardclub.dao.activities.extend.ActivityReservationViewSearchCriteria;
import com.normevo.harvardclub.dao.teetime.SheetRequestHeader;

public class SportsManager {

	/**
	 * Set once in the constructor and shared by all seven forwarding methods.
	 */
	SportsOperations sportsOperationsProtocol;
	Context context;

	public SportsManager(Context context) {
		this.context=context;
		sportsOperationsProtocol = Operations.getSportsOperations();

	}

	public void checkReservationLockAvailability(SportsReservationRequest request, OnFetchData onFetchData) {
		sportsOperationsProtocol.checkReservationLockAvailability(request, onFetchData);
	}

	public void continueReservation(SportsReservationRequest request, OnFetchData onFetchData) {
		sportsOperationsProtocol.continueReservation(request, onFetchData);
	}

	public void getActivityReservationView(ActivityReservationViewSearchCriteria searchCriteria, OnFetchData onFetchData) {
		sportsOperationsProtocol.getActivityReservationView(searchCriteria, onFetchData);
	}

	public void lockForReservation(SportsReservationRequest request, OnFetchData onFetchData) {
		sportsOperationsProtocol.lockForReservation(request, onFetchData);
	}

	public void requestForUpdates(SheetRequestHeader requestHeader, OnFetchData onFetchData) {
		sportsOperationsProtocol.requestForUpdates(requestHeader, onFetchData);
	}

	/**
	 * The two unlockForReservation overloads are picked by the compile-time type of the request,
	 * ActivitiesReservationRequest or SportsReservationRequest, and each calls the matching
	 * backend overload.
	 */
	public void unlockForReservation(ActivitiesReservationRequest request, OnFetchData onFetchData) {
		sportsOperationsProtocol.unlockForReservation(request, onFetchData);
	}

	public void unlockForReservation(SportsReservationRequest request, OnFetchData onFetchData) {
		sportsOperationsProtocol.unlockForReservation(request, onFetchData);
	}


}
