/*
 * Holds no state: its only constructor takes an Android Context and does nothing with it.
 */
package com.normevo.harvardclub.dao.announcements;

import android.content.Context;

public class AnnouncementsManager {

    public AnnouncementsManager(Context context) {
    }
}
