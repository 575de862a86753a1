/*
 * Sends the parking requests through the network base class and parses each raw response before
 * the caller sees it. Each method wraps the caller's callback in an interceptor that replaces the
 * response payload with parsed objects and then forwards the same response; the interceptor goes
 * to getCallBack, while the caller's callback is handed to get.
 */
package com.normevo.harvardclub.dao.parking;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.NetworkOperations;
import com.normevo.harvardclub.utils.NorthstarJSON;

import java.util.ArrayList;

public class ParkingOperationsJson extends NetworkOperations implements ParkingOperations {
    public ParkingOperationsJson(Client client)
    {
        super(client);
    }


    public  void getParkingsForFencing(int parkingSiteId, final OnFetchData completion)
    {
        // Parses the payload into a list of Parking, then passes the same response object on to
        // the caller.
        OnFetchData interceptor = response -> {

            response.setResponse((ArrayList) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),Parking.class));
            completion.receivedData(response);
        };
        // The site id is sent as its decimal string, so 42 becomes "42".
        super.get(completion).getParkingsForFencing(Integer.toString(parkingSiteId)).enqueue(super.getCallBack(interceptor));
    };


    public  void getParkingsForParkingSite(int parkingSiteId, final OnFetchData completion)
    {
        OnFetchData interceptor = response -> {

            // Here the payload is parsed as ParkingLot items rather than Parking.
            response.setResponse((ArrayList) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),ParkingLot.class));
            completion.receivedData(response);
        };
        super.get(completion).getParkingsForParkingSite(Integer.toString(parkingSiteId)).enqueue(super.getCallBack(interceptor));
    };

    public void memberEneteredParkingRegion(ParkingRequest parkingRequest, OnFetchData completion) {
        OnFetchData interceptor = response -> {

            // The payload is read as a single Boolean, not a list.
            response.setResponse((Boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),Boolean.class));
            completion.receivedData(response);
        };
        super.get(completion).memberEnteredInParkingRegion(parkingRequest).enqueue(super.getCallBack(interceptor));
    }
}
