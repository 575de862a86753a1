package com.normevo.harvardclub.dao.teetime;

/**
 * An availability change pushed for a venue: the date, the time range it covers (times of day
 * such as "10:00") and the new block status.
 */
public class PushedData {
    private int venueId;
    private String date;
    private String startTime;
    private String endTime;
    private int blockStatus;

    public int getBlockStatus() {
        return blockStatus;
    }

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Times are text: "09:00" sorts before "10:00" but "9:00" sorts after it, so compare them as
     * strings only when zero-padded.
     */
    public String getStartTime() {
        return startTime;
    }

    public int getVenueId() {
        return venueId;
    }
}
