package com.normevo.harvardclub.dao.teetime;

import com.google.gson.Gson;
import com.normevo.harvardclub.activities.DockActivity;
import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.coredata.MemberBuddy;
import com.normevo.harvardclub.dao.NetworkOperations;
import com.normevo.harvardclub.dao.Response;
import com.normevo.harvardclub.model.event.Message;
import com.normevo.harvardclub.utils.NorthstarJSON;
import com.normevo.harvardclub.utils.Utilities;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class TeeTimeOperationsNorthstarJson extends NetworkOperations implements TeeTimeOperations {

    /**
     * This method is used to initialize the object of TeeTimeOperationsNorthstarJson
     * @param client Client object
     */
    public TeeTimeOperationsNorthstarJson(Client client) {
        // The client is handed to NetworkOperations, which supplies get() and getCallBack().
        super(client);
    }

    /**
     * This method can be used for the cancellation ofLotteryRequests
     * @param lotteryRequestIds Sring object representing the lottery id to be cancelled
     * @param onFetchData listener instance
     */
    @Override
    public void cancelLotteryRequests(String lotteryRequestIds, OnFetchData onFetchData) {

        // Each public method wraps the caller's listener the same way. The wrapper replaces the
        // raw payload with its decoded form, then forwards the same Response object.
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The cancel result is decoded as a Boolean before the caller sees it.
                response.setResponse((Boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Boolean.class));
                onFetchData.receivedData(response);
            }
        };

        // The request is enqueued only when get(onFetchData) returns a service. If it returns
        // null, nothing is sent and the listener is never called.
        if (get(onFetchData) != null)
            get(onFetchData).cancelLotteryRequests(lotteryRequestIds).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * This method can be used for the cancellation of LotteryRequestsForMyself
     * @param lotteryRequestIds Sring object representing the lottery id to be cancelled
     * @param onFetchData listener instance
     */
    @Override
    public void cancelLotteryRequestsForMyself(String lotteryRequestIds, OnFetchData
            onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // This is decoded the same way as cancelLotteryRequests, as a Boolean result.
                response.setResponse((Boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Boolean.class));
                onFetchData.receivedData(response);
            }
        };

        // The request is sent only when a service is available. Otherwise the method returns
        // without ever calling the listener.
        if (get(onFetchData) != null)
            get(onFetchData).cancelLotteryRequestsForMyself(lotteryRequestIds).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * This method can be used by member to cancel reservation
     * @param teeTimeReservationRequest reservation request object containing the reservatio details
     * @param onFetchData listener instance
     */
    @Override
    public void cancelReservation(TeeTimeReservationRequest teeTimeReservationRequest, OnFetchData
            onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Cancelling returns a TeeSheetReservationResponse, not a boolean, which is the
                // same type that reserve returns.
                response.setResponse((TeeSheetReservationResponse) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), TeeSheetReservationResponse.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).cancelTeeTimeReservation(teeTimeReservationRequest).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * Check the availability of the lock for the provided reservation details
     * @param teeTimeReservationRequest TeeTimeReservationRequest object containing the reservation details
     * @param onFetchData  callback listener instance
     */
    @Override
    public void checkReservationLockAvailability(TeeTimeReservationRequest teeTimeReservationRequest,
                                                 OnFetchData onFetchData) {
        // The outer try covers only building the wrapper and enqueueing the call. Exceptions
        // thrown later, inside the callback, are caught by the inner try.
        try {
            OnFetchData onFetchDataLocal = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    // The raw payload is read first so a null body can be told apart from a
                    // decoded slot.
                    Object object = response.getResponse();
                    try {
                        // A non-null body is decoded as the NextAvailableSlot.
                        if (object != null) {
                            response.setResponse((NextAvailableSlot) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), NextAvailableSlot.class));
                        } else {
                            // A null body is reported with response code "00" and no payload.
                            // Callers must check the code instead of expecting a
                            // NextAvailableSlot.
                            response.setResponseCode(Response.ERROR_CODE);
                        }
                        onFetchData.receivedData(response);
                    } catch (Exception e) {
                        Utilities.log(e);
                        onFetchData.receivedData(new Response(String.valueOf(e.getMessage())));
                    }
                }
            };
            // The same null guard applies here. When no service is returned, the listener gets no
            // callback.
            if (get(onFetchData) != null)
                get(onFetchData).checkReservationLockAvailabilityNew(teeTimeReservationRequest).enqueue(getCallBack(onFetchDataLocal));
        } catch (Exception e) {
            Utilities.log(e);
        }

    }

    /**
     * This method can be used for the continuation of the reservation
     * @param teeTimeReservationRequest TeeTimeReservationRequest object containing the reserved tee time details of the member
     * @param onFetchData  listener instance
     */
    @Override
    public void continueReservation(TeeTimeReservationRequest teeTimeReservationRequest, OnFetchData
            onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Continuing a reservation yields a Boolean.
                response.setResponse((Boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Boolean.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getContinueReservation(teeTimeReservationRequest).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * This method can be used to delete guest from Teetime
     * @param guest MemberBuddy object represnting the guest memeber to be deleted
     * @param onFetchData listener instance
     */
    @Override
    public void deleteGuestFromTeetime(MemberBuddy guest, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Guest deletion returns a Boolean. The guest is identified by its member id only.
                response.setResponse((Boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Boolean.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).deleteGuestFromTeetime(guest.getMemberId()).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * Get the time when the member will be able to book a tee time
     * @param date Sring object representing the date when the member will be able to book a teetime
     * @param onFetchData listener instance
     */
    @Override
    public void getAdvanceBookingTimer(String date, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The timer arrives as a String and is passed on without further parsing.
                response.setResponse((String) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), String.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getAdvanceBookingTimer(date).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * Fetch the number of players available on TeeSlot
     * @param slotId  tee slot id for which the number of players are to be fetched
     * @param onFetchData listener instance
     */
    @Override
    public void getAvailablePlayersCountOnSlot(int slotId, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The decoded Integer is unboxed to an int and boxed again when it is stored.
                response.setResponse((int) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Integer.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getAvailablePlayersCountOnSlot(Integer.toString(slotId)).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * This method returns if Caddies are allowed in particular teetime or not
     * @param courseResourceSearchCriteriaSlotTime CourseResourceSearchCriteriaSlotTime object represents tee slot time criteria
     * @param onFetchData listener instance
     */
    @Override
    public void getCaddieAllowed(CourseResourceSearchCriteriaSlotTime courseResourceSearchCriteriaSlotTime, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The decoded Boolean is unboxed with a primitive cast before it is stored.
                response.setResponse((boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Boolean.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getCaddieAllowed(courseResourceSearchCriteriaSlotTime).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * This method fetches course data for a particular course id
     * @param courseId  integer representing course id
     * @param onFetchData listener instance
     */
    @Override
    public void getCourseByCourseId(int courseId, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The body is decoded as a single Course.
                response.setResponse((Course) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Course.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getCourseByCourseId(courseId).enqueue(getCallBack(onFetchDataLocal));
    }


    /**
     * loads the earliest and latest timings for the particular lottery
     * @param request  representing the lottery criteria
     * @param onFetchData listener instance
     */
    @Override
    public void getEarliestAndLatestTimings(LotteryCriteria request, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The body is decoded as a LotteryTime object holding the timings.
                response.setResponse((LotteryTime) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), LotteryTime.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getEarliestAndLatestTimings(request).enqueue(getCallBack(onFetchDataLocal));
    }


    /**
     * Get the lottery details for the lottery Id and member Id
     * @param lotteryId  id of the lottery
     * @param memberId  id of the member requesting the lottery
     * @param onFetchData listener instance
     */
    @Override
    public void getLotteryRequestById(int lotteryId, int memberId, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The body is decoded as the extended lottery reservation type.
                response.setResponse((LotteryReservationTeeTimeExtended) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), LotteryReservationTeeTimeExtended.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getLotteryRequestById(lotteryId, memberId).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * Get the requests for the lottery of a member
     * @param memberId  member id for whom we require the lottery details
     * @param onFetchData listener instance
     */
    @Override
    public void getLotteryRequests(int memberId, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // List payload: the element type passed in is ReservationTeeTimeExtended, and the
                // result is stored as a raw ArrayList.
                response.setResponse((ArrayList) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ReservationTeeTimeExtended.class));
                onFetchData.receivedData(response);
            }
        };

        // The request is enqueued only if get(onFetchData) is non-null. Otherwise the listener is
        // silently skipped.
        if (get(onFetchData) != null)
            get(onFetchData).getLotteryRequests(memberId).enqueue(getCallBack(onFetchDataLocal));

    }

    /**
     * Fetch the maximum number of players allowed by the member based on the reservation criteria
     * @param request TeeTimeReservationRequest object representing the tee time reservation criteria
     * @param onFetchData listener instance
     */
    @Override
    public void getMaxPlayersMemberRule(TeeTimeReservationRequest request, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The rule value is unboxed from Integer to int.
                response.setResponse((int) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Integer.class));
                onFetchData.receivedData(response);
            }
        };

        // The request is enqueued only when a service exists. Otherwise the listener receives
        // nothing.
        if (get(onFetchData) != null)
            get(onFetchData).getMaxPlayersMemberRule(request).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * This method returns the detailed information of the items added by member in the cart
     * @param memberId  member Id of the member whose cart need to be fetched
     * @param date  date for which the cart is required
     * @param onFetchData listener instance
     */
    @Override
    public void getMemberInterestCart(int courseId, int memberId, String date, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The cart is passed on as a String payload.
                response.setResponse((String) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), String.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getMemberInterestCart(courseId, memberId, date).enqueue(getCallBack(onFetchDataLocal));
    }


    /**
     * Fetch tee time reservation as per the tee time reservation criteria
     * @param request TeeTimeReservationCriteria object representing the tee time reservation filters
     * @param onFetchData listener instance
     */
    @Override
    public void getReservationTeeTime(TeeTimeReservationCriteria request, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {

                // The body is decoded as TeeTimeReservationRequestExtended.
                response.setResponse((TeeTimeReservationRequestExtended) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), TeeTimeReservationRequestExtended.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getReservationTeeTime(request).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * Fetch the TeeSlot details from the course and teetime id
     * @param courseId  course Id of the course whose TeeSlot need to be fetched
     * @param teeTimeId  teeTime Id of the course whose TeeSlot need to be fetched
     * @param onFetchData listener instance
     */
    @Override
    public void getTeeSlot(int courseId, int teeTimeId, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The body is decoded as a single TeeSlot. Both ids are sent as decimal strings.
                response.setResponse((TeeSlot) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), TeeSlot.class));
                onFetchData.receivedData(response);
            }
        };

        // If no service is available, the request is skipped and no callback follows.
        if (get(onFetchData) != null)
            get(onFetchData).getTeeSlot(Integer.toString(courseId), Integer.toString(teeTimeId)).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * This method returns tee slot properties as per the criteria filters
     * @param teeSlotPropertyCriteria TeeSlotPropertyCriteria object containing course and teetime information
     * @param onFetchData listener instance
     */
    @Override
    public void getTeeSlotCriteria(TeeSlotPropertyCriteria teeSlotPropertyCriteria, OnFetchData
            onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // A decoding failure here is logged and answered with an error reply.
                try {
                    // List payload: the element type is TeeSlotProperty, stored as a raw
                    // ArrayList.
                    response.setResponse((ArrayList) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), TeeSlotProperty.class));
                    onFetchData.receivedData(response);
                } catch (Exception e) {
                    Utilities.log(e);
                    onFetchData.receivedData(new Response(String.valueOf(e.getMessage())));
                }
            }
        };

        get(onFetchData).getTeeSlotCriteria(teeSlotPropertyCriteria).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * Fetch details subset required for the tee time
     * @param onFetchData listener instance
     */
    @Override
    public void getTeeTimeResources(OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The body is decoded as TeeTimeResources.
                response.setResponse((TeeTimeResources) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), TeeTimeResources.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getTeeTimeResources().enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * loads the tee time as per the criteria for the member
     * @param request CourseResourceSearchCriteria object containing the tee time information
     * @param onFetchData listener instance
     */
    @Override
    public void loadCourseResources(CourseResourceSearchCriteria request, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // List payload: the element type is ResourceTeeTime.
                response.setResponse((ArrayList) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ResourceTeeTime.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getCourseResources(request).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * Load the course view for the tee time
     * @param courseViewSearchCriteria CourseViewSearchCriteria object containing course information
     * @param onFetchData listener instance
     */
    @Override
    public void loadCourseView(CourseViewSearchCriteria courseViewSearchCriteria, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The raw payload is captured before decoding so its runtime type can be checked.
                Object object = response.getResponse();

                try {
                    // Logs the raw payload as JSON.
                    Utilities.log("Course View Tee Time:", new Gson().toJson(object));
                    // Only a map or a string is decoded as CourseViewTeeTime. A map is the shape
                    // Gson produces for an untyped JSON object. Any other type, or null, is passed
                    // on as a null response instead of being decoded.
                    if (object != null && (object instanceof LinkedHashMap || object instanceof String)) {
                        response.setResponse((CourseViewTeeTime) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), CourseViewTeeTime.class));
                    } else {
                        response.setResponse(null);
                    }
                } catch (Exception e) {
                    Utilities.log(e);
                    response.setResponse(new Response("Network not connected. Please check your Internet Connection or try again"));
                }
                // This call is outside the try block, so the listener is called exactly once on
                // every path, including the failure path.
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getCourseView(courseViewSearchCriteria).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * loads the available courses to reserve the teetime
     * @param onFetchData listener instance
     */
    @Override
    public void loadCourses(OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // List payload: the element type is Course.
                response.setResponse((ArrayList) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Course.class));
                onFetchData.receivedData(response);

            }
        };

        get(onFetchData).getTeeTimeCourses().enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * loads the last three tee time reservations of the member
     * @param memberId member Id of the member whose last three teetime reservations are required
     * @param onFetchData listener instance
     */
    @Override
    public void loadLastThreeReservations(int memberId, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // List payload: the element type is ReservationTeeTime. The member id is sent as a
                // string.
                response.setResponse((ArrayList) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ReservationTeeTime.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getLastThreeReservations(Integer.toString(memberId)).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * loads the lottery alternate timings as per the filter criteria
     * @param courseId course Id of the course whose lottery alternates are required
     * @param teetimeId teetime id of the teetime whose alternates timings are required
     * @param date date on which we need the alternates timings
     * @param onFetchData listener instance
     */
    @Override
    public void loadLotteryAlternateTimings(int courseId, int teetimeId, String date, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The result has the same type as getEarliestAndLatestTimings, namely LotteryTime.
                response.setResponse((LotteryTime) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), LotteryTime.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getLotteryAlternateTimings(Integer.toString(courseId), Integer.toString(teetimeId), date).enqueue(getCallBack(onFetchDataLocal));

    }

    /**
     * loads the allowed properties of the tee time
     * @param onFetchData listener instance
     */
    @Override
    public void loadProperties(OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The body is decoded as TeeTimeProperties.
                response.setResponse((TeeTimeProperties) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), TeeTimeProperties.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getTeeTimeProperties().enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * Loads the reservation using the course id and reservation id
     * @param courseId integer representing course id from which the reservation is to be fetched
     * @param reservationId course reservation Id which needs to be fetched
     * @param onFetchData callback listening instance
     */
    @Override
    public void loadReservationById(int courseId, int reservationId, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The body is decoded as a single ReservationTeeTime. Both ids are sent as
                // strings.
                response.setResponse((ReservationTeeTime) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ReservationTeeTime.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).getReservationById(Integer.toString(courseId), Integer.toString(reservationId)).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * Loads reservation with corresponding tee time request using the course id and reservation id
     * @param courseId course id of the reserved course
     * @param reservationId reservation id to be fetched corresponding to the course
     * @param onFetchData listener instance
     */
    @Override
    public void loadReservationByIdWithRequest(int courseId, int reservationId, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The result has the same type as getReservationTeeTime.
                response.setResponse((TeeTimeReservationRequestExtended) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), TeeTimeReservationRequestExtended.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).loadReservationByIdWithRequest(Integer.toString(courseId), Integer.toString(reservationId)).enqueue(getCallBack(onFetchDataLocal));

    }

    /**
     * Load members tee time data for the tee time criteria
     * @param request tee time criteria
     * @param onFetchData listener instance
     */
    @Override
    public void loadTeeTimeData(TeeTimeDataCriteria request, OnFetchData onFetchData) {

        // This try guards only the synchronous setup and enqueue. A decoding error in the callback
        // is not caught here.
        try {
            OnFetchData onFetchDataLocal = new OnFetchData() {
                @Override
                public void receivedData(Response response) {
                    // The body is decoded as TeeTimeData.
                    response.setResponse((TeeTimeData) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), TeeTimeData.class));
                    onFetchData.receivedData(response);

                }
            };

            get(onFetchData).loadTeeTimeData(request).enqueue(getCallBack(onFetchDataLocal));
        } catch (Exception e) {
            Utilities.log(e);
        }

    }

    /**
     * This method locks the reservation for the member
     * @param request object containing details of the member, tee slot id and course id of the tee slot in which the member wants to reserve
     * @param onFetchData listener instance
     */
    @Override
    public void lockForReservation(TeeTimeReservationRequest request, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Lock results are decoded with getBool rather than the generic Gson decoder used
                // by most other methods here.
                response.setResponse(NorthstarJSON.getBool(response.getResponse()));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).lockForReservation(request).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * This method removes the client from the reservation
     * @param courseId integer representing course id of the tee Slot which needs to be fetched
     * @param id integer representing the Id
     * @param onFetchData listener instance
     */
    @Override
    public void removeClientID(int courseId, int id, OnFetchData onFetchData) {
        // Logging happens before the request is built, so every call is recorded whatever the
        // outcome.
        Utilities.log(TeeTimeOperationsNorthstarJson.class.getSimpleName(), "Removing Client");
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The response message is logged before the payload is replaced.
                Utilities.log(TeeTimeOperationsNorthstarJson.class.getSimpleName(), response.getResponseMessage());
                // The body is decoded as a Message.
                response.setResponse((Message) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Message.class));
                onFetchData.receivedData(response);

            }
        };

        get(onFetchData).removeClientId(courseId, id).enqueue(getCallBack(onFetchDataLocal));

    }

    /**
     * Request for the updated to keep the tee sheet updated
     * @param timeTableTransfer requesr header containing the values representing the course id and teetime id
     * @param onFetchData listener instance
     */
    @Override
    public void requestForUpdates(SheetRequestHeader timeTableTransfer, OnFetchData onFetchData) {
        // Wrapper that decodes the tee-sheet update payload. The response is decoded only when it
        // is non-null and valid. Otherwise it is passed on undecoded, after the shared
        // timeout-dialog flag is set.
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The null check has to come before isValid(), because isValid() is called on the
                // response itself.
                if (response != null && response.isValid()) {
                    Object object = response.getResponse();
                    // The payload is first read as a list of PushedData. If that decoding throws,
                    // the same raw object is read again as a single TeeSheetBlockDTO. Callers must
                    // therefore handle either an ArrayList or a TeeSheetBlockDTO in the response.
                    try {
                        response.setResponse((ArrayList) NorthstarJSON.getJsonEncodedObjectGson(object, PushedData.class));
                    } catch (Exception e) {
                        // This fallback runs outside the try block. If the payload is neither
                        // shape, the exception leaves receivedData, and the listener is not
                        // called.
                        response.setResponse((TeeSheetBlockDTO) NorthstarJSON.getJsonEncodedObjectGson(object, TeeSheetBlockDTO.class));
                    }
                } else {
                    // A static flag on DockActivity, so it is visible across the whole app and not
                    // only to this request. It is set only on this path and never cleared here.
                    DockActivity.showingTimeoutDialog = true;
                }
                // The listener is called on both the decoded path and the invalid path. On the
                // invalid path it receives the response as it arrived, which may be null.
                onFetchData.receivedData(response);

                // This logs the whole response serialized with a fresh Gson. It runs after the
                // listener, so it shows any changes the listener made to the response.
                Utilities.log(TeeTimeOperationsNorthstarJson.class.getSimpleName() + "+++", new Gson().toJson(response));

            }
        };

        // The request is sent only when get(onFetchData) returns a service.
        if (get(onFetchData) != null)
            get(onFetchData).requestForUpdates(timeTableTransfer).enqueue(getCallBack(onFetchDataLocal));

    }

    /**
     * Request for Multi-lottery from the member
     * @param lotteryReservationRequest LotteryReservationRequest object containing the
     *                                  lottery requests with details reservation tee time, persons details
     * @param onFetchData listener instance
     */
    @Override
    public void requestLotteries(LotteryReservationRequest lotteryReservationRequest, OnFetchData
            onFetchData) {
        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Multi-lottery requests return a list whose element type is Message.
                response.setResponse((ArrayList) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Message.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).requestLotteries(lotteryReservationRequest.getLotteryRequests()).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * Request for lottery for the particular teetime
     * @param lotteryTeeTime LotteryReservationTeeTime object representing the lottery details to be requesrd for the tee time
     * @param onFetchData listener instance
     */
    @Override
    public void requestLottery(LotteryReservationTeeTime lotteryTeeTime, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // A single lottery request returns one Message.
                response.setResponse((Message) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Message.class));
                onFetchData.receivedData(response);

            }
        };

        get(onFetchData).requestLottery(lotteryTeeTime).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * This method can be used to reserve the teetime
     *  @param request TeeTimeReservationRequest object containing the details required for the reservation
     * @param onFetchData listener instance
     */
    @Override
    public void reserve(TeeTimeReservationRequest request, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The body is decoded as a TeeSheetReservationResponse.
                response.setResponse((TeeSheetReservationResponse) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), TeeSheetReservationResponse.class));
                onFetchData.receivedData(response);

            }
        };

        get(onFetchData).reserve(request).enqueue(getCallBack(onFetchDataLocal));
    }

    /**
     * This method can be used to reserve the teetime for multiple players
     * @param teeTimeMultiReservationRequest TeeTimeMultiReservationRequest oject containing reservation details of the members in the group
     * @param onFetchData listener instance
     */
    @Override
    public void reserveNewTeeTime(TeeTimeMultiReservationRequest teeTimeMultiReservationRequest, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // A multi-player reservation returns a list of TeeSheetReservationResponse, one
                // per entry.
                response.setResponse((ArrayList) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), TeeSheetReservationResponse.class));
                onFetchData.receivedData(response);

            }
        };

        get(onFetchData).reserveNewTeeTime(teeTimeMultiReservationRequest).enqueue(getCallBack(onFetchDataLocal));

    }

    /**
     * The method can be used to unlock reservation for a particular teetime
     *  @param teeTimeMultiReservationRequest TeeTimeMultiReservationRequest object containing the
     *                                      required information for the unlocking of the reservation of the member
     * @param onFetchData listener instance
     */
    @Override
    public void unlockForReservation(TeeTimeMultiReservationRequest teeTimeMultiReservationRequest, OnFetchData onFetchData) {


        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // Same boolean decoding as lockForReservation, which keeps lock and unlock results
                // the same type.
                response.setResponse(NorthstarJSON.getBool(response.getResponse()));
                onFetchData.receivedData(response);

            }
        };

        get(onFetchData).unlockForReservation(teeTimeMultiReservationRequest).enqueue(getCallBack(onFetchDataLocal));

    }

    /**
     * The method can be used to unlock the reservation of the teetime
     * @param teeTimeReservationRequest TeeTimeReservationRequest for unlocking the reservation
     * @param onFetchData listener instance
     */
    @Override
    public void unlockForReservation(TeeTimeReservationRequest teeTimeReservationRequest, OnFetchData onFetchData) {


        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // This overload accepts a single TeeTimeReservationRequest and decodes its boolean
                // result the same way as the multi-request overload.
                response.setResponse(NorthstarJSON.getBool(response.getResponse()));
                onFetchData.receivedData(response);

            }
        };

        get(onFetchData).unlockForReservation(teeTimeReservationRequest).enqueue(getCallBack(onFetchDataLocal));

    }

    /**
     * Unlock for the reservation for the tee time under the session
     * @param teeTimeMultiReservationRequest MultereservartionRequest for unlocking the reservation
     * @param onFetchData listener instance
     */
    @Override
    public void unlockForReservationForTeeTime(TeeTimeMultiReservationRequest teeTimeMultiReservationRequest, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // This is the session-scoped unlock. It uses the same boolean decoding as the
                // other unlock calls.
                response.setResponse(NorthstarJSON.getBool(response.getResponse()));
                onFetchData.receivedData(response);

            }
        };

        get(onFetchData).unlockForReservationForTeeTime(teeTimeMultiReservationRequest).enqueue(getCallBack(onFetchDataLocal));

    }

    /**
     * This method this method can be used to update the External guest details in the reservation
     * @param guest MemberBuddy object containing the details of the guest which has to be updated
     * @param onFetchData listener instance
     */
    @Override
    public void updateExternalGuest(MemberBuddy guest, OnFetchData onFetchData) {

        OnFetchData onFetchDataLocal = new OnFetchData() {
            @Override
            public void receivedData(Response response) {
                // The guest update result is decoded as a Boolean.
                response.setResponse((Boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Boolean.class));
                onFetchData.receivedData(response);
            }
        };

        get(onFetchData).updateExternalGuest(guest).enqueue(getCallBack(onFetchDataLocal));
    }

}
