/*
 * Implements each activities operation as a network call whose JSON reply is decoded into the
 * model type the caller expects. Every method builds an anonymous OnFetchData listener, gets a
 * request object from the inherited get(callBack), calls an endpoint method with the criteria or
 * ids, and enqueues the call with the listener wrapped by the inherited getCallBack. When a reply
 * arrives, the listener decodes response.getResponse() with
 * NorthstarJSON.getJsonEncodedObjectGson. It then replaces the raw payload on the same Response
 * through setResponse, and only then passes that Response to the caller's callback. As a result,
 * callers read typed objects, not raw JSON, from Response.getResponse().
 */
package com.normevo.harvardclub.dao.activities;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.NetworkOperations;
import com.normevo.harvardclub.dao.Response;
import com.normevo.harvardclub.dao.teetime.TeeSheetReservationResponse;
import com.normevo.harvardclub.model.PopupMessage;
import com.normevo.harvardclub.model.event.Message;
import com.normevo.harvardclub.model.event.Waiver;
import com.normevo.harvardclub.utils.NorthstarJSON;

import java.util.ArrayList;

/**
 * Keeps no state of its own. The Client given to the constructor goes to NetworkOperations, which
 * supplies get and getCallBack to every method.
 */
public class ActivitiesOperationsNorthStarJson extends NetworkOperations implements ActivitiesOperationsProtocol {


    public ActivitiesOperationsNorthStarJson(Client client) {
        super(client);
    }

