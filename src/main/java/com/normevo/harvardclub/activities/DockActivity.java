package com.normevo.harvardclub.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.normevo.harvardclub.R;
import com.normevo.harvardclub.callbacks.OnPermissionsCallBack;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.customviews.CustomTopBar;
import com.normevo.harvardclub.dao.Configuration;
import com.normevo.harvardclub.dao.client.ClientManager;
import com.normevo.harvardclub.dao.notification.Notification;
import com.normevo.harvardclub.dao.notification.NotificationManagerNS;
import com.normevo.harvardclub.dao.sidemenuitem.SideMenuItem;
import com.normevo.harvardclub.dao.sidemenuitem.SideMenuItemOperationsNorthsStarJson;
import com.normevo.harvardclub.dialogs.GenericConfirmationDialog;
import com.normevo.harvardclub.fragments.NotificationsFragment;
import com.normevo.harvardclub.fragments.abstracts.BaseFragment;
import com.normevo.harvardclub.model.concierge.ConciergeReservation;
import com.normevo.harvardclub.utils.NorthstarJSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The one activity: a top bar, a loader and the container the screens are shown in. It starts
 * with the default club (or loads one from R.string.server_url and saves it as the default), then
 * loads the side menu items and shows the notifications screen. The other screens a notification
 * can lead to are not part of this app: the navigation calls show what they were asked to open.
 */
public class DockActivity extends FragmentActivity {

    public static String[] PERMISSIONS_POST_NOTIFICATIONS = {Manifest.permission.POST_NOTIFICATIONS};
    public static boolean showingTimeoutDialog;

    /**
     * The side menu item id that handleEventListener opens as notification details; any other id
     * only shows an info dialog.
     */
    public static final int MENU_ITEM_NOTIFICATION_DETAILS = 115;

    private CustomTopBar customTopBar;
    private ProgressBar loader;
    /**
     * Final and filled in place, so the list getSideMenuItems returned earlier is the same object
     * and sees a later load.
     */
    private final ArrayList<SideMenuItem> sideMenuItems = new ArrayList<>();
    /**
     * One callback per request code; a second request with the same code replaces the first before
     * its answer arrives.
     */
    private final Map<Integer, OnPermissionsCallBack> permissionCallBacks = new HashMap<>();
    private Notification notification;
    private boolean fromNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored: the screen is built again from the club's server, so
        // that it gets its top bar and the current client before it is created.
        super.onCreate(null);
        setContentView(R.layout.activity_dock);
        customTopBar = findViewById(R.id.customTopBar);
        loader = findViewById(R.id.loader);

