package com.normevo.harvardclub.dao.teetime;

import java.util.ArrayList;

/**
 * A batch of lottery tee-time requests, sent to the server as one list.
 */
public class LotteryReservationRequest {
    private ArrayList<LotteryReservationTeeTime> lotteryRequests;

    /**
     * Returns the held list itself, not a copy; null while never set.
     */
    public ArrayList<LotteryReservationTeeTime> getLotteryRequests() {
        return lotteryRequests;
    }
}
