/*
 * Static helpers for logging, URL checks, clearing notifications and converting date and time
 * strings. Dates and times are parsed and formatted with the US locale, so month names and AM/PM
 * markers do not follow the device language.
 */
package com.normevo.harvardclub.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.normevo.harvardclub.model.image.ImageInfoNS;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utilities {

    private static final String TAG = "HarvardClub";

    public static void log(Exception exception) {
        // String.valueOf logs a null exception message as the text "null".
        Log.e(TAG, String.valueOf(exception.getMessage()), exception);
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static boolean isURL(String url) {
        try {
            // No connection is made; only the form is checked, and an unknown protocol such as
            // "foo:bar" returns false.
            new URL(url);
            return true;
        } catch (MalformedURLException e) {
            return false;
        }
    }

    public static void removeNotificationsFromStatusBar(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    /** The image's URL as its image info carries it. */
    public static String getEncryptedImageUrl(ImageInfoNS imageInfo) {
        return imageInfo.getImageURL();
    }

    /** The date re-written from one pattern to another; a date that does not parse stays as it is. */
    public static String getFormattedDate(String date, String fromFormat, String toFormat) {
        try {
            Date parsed = new SimpleDateFormat(fromFormat, Locale.US).parse(date);
            return new SimpleDateFormat(toFormat, Locale.US).format(parsed);
        } catch (ParseException | RuntimeException e) {
            return date;
        }
    }

    /** Minutes from the second time of day to the first ("10:30" minus "10:00" is 30). */
    public static long getTimeDifference(String first, String second) throws ParseException {
        // Both times parse onto the same base day and zone, so the zone offset cancels and only
        // the difference is meaningful; "13:00" minus "1:15 PM" is 780 - 795 = -15.
        return minutesOfDay(first) - minutesOfDay(second);
    }

    private static long minutesOfDay(String time) throws ParseException {
        // A trailing AM or PM selects the 12-hour pattern, so "1:15 PM" parses as 13:15, which is
        // 795 minutes.
        String pattern = time.toUpperCase(Locale.US).matches(".*[AP]M") ? "hh:mm a" : "HH:mm";
        return new SimpleDateFormat(pattern, Locale.US).parse(time).getTime() / 60000L;
    }
}
