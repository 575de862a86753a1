package com.normevo.harvardclub.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.normevo.harvardclub.BaseApplication;
import com.normevo.harvardclub.R;
import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.activities.DockActivity;
import com.normevo.harvardclub.dao.client.ClientManager;
import com.normevo.harvardclub.dialogs.ViewPdfDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The app started on a stored club that points at a MockWebServer, the notifications screen on show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class NotificationsFragmentTest {

    private static final String TWO_UNREAD = "[" + row(1, 1, 21, "Tee time confirmed", "5521", "")
            + "," + row(2, 1, 0, "Office hours", "Open until noon", "")
            + "," + row(3, 2, 0, "Course guide", "", "http://127.0.0.1/guide.pdf") + "]";

    private final Map<String, String> routes = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();
    private DockActivity activity;
    private RecyclerView list;

    private static String row(int id, int status, int referenceId, String title, String detail, String document) {
        return "{\"id\":" + id + ",\"status\":" + status + ",\"type\":3,\"referenceType\":0,\"referenceId\":" + referenceId
                + ",\"title\":\"" + title + "\",\"content\":\"" + title + " text\",\"detail\":\"" + detail
                + "\",\"documentURI\":\"" + document + "\",\"notificationDate\":\"2026-12-01 09:30\"}";
    }

    @Before
    public void startOnAStoredClub() throws Exception {
        TestServer server = new TestServer();
        routes.put("sidemenu/get-menu-items", "[{\"appMenuItemId\":115}]");
        routes.put("notification/get-notifications/", TWO_UNREAD);
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (requests) {
                    requests.add(request);
                }
                for (Map.Entry<String, String> route : routes.entrySet()) {
                    if (request.getPath().startsWith(TestServer.BASE + route.getKey())) {
                        String[] reply = route.getValue().split("\\|", 2);
                        String code = reply.length == 2 ? reply[0] : "20";
                        String payload = reply.length == 2 ? "null" : reply[0];
                        String message = reply.length == 2 ? reply[1] : "OK";
                        return new MockResponse().setHeader("Content-Type", "application/json").setBody(
                                "{\"responseCode\":\"" + code + "\",\"responseMessage\":\"" + message + "\",\"response\":" + payload + "}");
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        new ClientManager(RuntimeEnvironment.getApplication()).saveClient(server.client, response -> { });
        activity = Robolectric.buildActivity(DockActivity.class).setup().get();
        list = activity.findViewById(R.id.listNotifications);
        TestServer.idleUntil(() -> list.getChildCount() == 3);
    }

    private String title() {
        return activity.getCustomTopBar().getTitle();
    }

    private void click(int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void clickOn(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void pressDialog(int buttonId) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("GenericConfirmationDialog");
        assertNotNull("no dialog on show", dialog);
        dialog.getDialog().findViewById(buttonId).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String dialogText() {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("GenericConfirmationDialog");
        return ((TextView) dialog.getDialog().findViewById(R.id.txtDialogInfo)).getText().toString();
    }

    private boolean requested(String path) {
        synchronized (requests) {
            return requests.stream().anyMatch(r -> r.getPath().equals(TestServer.BASE + path));
        }
    }

    private String rowTitle(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.txtNotificationTitle)).getText().toString();
    }

    @Test
    public void showsTheListWithTheUnreadCount() {
        assertEquals("Notifications (2)", title());
        assertEquals("Tee time confirmed", rowTitle(0));
        assertEquals("Office hours text", ((TextView) list.getChildAt(1).findViewById(R.id.txtNotificationContent)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linBottomDelete).getVisibility());
        assertTrue(requested("sidemenu/get-menu-items"));
    }

    @Test
    public void readOneMarksTheRowAndRecountsTheTitle() throws Exception {
        routes.put("notification/read-single-notification/", row(1, 2, 21, "Tee time confirmed", "5521", ""));
        click(0, R.id.txtReadSwipe);
        TestServer.idleUntil(() -> title().equals("Notifications (1)"));
        assertTrue(requested("notification/read-single-notification/1"));
        assertEquals("Notifications (1)", title());
    }

    @Test
    public void readAllAsksThenReloads() throws Exception {
        clickOn(R.id.btnReadAll);
        pressDialog(R.id.btnDialogCancel);
        assertEquals(View.GONE, activity.findViewById(R.id.loader).getVisibility());
        routes.put("notification/read-all-notifications/", "\"All read\"");
        clickOn(R.id.btnReadAll);
        routes.put("notification/get-notifications/", "[" + row(1, 2, 21, "Tee time confirmed", "5521", "") + "]");
        pressDialog(R.id.btnDialogOkay);
        TestServer.idleUntil(() -> list.getChildCount() == 1 && title().equals("Notifications"));
        assertTrue(requested("notification/read-all-notifications/0"));
        assertEquals("Notifications", title());
    }

    @Test
    public void deleteOneAsksFirstThenRemovesTheRow() throws Exception {
        routes.put("notification/delete-notification/", "\"Deleted\"");
        click(1, R.id.imgDeleteSwipe);
        assertEquals("Are you sure you want to delete this notification?", dialogText());
        pressDialog(R.id.btnDialogOkay);
        TestServer.idleUntil(() -> list.getChildCount() == 2);
        assertTrue(requested("notification/delete-notification/2/3"));
        assertEquals(2, list.getChildCount());
        assertEquals("Notifications (1)", title());
    }

    @Test
    public void editModeDeletesTheCheckedRows() throws Exception {
        routes.put("notification/delete-notifications", "\"Deleted\"");
        clickOn(R.id.imgTopBarRight);
        assertEquals("Delete", ((TextView) activity.findViewById(R.id.btnDeleteAll)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.checkBox).getVisibility());
        click(0, R.id.checkBox);
        clickOn(R.id.btnDeleteAll);
        TestServer.idleUntil(() -> list.getChildCount() == 2);
        RecordedRequest delete;
        synchronized (requests) {
            delete = requests.stream().filter(r -> r.getPath().endsWith("delete-notifications")).findFirst().get();
        }
        assertEquals("POST", delete.getMethod());
        String body = delete.getBody().readUtf8();
        assertTrue(body, body.contains("\"id\":1") && !body.contains("\"id\":2"));
        assertEquals(2, list.getChildCount());
        assertEquals("Office hours", rowTitle(0));
        assertEquals("Notifications (1)", title());
    }

    @Test
    public void anErrorReplyEmptiesTheListAndShowsItsMessage() throws Exception {
        routes.put("notification/get-notifications/", "01|Member not found");
        activity.getSupportFragmentManager().findFragmentByTag("NotificationsFragment").onResume();
        TestServer.idleUntil(() -> list.getChildCount() == 0);
        assertEquals(0, list.getChildCount());
        assertEquals("Member not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDocumentOpensTheViewer() {
        click(2, R.id.relativeMain1);
        ViewPdfDialog viewer = (ViewPdfDialog) activity.getSupportFragmentManager().findFragmentByTag("ViewPdfDialog");
        assertNotNull(viewer);
        assertEquals("http://127.0.0.1/guide.pdf", ((TextView) viewer.getDialog().findViewById(R.id.txtPdfUrl)).getText().toString());
    }

    @Test
    public void aPlainNotificationWithADetailOpensIt() throws Exception {
        routes.put("notification/read-single-notification/", row(2, 2, 0, "Office hours", "Open until noon", ""));
        click(1, R.id.relativeMain1);
        TestServer.idleUntil(() -> requested("notification/read-single-notification/2"));
        assertTrue(requested("notification/read-single-notification/2"));
        assertEquals("Office hours text", dialogText());
    }

    @Test
    public void aParkingNotificationKeepsTheList() throws Exception {
        StringBuilder six = new StringBuilder("[" + row(7, 1, 117, "Lot closed", "", ""));
        for (int id = 8; id < 13; id++) {
            six.append(",").append(row(id, 1, 0, "Office hours", "", ""));
        }
        routes.put("notification/get-notifications/", six + "]");
        activity.getSupportFragmentManager().findFragmentByTag("NotificationsFragment").onResume();
        TestServer.idleUntil(() -> list.getChildCount() == 6);
        routes.put("notification/read-single-notification/", row(7, 2, 117, "Lot closed", "", ""));
        click(0, R.id.relativeMain1);
        assertEquals(6, list.getChildCount());
        assertEquals("Notifications (5)", title());
    }

    @Test
    public void aDetailNotificationShowsTheServersDetail() throws Exception {
        routes.put("notification/get-notifications/", "[" + row(9, 1, 115, "Dress code", "Jackets at dinner", "") + "]");
        routes.put("notification/read-single-notification/", row(9, 2, 115, "Dress code", "Jackets at dinner", ""));
        routes.put("notification/get-notification-detail/", row(9, 2, 115, "Dress code", "Jackets at dinner", ""));
        activity.getSupportFragmentManager().findFragmentByTag("NotificationsFragment").onResume();
        TestServer.idleUntil(() -> list.getChildCount() == 1);
        click(0, R.id.relativeMain1);
        TestServer.idleUntil(() -> requested("notification/get-notification-detail/9"));
        TestServer.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("GenericConfirmationDialog") != null);
        assertEquals("Jackets at dinner", dialogText());
    }

    @Test
    public void aRemovedScreenStopsObservingTheBadgeCounter() {
        Observable badge = ((BaseApplication) activity.getApplication()).getBadgeCounterObservable();
        assertEquals(1, badge.countObservers());
        activity.getSupportFragmentManager().beginTransaction()
                .remove(activity.getSupportFragmentManager().findFragmentByTag("NotificationsFragment")).commitNow();
        assertEquals(0, badge.countObservers());
    }

    @Test
    public void aRefusedNotificationPermissionIsReported() {
        assertEquals(32, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(32, DockActivity.PERMISSIONS_POST_NOTIFICATIONS, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(getMainLooper()).idle();
        assertEquals("Permission not granted for the Notifications", dialogText());
    }
}