    @Override
    public void cancelReservation(ActivitiesReservationRequest request, OnFetchData callBack) {
        // Decoding happens in this listener rather than in the caller, so a cancellation reply
        // reaches callBack already turned into a PopupMessage.
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The decoded object overwrites the raw payload on the same Response instance, so
                // the caller and anything else holding this Response see the PopupMessage rather
                // than the JSON.
                PopupMessage message = (PopupMessage) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), PopupMessage.class);
                response.setResponse(message);
                callBack.receivedData(response);
            }
        };
        // The caller's callback goes to get, while the decoding listener goes to getCallBack. This
        // method returns nothing, so the outcome is seen only when the listener runs.
        super.get(callBack).cancelActivityReservation(request).enqueue(super.getCallBack(listener));
    }

    @Override
    public void checkCancellationRule(int referenceNo, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The cancellation-rule check is answered with a PopupMessage, decoded the same
                // way as a cancellation.
                PopupMessage message = (PopupMessage) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), PopupMessage.class);
                response.setResponse(message);
                callBack.receivedData(response);
            }
        };
        // referenceNo is passed to the endpoint as an int, unlike the ids that other methods
        // convert with String.valueOf.
        super.get(callBack).checkCancellationRule(referenceNo).enqueue(super.getCallBack(listener));
    }

    @Override
    public void checkDurationAvailability(ActivitiesReservationRequest criteria, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The reply is decoded into a single Boolean and handed on unchanged, with no
                // default if decoding yields nothing.
                Boolean durationAvailability = (Boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Boolean.class);
                response.setResponse(durationAvailability);
                callBack.receivedData(response);
            }
        };
        // The availability check posts the full reservation request to the endpoint method
        // getActivityDuration.
        super.get(callBack).getActivityDuration(criteria).enqueue(super.getCallBack(listener));
    }

    @Override
    public void getActivities(ActivitiesCriteria criteria, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The helper is given the element class Activity, and its result is cast to
                // ArrayList<Activity>, so list replies are expected back as a list of that element
                // type. The same pattern is used for areas, resource types, waivers, trainers and
                // integer durations.
                ArrayList<Activity> onviActivities = (ArrayList<Activity>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Activity.class);
                response.setResponse(onviActivities);
                callBack.receivedData(response);
            }
        };
        super.get(callBack).getActivities(criteria).enqueue(super.getCallBack(listener));
    }

    @Override
    public void getActivitiesProperties(int activityId, int clubId, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ActivityProperties onviActivityProperties = (ActivityProperties) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ActivityProperties.class);
                response.setResponse(onviActivityProperties);
                callBack.receivedData(response);
            }
        };
        // The endpoint takes clubId first and activityId second, both as strings, which reverses
        // the order of this method's own parameters.
        super.get(callBack).getProperties(String.valueOf(clubId), String.valueOf(activityId)).enqueue(super.getCallBack(listener));
    }

    @Override
    public void getActivityAreasForTrainer(ActivitiesReservationRequest criteria, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Trainer areas come back as a list of ActivityArea.
                ArrayList<ActivityArea> activityAreas = (ArrayList<ActivityArea>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ActivityArea.class);
                response.setResponse(activityAreas);
                callBack.receivedData(response);
            }
        };
        super.get(callBack).getActivityAreasForTrainer(criteria).enqueue(super.getCallBack(listener));
    }

    @Override
    public void getActivityByActivityId(int clubId, int activityId, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // A single Activity is decoded, not a list.
                Activity OnviActivity = (Activity) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Activity.class);
                response.setResponse(OnviActivity);
                callBack.receivedData(response);
            }
        };
        // Only activityId is sent to the endpoint. clubId is accepted to fit the protocol
        // signature but does not reach the request.
        super.get(callBack).getActivityByActivityId(String.valueOf(activityId)).enqueue(super.getCallBack(listener));
    }

    @Override
    public void getActivityByAreaId(int areaId, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The area lookup is decoded as an Activity rather than an ActivityArea, so
                // callers of getActivityByAreaId receive that type.
                Activity OnviActivity = (Activity) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Activity.class);
                response.setResponse(OnviActivity);
                callBack.receivedData(response);
            }
        };
        // areaId is converted to a string for the endpoint getActivityAreaByAreaId.
        super.get(callBack).getActivityAreaByAreaId(String.valueOf(areaId)).enqueue(super.getCallBack(listener));
    }

    @Override
    public void getActivityResource(ActivityResourceSearchCriteria criteria, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Resource search results are decoded as a list of ActivityResourceType.
                ArrayList<ActivityResourceType> OnviActivityResourceTypes = (ArrayList<ActivityResourceType>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ActivityResourceType.class);
                response.setResponse(OnviActivityResourceTypes);
                callBack.receivedData(response);
            }
        };
        super.get(callBack).getActivitiesResources(criteria).enqueue(super.getCallBack(listener));
    }

    @Override
    public void getActivitySheetView(ActivitySheetViewSearchCriteria criteria, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The sheet view is decoded as one ActivitySheetView object.
                ActivitySheetView OnviActivitySheetView = (ActivitySheetView) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ActivitySheetView.class);
                response.setResponse(OnviActivitySheetView);
                callBack.receivedData(response);
            }
        };
        super.get(callBack).getActivitySheetView(criteria).enqueue(super.getCallBack(listener));
    }

    @Override
    public void getActivityView(ActivityViewSearchCriteria criteria, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The view is decoded as the subclass ActivityAreaView, so callers also get the
                // area, the booking-rule flags and the messages that the subclass adds.
                ActivityAreaView onviActivityAreaView = (ActivityAreaView) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ActivityAreaView.class);
                response.setResponse(onviActivityAreaView);
                callBack.receivedData(response);
            }
        };
        super.get(callBack).getActivityView(criteria).enqueue(super.getCallBack(listener));
    }

    @Override
    public void getActivityWaivers(int activityReferenceNo, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Waivers come back as a list of the event model's Waiver type.
                ArrayList<Waiver> waivers = (ArrayList<Waiver>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Waiver.class);
                response.setResponse(waivers);
                callBack.receivedData(response);
            }
        };
        // activityReferenceNo is sent as a string.
        super.get(callBack).getActivityWaivers(String.valueOf(activityReferenceNo)).enqueue(super.getCallBack(listener));
    }

    @Override
    public void getProperties(Activity activity, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Both properties methods decode into ActivityProperties, so callers handle one
                // result type whichever overload they use.
                ActivityProperties activityProperties = (ActivityProperties) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ActivityProperties.class);
                response.setResponse(activityProperties);
                callBack.receivedData(response);
            }
        };
        // The whole Activity object is sent to the endpoint, unlike getActivitiesProperties, which
        // sends two ids.
        super.get(callBack).getActivityProperties(activity).enqueue(super.getCallBack(listener));
    }

    @Override
    public void getReservationById(int clubId, int reservationId, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ActivityReservation reservation = (ActivityReservation) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ActivityReservation.class);
                response.setResponse(reservation);
                callBack.receivedData(response);
            }
        };
        // clubId comes before reservationId, both converted to strings, in the same order as this
        // method's parameters.
        super.get(callBack).getActivityReservationById(String.valueOf(clubId), String.valueOf(reservationId)).enqueue(super.getCallBack(listener));
    }

    @Override
    public void getScheduledTrainers(ScheduledTrainerCriteria criteria, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // getScheduledTrainers and loadTrainers both decode into a list of Trainer, but
                // they call different endpoints with different criteria types.
                ArrayList<Trainer> trainers = (ArrayList<Trainer>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Trainer.class);
                response.setResponse(trainers);
                callBack.receivedData(response);
            }
        };
        super.get(callBack).getScheduledTrainers(criteria).enqueue(super.getCallBack(listener));
    }

    @Override
    public void getSlotDurations(ActivitiesReservationRequest criteria, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Slot durations are decoded as a list of Integer values.
                ArrayList<Integer> slotDurations = (ArrayList<Integer>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Integer.class);
                response.setResponse(slotDurations);
                callBack.receivedData(response);
            }
        };
        super.get(callBack).getSlotDurations(criteria).enqueue(super.getCallBack(listener));
    }

    @Override
    public void getTrainerDurationList(ActivitiesReservationRequest criteria, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Trainer durations use the same Integer list decoding as slot durations, but a
                // different endpoint.
                ArrayList<Integer> durations = (ArrayList<Integer>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Integer.class);
                response.setResponse(durations);
                callBack.receivedData(response);
            }
        };
        super.get(callBack).getTrainerDurationList(criteria).enqueue(super.getCallBack(listener));
    }

    @Override
    public void getTrainerView(TrainerViewSearchCriteria criteria, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The trainer view is decoded as one ActivityTrainerView.
                ActivityTrainerView trainerView = (ActivityTrainerView) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ActivityTrainerView.class);
                response.setResponse(trainerView);
                callBack.receivedData(response);
            }
        };
        super.get(callBack).getTrainerView(criteria).enqueue(super.getCallBack(listener));
    }

    @Override
    public void loadTrainers(SportsReservationRequestTrainer criteria, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                ArrayList<Trainer> trainers = (ArrayList<Trainer>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Trainer.class);
                response.setResponse(trainers);
                callBack.receivedData(response);
            }
        };
        // The sports-reservation trainer criteria are posted as is.
        super.get(callBack).loadTrainers(criteria).enqueue(super.getCallBack(listener));
    }

    @Override
    public void removeClient(int clubId, int referenceNo, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Removal is answered with an event Message, not the PopupMessage used by the
                // cancellation calls.
                Message message = (Message) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Message.class);
                response.setResponse(message);
                callBack.receivedData(response);
            }
        };
        // Both ids are passed to removeClientId as ints, without string conversion.
        super.get(callBack).removeClientId(clubId, referenceNo).enqueue(super.getCallBack(listener));
    }

    @Override
    public void reserve(ActivitiesReservationRequest criteria, OnFetchData callBack) {
        OnFetchData listener = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The tee-time package's TeeSheetReservationResponse is reused as the decoded type
                // for an activity booking.
                TeeSheetReservationResponse teeSheetReservationResponse = (TeeSheetReservationResponse) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), TeeSheetReservationResponse.class);
                response.setResponse(teeSheetReservationResponse);
                callBack.receivedData(response);
            }
        };
        super.get(callBack).reserveActivity(criteria).enqueue(super.getCallBack(listener));
    }
}
