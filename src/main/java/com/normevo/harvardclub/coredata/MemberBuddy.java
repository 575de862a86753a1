package com.normevo.harvardclub.coredata;

/**
 * A member's buddy or guest, such as a player added to a tee time.
 */
public class MemberBuddy {
    /**
     * Has only a getter; nothing in this class sets it.
     */
    private int memberId;

    public int getMemberId() {
        return memberId;
    }
}