        // With no default club, the club is loaded from the configured server URL and saved, and
        // start runs only from the save callback.
        ClientManager cm = new ClientManager(this);
        Client c = cm.getDefaultClient();
        if (c == null) {
            cm.loadClient(getString(R.string.server_url), "", response -> {
                if (response.isValid()) {
                    Client loaded = (Client) response.getResponse();
                    // start gets the club handed back by the save, not the one that was loaded.
                    cm.saveClient(loaded, saved -> start((Client) saved.getResponse()));
                } else {
                    // After a failed load start never runs, so the container stays empty and only
                    // this dialog shows.
                    showInfo("", response.getResponseMessage());
                }
            });
        } else {
            start(c);
        }
    }

    private void start(Client client) {
        // Set first, as Operations and the screens read the club from Configuration.
        Configuration.getInstance().setClient(client);
        // Asynchronous: the notifications screen below is shown without waiting, so the menu list
        // may still be empty when a screen first reads it.
        new SideMenuItemOperationsNorthsStarJson(client).loadSideMenuItems(response -> {
            // An invalid reply or a payload that is not a list leaves the previous items as they
            // were.
            if (response.isValid() && response.getResponse() instanceof ArrayList) {
                sideMenuItems.clear();
                sideMenuItems.addAll((ArrayList<SideMenuItem>) response.getResponse());
            }
        });
        BaseFragment fragment = NotificationsFragment.newInstance();
        // Set before the transaction, so the fragment has its bar when it is created.
        fragment.setCustomTopBar(customTopBar);
        // start can run from a network callback after the state is saved; this commit does not
        // throw then, though the change can be lost.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, "NotificationsFragment")
                .commitAllowingStateLoss();
    }

    /**
     * The side menu items, empty until the server has sent them.
     */
    public ArrayList<SideMenuItem> getSideMenuItems() {
        return sideMenuItems;
    }

    public CustomTopBar getCustomTopBar() {
        return customTopBar;
    }

    public void showLoader() {
        loader.setVisibility(View.VISIBLE);
    }

    public void hideLoader() {
        loader.setVisibility(View.GONE);
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public void setFromNotification(boolean fromNotification) {
        this.fromNotification = fromNotification;
    }

    /**
     * Asks for the permissions; the answer goes to the callback kept for this request code.
     */
    public void requestPermission(int requestCode, String[] permissions, OnPermissionsCallBack callBack) {
        permissionCallBacks.put(requestCode, callBack);
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Removed on its first answer, so each callback is called at most once.
        OnPermissionsCallBack callBack = permissionCallBacks.remove(requestCode);
        if (callBack != null) {
            // An empty result means the request was cancelled, which grants nothing.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            // Only the first permission name is passed on, or null when the request named none.
            callBack.onPermissionsGranted(granted, permissions.length > 0 ? permissions[0] : null);
        }
    }

    /**
     * Item 115 shows the details of the notification set by setNotification; any other item is a
     * screen outside this app, so only what was asked to open is shown.
     */
    public void handleEventListener(SideMenuItem item) {
        if (item == null) {
            showInfo("", "This screen is not available");
            return;
        }
        if (item.getAppMenuItemId() != MENU_ITEM_NOTIFICATION_DETAILS) {
            showInfo("", "Opening " + item.getName());
            return;
        }
        // Without a notification from setNotification, item 115 does nothing.
        if (notification == null) {
            return;
        }
        showLoader();
        new NotificationManagerNS(this).getNotificationDetails(notification.getId(), response -> {
            // Hidden before the reply is checked, so the loader goes away whether or not the reply
            // is valid.
            hideLoader();
            if (response.isValid()) {
                Object payload = response.getResponse();
                // The payload is used as is when it is already a Notification; anything else is
                // converted, and a null result shows nothing.
                Notification details = payload instanceof Notification ? (Notification) payload
                        : (Notification) NorthstarJSON.getJsonEncodedObjectGson(payload, Notification.class);
                if (details != null) {
                    showInfo(details.getTitle(), details.getDetail());
                }
            } else {
                showInfo("", response.getResponseMessage());
            }
        });
    }

    /**
     * The reservation must not be null. Like the calls below, this only shows what was asked to
     * open.
     */
    public void handleTeeTimeNavigation(ConciergeReservation reservation, boolean flag) {
        showInfo("", "Opening tee time reservation " + reservation.getReservationId());
    }

    public void handleEventNavigation(ConciergeReservation reservation) {
        showInfo("", "Opening event reservation " + reservation.getReservationId());
    }

    public void handleEventDynamicNavigation(Notification notification, int memberId) {
        showInfo(notification.getTitle(), "Opening event: " + notification.getContent());
    }

    public void handleDiningNavigation(ConciergeReservation reservation) {
        showInfo("", "Opening dining reservation " + reservation.getReservationId());
    }

    public void handleActivitiesNavigationExtended(ConciergeReservation reservation) {
        showInfo("", "Opening activities reservation " + reservation.getReservationId());
    }

    public void handleDynamicNotification(Notification notification) {
        showInfo(notification.getTitle(), notification.getContent());
    }

    /**
     * The info dialog: a title, a message and an Ok button that closes it.
     */
    private void showInfo(String title, String info) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Showing a dialog after the state is saved would throw, so the message is dropped
        // instead.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        GenericConfirmationDialog dialog = new GenericConfirmationDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("info", info);
        bundle.putString("okay_info", "Ok");
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, GenericConfirmationDialog.class.getSimpleName());
    }
}
