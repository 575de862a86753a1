/*
 * A runnable harness rather than a unit test: main runs the class through JUnit, prints each
 * failure's stack trace and exits with 0 or 1. The single test builds DockActivity under
 * Robolectric and waits until the notification list has rows or the empty view shows. It then
 * prints the top bar title, each row's title, content and date, any empty-state text, and the
 * labels of the two bulk buttons.
 */
package com.normevo.harvardclub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normevo.harvardclub.activities.DockActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Not a test (surefire skips the name): starts the app under Robolectric against the club server
 * named by R.string.server_url (the stand-in in stubs/) and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // tall enough to lay out every row
public class Launch {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws InterruptedException {
        DockActivity activity = Robolectric.buildActivity(DockActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.listNotifications);
        View empty = activity.findViewById(R.id.imgEmpty);
        // Polls at most 100 times at 50 ms, about five seconds, and idles the main looper each
        // round so that queued main-thread work can run; the views are looked up again because the
        // screen may have changed.
        for (int i = 0; i < 100 && (list == null || list.getChildCount() == 0) && (empty == null || empty.getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.listNotifications);
            empty = activity.findViewById(R.id.imgEmpty);
        }
        System.out.println("== " + activity.getCustomTopBar().getTitle() + " ==");
        // If the wait ended with nothing shown, only the title line and the button line print.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("- " + text(row, R.id.txtNotificationTitle) + " | " + text(row, R.id.txtNotificationContent) + " | " + text(row, R.id.txtNotificationDate));
        }
        if (empty != null && empty.getVisibility() == View.VISIBLE) {
            System.out.println(((TextView) empty).getText());
        }
        System.out.println("[" + text(activity.getWindow().getDecorView(), R.id.btnReadAll) + "] [" + text(activity.getWindow().getDecorView(), R.id.btnDeleteAll) + "]");
    }

    private static String text(View parent, int id) {
        // Throws if the view is missing or is not a TextView, which ends the test as a failure
        // that main prints.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
