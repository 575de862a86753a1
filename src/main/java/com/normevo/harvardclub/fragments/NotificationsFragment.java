/*
 * Shows the member's notifications in a list, lets the user read or delete them one at a time, by
 * checked selection or all at once, and opens the screen a tapped notification points to. Every
 * resume loads the list from the server, and loadNotifications copies the result into the single
 * list the adapter holds, then sets the top bar title and launcher badge from the count of
 * status-1 items. Server actions go through NotificationManagerNS callbacks, which hide the loader
 * and then either edit local state or reload. An edit flag decides whether the bottom buttons act
 * on checked rows or on every row. While its view exists, the fragment also observes the
 * application's badge counter and reloads when it fires and this screen is on top.
 */
package com.normevo.harvardclub.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normevo.harvardclub.BaseApplication;
import com.normevo.harvardclub.R;
import com.normevo.harvardclub.activities.DockActivity;
import com.normevo.harvardclub.callbacks.OnClickListener;
import com.normevo.harvardclub.callbacks.OnItemClickCallback;
import com.normevo.harvardclub.callbacks.OnPermissionsCallBack;
import com.normevo.harvardclub.customviews.AnyButtonView;
import com.normevo.harvardclub.customviews.AnyTextView;
import com.normevo.harvardclub.customviews.CustomTopBar;
import com.normevo.harvardclub.dao.Constants;
import com.normevo.harvardclub.dao.announcements.AnnouncementsManager;
import com.normevo.harvardclub.dao.dining.model.RequestHeader;
import com.normevo.harvardclub.dao.notification.Notification;
import com.normevo.harvardclub.dao.notification.NotificationManagerNS;
import com.normevo.harvardclub.dao.notification.NotificationWrapper;
import com.normevo.harvardclub.dao.sidemenuitem.SideMenuItem;
import com.normevo.harvardclub.dialogs.GenericConfirmationDialog;
import com.normevo.harvardclub.dialogs.ViewPdfDialog;
import com.normevo.harvardclub.fragments.abstracts.BaseFragment;
import com.normevo.harvardclub.model.concierge.ConciergeReservation;
import com.normevo.harvardclub.utils.Utilities;
import com.normevo.harvardclub.utils.VerticalSpaceItemDecoration;
import com.normevo.harvardclub.viewbinders.recyclerviews.NotificationsBinderNewDesign;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Serves as the click listener for its own bottom buttons and for the row views the adapter
 * builds, since the adapter receives this fragment in initViews and onClick reads each row's
 * Notification from the view tag.
 */
public class NotificationsFragment extends BaseFragment implements View.OnClickListener, Observer, ActivityCompat.OnRequestPermissionsResultCallback, OnPermissionsCallBack {

    View view;
    /**
     * True while rows show checkboxes; onClick reads it to choose between acting on checked rows
     * and acting on all rows.
     */
    private boolean showEdit = false;
    @BindView(R.id.listNotifications)
    RecyclerView listNotifications;
    AnnouncementsManager announcementsManager;
    NotificationManagerNS notificationManagerNS;
    private NotificationsBinderNewDesign notificationsAdapter;

    /**
     * The one list instance handed to the adapter; it is only cleared, filled and trimmed, never
     * reassigned, so the adapter sees every change once notifyDataSetChanged is called.
     */
    ArrayList<Notification> notifications = new ArrayList<>();
    @BindView(R.id.imgEmpty)
    AnyTextView imgEmpty;
    /**
     * Assigned in onViewCreated and used again in onDestroyView to unregister, so it stays null
     * until the view has been created.
     */
    BaseApplication baseApplication;

    @BindView(R.id.linBottomDelete)
    RelativeLayout linBottomDelete;
    @BindView(R.id.btnReadAll)
    AnyButtonView btnReadAll;
    @BindView(R.id.btnDeleteAll)
    AnyButtonView btnDeleteAll;

    public NotificationsFragment() {
    }

    public static BaseFragment newInstance() {
        return new NotificationsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both managers are created before any view exists, so they are ready for the first load
        // in onResume.
        announcementsManager = new AnnouncementsManager(getActivity());
        notificationManagerNS = new NotificationManagerNS(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_announcements, container, false);
        // Fills the @BindView fields; onViewCreated relies on them being bound before initViews
        // and setEventListeners run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleBottomMenu(NotificationsFragment.class.getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered in onViewCreated, so a destroyed view no longer gets badge-counter changes.
        baseApplication.getBadgeCounterObservable().deleteObserver(this);
    }

    @Override
    protected void setEventListeners() {
        btnDeleteAll.setOnClickListener(this);
        btnReadAll.setOnClickListener(this);
    }

    @Override
    protected void applyFragmentTheme() {
        // Both buttons get a fully transparent ARGB background, so the primary color painted on
        // linBottomDelete shows behind them.
        themeManager.applyPrimaryColor(linBottomDelete);
        themeManager.applyBackgroundCustomColor(btnReadAll, "#00000000");
        themeManager.applyBackgroundCustomColor(btnDeleteAll, "#00000000");
    }

    private void initViews() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listNotifications.setLayoutManager(mLayoutManager);
        listNotifications.addItemDecoration(new VerticalSpaceItemDecoration(1));
        // The adapter gets this fragment as its click listener plus the saved date display
        // setting; initViews must run before any load, because loadNotifications and the server
        // callbacks call notificationsAdapter.
        notificationsAdapter = new NotificationsBinderNewDesign(notifications, this, prefHelper.getSettingsConfiguration().getNotificationDateDisplay());
        listNotifications.setAdapter(notificationsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so read and delete changes made on other screens show up when
        // the user comes back.
        getNotifications();
    }

    public boolean isShowEdit() {
        return showEdit;
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }

    /**
     * Replaces the contents of the shared list in place, because the adapter holds a reference to
     * this exact list. An empty result clears the rows and title and shows the empty view; a null
     * result only shows the empty view and leaves the current rows and title as they are.
     */
    private void loadNotifications(ArrayList<Notification> list) {
        try {
            if (list != null) {
                // The empty view is set from the incoming list before the shared list is replaced,
                // so it matches the new contents.
                imgEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                notifications.clear();
                notifications.addAll(list);
                if (!list.isEmpty()) {
                    int unReadNotifications = 0;
                    // Only status 1 counts as unread; for example statuses 1, 2, 1 give 2, so the
                    // title reads "Notifications (2)" and the launcher badge shows 2, while an
                    // all-read list gets the plain title and the badge removed.
                    for (Notification notification : list) {
                        if (notification.getStatus() == 1) {
                            unReadNotifications += 1;
                        }
                    }
                    if (unReadNotifications > 0) {
                        getCustomTopBar().setTitle("Notifications (" + unReadNotifications + ")");
                        ShortcutBadger.applyCount(getMainActivity(), unReadNotifications);
                    } else {
                        getCustomTopBar().setTitle("Notifications");
                        ShortcutBadger.removeCount(getMainActivity());
                    }
                    notificationsAdapter.notifyDataSetChanged();
                    getCustomTopBar().showRightButton();
                    if (linBottomDelete != null)
                        linBottomDelete.setVisibility(View.VISIBLE);
                } else {
                    // With nothing to act on, edit mode is left and both the edit icon and the
                    // bottom bar are hidden.
                    handleHideEdit();
                    notifications.clear();
                    notificationsAdapter.notifyDataSetChanged();
                    getCustomTopBar().setTitle("Notifications");
                    getCustomTopBar().hideRightIcon();
                    if (linBottomDelete != null)
                        linBottomDelete.setVisibility(View.GONE);
                    ShortcutBadger.removeCount(getMainActivity());
                }
            } else {
                imgEmpty.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception is only logged, so a failure partway through leaves the earlier steps
            // applied.
            Utilities.log(e);
        }
    }

    /**
     * Marks one notification read with the loader shown. On success it sets status 2 locally and
     * recounts the title through refreshState. When the detail is non-empty and does not match
     * Constants.ONLY_NUMBERS_REGIX, it then opens the notification details screen. A null
     * notification does nothing, and a failed response leaves the row unread.
     */
    private void readSingleNotification(final Notification notification) {
        if (notification != null) {
            showLoader();
            notificationManagerNS.readSingleNotification(notification.getId(),
                    response -> {
                        hideLoader();
                        if (response.isValid()) {
                            notification.setStatus(2);
                            notificationsAdapter.notifyDataSetChanged();
                            refreshState(notifications);

                            if (notification.getDetail() != null && !notification.getDetail().equalsIgnoreCase("") && !notification.getDetail().matches(Constants.ONLY_NUMBERS_REGIX)) {
                                getMainActivity().setNotification(notification);
                                getMainActivity().handleEventListener(new SideMenuItem(DockActivity.MENU_ITEM_NOTIFICATION_DETAILS));
                            }
                        }
                    });
        }
    }

    /**
     * Makes the same server call without a loader, title recount or navigation. handleNotification
     * navigates at once without waiting, so the row turns read only when this callback arrives.
     */
    private void readSingleNotificationDirecting(final Notification notification) {
        if (notification != null) {
            notificationManagerNS.readSingleNotification(notification.getId(),
                    response -> {
                        if (response.isValid()) {
                            notification.setStatus(2);
                            notificationsAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    @Override
    public void setCustomTopBar(CustomTopBar customTopBar) {
        super.setCustomTopBar(customTopBar);
        try {
            customTopBar.hideNotificationIcon();
            customTopBar.setRightMenuClickListener(R.drawable.ic_edit_black_24dp, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowEdit()) {
                        handleHideEdit();
                    } else {
                        handleShowEdit();
                    }
                }
            });
            customTopBar.setTitle("Notifications");
            if (customTopBar.getVisibility() == View.GONE) {
                customTopBar.setVisibility(View.VISIBLE);
            } else {
                // A height under 10 pixels counts as collapsed, and the bar is expanded again.
                if (customTopBar.getHeight() < 10) {
                    expand(customTopBar);
                }
            }
        } catch (Exception e) {
            Utilities.log(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setEventListeners();
        // Registers only after the view is ready because update touches the adapter and the views.
        baseApplication = (BaseApplication) getActivity().getApplication();
        // Registers for badge-counter changes so update() can reload the list while its view
        // exists; onDestroyView removes it.
        baseApplication.getBadgeCounterObservable().addObserver(this);
        Utilities.removeNotificationsFromStatusBar(getActivity());
        // Asks for notification permission every time the view is created, as long as it has not
        // been granted.
        enableNotificationsPermissions();
    }

    /**
     * Resets the title to plain text without counting unread items. Only deleteAllNotifications
     * calls this version, and it hides the right icon again right after.
     */
    private void refreshState() {
        getCustomTopBar().setTitle("Notifications");
        notificationsAdapter.notifyDataSetChanged();
        getCustomTopBar().showRightButton();
    }

    /**
     * Recounts status-1 items to set the title, like loadNotifications but without copying the
     * list or touching the badge. The parameter shadows the field, so the clear in the empty
     * branch names this.notifications; both callers pass the field itself. A null or empty list
     * leaves edit mode, clears the rows, hides the right icon, shows the edit icon and shows the
     * empty view.
     */
    private void refreshState(ArrayList<Notification> notifications) {
        try {
            if (notifications != null && !notifications.isEmpty()) {
                int unReadNotifications = 0;
                for (Notification notification : notifications) {
                    if (notification.getStatus() == 1) {
                        unReadNotifications += 1;
                    }
                }
                if (unReadNotifications > 0) {
                    getCustomTopBar().setTitle("Notifications (" + unReadNotifications + ")");
                } else {
                    getCustomTopBar().setTitle("Notifications");
                }

                notificationsAdapter.notifyDataSetChanged();
                getCustomTopBar().showRightButton();
            } else {
                handleHideEdit();
                this.notifications.clear();
                notificationsAdapter.notifyDataSetChanged();
                getCustomTopBar().setTitle("Notifications");
                getCustomTopBar().hideRightIcon();
                getCustomTopBar().showEditIcon();
                imgEmpty.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Utilities.log(e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The row ids here read the Notification from the view tag, so the adapter has to tag
            // each row view with its item.
            case R.id.imgDeleteSwipe:
            case R.id.imgDelete:
            case R.id.imgCancel:
                Notification notification = (Notification) v.getTag();
                showDialog(notification);
                break;
            case R.id.txtReadSwipe:
                Notification notificationR = (Notification) v.getTag();
                readSingleNotification(notificationR);
                break;
            case R.id.checkBox:
                Notification notificationC = (Notification) v.getTag();
                // Only the model flag flips, with no redraw; the selection is read later when Read
                // or Delete is pressed in edit mode.
                notificationC.setCheckBoxSelected(!notificationC.isCheckBoxSelected());
                break;
            case R.id.relativeMain1:
                Notification notificationD = (Notification) v.getTag();
                handleNotification(notificationD);
                break;
            case R.id.btnReadAll:
                // In edit mode the buttons act on checked rows only; otherwise they act on every
                // row after a confirmation dialog.
                if (isShowEdit()) {
                    handleCustomReadNotifications();
                } else {
                    handleReadAllNotifications();
                }
                break;
            case R.id.btnDeleteAll:
                if (isShowEdit()) {
                    handleCustomDeleteNotifications();
                } else {
                    handleDeleteAllMechanism();
                }
                break;
        }
    }

    /**
     * Collects checked rows in list order; with none checked nothing is sent and no loader
     * appears.
     */
    private void handleCustomDeleteNotifications() {
        if (notifications != null && !notifications.isEmpty()) {
            ArrayList<Notification> selectedNotifications = new ArrayList<>();
            for (Notification item : notifications) {
                if (item.isCheckBoxSelected()) {
                    selectedNotifications.add(item);
                }
            }
            if (!selectedNotifications.isEmpty()) {
                deleteCustomNotifications(selectedNotifications);
            }
        }
    }

    /**
     * Sends the checked items in a wrapper whose header carries the member id. On success each one
     * is removed locally in turn, so refreshState runs once per item and the last call sees the
     * final count. A failed response leaves the list untouched.
     */
    private void deleteCustomNotifications(final ArrayList<Notification> selectedNotifications) {
        showLoader();
        RequestHeader header = new RequestHeader(getMemberId());
        NotificationWrapper wrapper = new NotificationWrapper(header, selectedNotifications);
        notificationManagerNS.deleteCustomNotifications(wrapper, response -> {
            hideLoader();
            if (response.isValid()) {
                for (Notification notification : selectedNotifications) {
                    deleteLocalNotification(notification);
                }
            }
        });
    }

    private void handleCustomReadNotifications() {
        if (notifications != null && !notifications.isEmpty()) {
            ArrayList<Notification> selectedNotifications = new ArrayList<>();
            for (Notification item : notifications) {
                if (item.isCheckBoxSelected()) {
                    selectedNotifications.add(item);
                }
            }
            if (!selectedNotifications.isEmpty()) {
                readCustomNotifications(selectedNotifications);
            }
        }
    }

    /**
     * Unlike the delete path, success reloads the whole list from the server instead of editing it
     * locally, and that reload also leaves edit mode.
     */
    private void readCustomNotifications(final ArrayList<Notification> selectedNotifications) {
        showLoader();
        RequestHeader header = new RequestHeader(getMemberId());
        NotificationWrapper wrapper = new NotificationWrapper(header, selectedNotifications);
        notificationManagerNS.readSpecificNotificaitons(wrapper, response -> {
            hideLoader();
            if (response.isValid()) {
                getNotifications();
            }
        });
    }

    /**
     * Asks for confirmation before deleting a single notification; only Ok deletes, while Cancel
     * and the cross close without action.
     */
    public void showDialog(final Notification notification) {
        GenericConfirmationDialog genericConfirmationDialog = new GenericConfirmationDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("info", "Are you sure you want to delete this notification?");
        bundle.putString("cancel_info", "Cancel");
        bundle.putString("okay_info", "Ok");
        genericConfirmationDialog.setArguments(bundle);
        genericConfirmationDialog.setCallBack(new OnClickListener() {
            @Override
            public void onCancelledPressed() {
            }

            @Override
            public void onCrossClicked() {
            }

            @Override
            public void onOkayPressed() {
                deleteNotification(notification);
            }
        });
        genericConfirmationDialog.show(getActivity().getSupportFragmentManager(), GenericConfirmationDialog.class.getSimpleName());
    }

    /**
     * The row is removed locally only after the server reports success.
     */
    private void deleteNotification(final Notification notification) {
        showLoader();
        notificationManagerNS.deleteNotification(notification, response -> {
            hideLoader();
            if (response.isValid()) {
                deleteLocalNotification(notification);
            }
        });
    }

    /**
     * ArrayList.remove drops the first element equal to the given one. Removing the last row sends
     * refreshState into its empty branch, which shows the empty view.
     */
    private void deleteLocalNotification(Notification notification) {
        try {
            notifications.remove(notification);
            notificationsAdapter.notifyDataSetChanged();
            refreshState(notifications);
        } catch (Exception e) {
            Utilities.log(e);
        }
    }

    /**
     * Loads for the current member with the loader shown. On success the response is cast to
     * ArrayList<Notification> and copied in; on failure the rows are cleared and the server
     * message is shown as a toast. Both paths end outside edit mode.
     */
    private void getNotifications() {
        showLoader();
        notificationManagerNS.loadNotifications(getMemberId(),
                response -> {
                    hideLoader();
                    if (response.isValid()) {
                        loadNotifications((ArrayList<Notification>) response.getResponse());
                        handleHideEdit();
                    } else {
                        notifications.clear();
                        notificationsAdapter.notifyDataSetChanged();
                        handleHideEdit();
                        showToast(response.getResponseMessage());
                    }
                });
    }

    private void handleHideEdit() {
        // If the buttons are not bound, nothing happens at all and showEdit keeps its value.
        // Otherwise the labels are restored, the flag cleared, and every checkbox hidden and
        // unchecked.
        if (btnReadAll != null && btnDeleteAll != null) {
            btnReadAll.setText("Read All");
            btnDeleteAll.setText("Delete All");
            setShowEdit(false);
            if (notifications != null && !notifications.isEmpty()) {
                for (Notification notification : notifications) {
                    notification.setShowCheckBox(false);
                    notification.setCheckBoxSelected(false);
                }
                notificationsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the checkboxes but leaves earlier selections as they are, since only handleHideEdit
     * clears them.
     */
    private void handleShowEdit() {
        setShowEdit(true);
        btnReadAll.setText("Read");
        btnDeleteAll.setText("Delete");
        if (notifications != null && !notifications.isEmpty()) {
            for (Notification notification : notifications) {
                notification.setShowCheckBox(true);
            }
            notificationsAdapter.notifyDataSetChanged();
        }
    }


    private void showDocument(String url) {
        // A null or empty URL opens nothing.
        if (url != null && !url.isEmpty()) {
            ViewPdfDialog dialog = new ViewPdfDialog();
            dialog.setCancelable(true);
            dialog.setNotificationUrl(url);
            dialog.show(getMainActivity().getSupportFragmentManager(), ViewPdfDialog.class.getSimpleName());
        }
    }

    /**
     * Returns the first side menu item whose app menu item id matches, or null when none does.
     */
    private SideMenuItem getSideMenuItem(int menuItemId) {
        for (SideMenuItem item : getMainActivity().getSideMenuItems()) {
            if (item.getAppMenuItemId() == menuItemId) {
                return item;
            }
        }
        return null;
    }

    private void handleNotification(Notification notification) {
        if (notification != null) {
            getMainActivity().setFromNotification(false);
            // A document URI takes precedence over the reference id, and this branch opens the PDF
            // dialog without marking the notification read.
            if (notification.getDocumentURI() != null && notification.getDocumentURI().length() > 0) {
                showDocument(notification.getDocumentURI());
            } else {
                // Most branches start the server read without waiting for it and navigate right
                // away; the exception is the read-only case.
                int referenceId = notification.getReferenceId();
                switch (referenceId) {
                    case 1:
                    case 2:
                    case 3:
                    case 31:
                    case 111:
                    case 113:
                    case 124:
                        // These reference ids are also the side menu item ids to open
                        readSingleNotificationDirecting(notification);
                        getMainActivity().handleEventListener(getSideMenuItem(referenceId));
                        break;
                    // The detail must parse as an integer reservation id. A non-numeric detail
                    // throws NumberFormatException, which is caught and logged, so no navigation
                    // happens though the read still goes ahead.
                    case 21:
                        readSingleNotificationDirecting(notification);
                        try {
                            if (notification.getDetail() != null && !notification.getDetail().equalsIgnoreCase("")) {
                                getMainActivity().handleTeeTimeNavigation(new ConciergeReservation(Integer.parseInt(notification.getDetail())), false);
                            }
                        } catch (Exception e) {
                            Utilities.log(e);
                        }
                        break;
                    case 23:
                        try {
                            readSingleNotificationDirecting(notification);
                            if (notification.getDetail() != null && !notification.getDetail().isEmpty()) {
                                // A detail containing "eventNumber" goes to dynamic event
                                // navigation with the whole notification and the member id; any
                                // other detail is parsed as a reservation id like the neighbouring
                                // cases.
                                if (notification.getDetail().contains("eventNumber")) {
                                    getMainActivity().handleEventDynamicNavigation(notification, getMemberId());
                                } else {
                                    getMainActivity().handleEventNavigation(new ConciergeReservation(Integer.parseInt(notification.getDetail())));
                                }
                            }
                        } catch (Exception e) {
                            Utilities.log(e);
                        }
                        break;
                    // Same parse-and-navigate pattern as case 21, routed to dining navigation.
                    case 32:
                        readSingleNotificationDirecting(notification);
                        try {
                            if (notification.getDetail() != null && !notification.getDetail().equalsIgnoreCase("")) {
                                getMainActivity().handleDiningNavigation(new ConciergeReservation(Integer.parseInt(notification.getDetail())));
                            }
                        } catch (Exception e) {
                            Utilities.log(e);
                        }
                        break;
                    case 115:
                        // Uses the loader-showing read, so the details screen opens only after the
                        // server confirms.
                        handleDetailsNotifications(notification);
                        break;
                    case 116:
                        // Only marks the notification read; no screen is opened.
                        readSingleNotificationDirecting(notification);
                        break;
                    case 117:
                        readSingleNotificationDirecting(notification);
                        handleParking(notification);
                        break;
                    case 210:
                        readSingleNotificationDirecting(notification);
                        try {
                            if (notification.getDetail() != null && !notification.getDetail().equalsIgnoreCase("")) {
                                getMainActivity().handleActivitiesNavigationExtended(new ConciergeReservation(Integer.parseInt(notification.getDetail())));
                            }
                        } catch (Exception e) {
                            Utilities.log(e);
                        }
                        break;
                    default:
                        readSingleNotificationDirecting(notification);
                        // Any other id opens the dynamic notification only when the detail is
                        // non-empty and does not match Constants.ONLY_NUMBERS_REGIX; the read is
                        // sent either way.
                        if (notification.getDetail() != null && !notification.getDetail().equalsIgnoreCase("") && !notification.getDetail().matches(Constants.ONLY_NUMBERS_REGIX)) {
                            getMainActivity().handleDynamicNotification(notification);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Marks the item read locally at once, without waiting for the server. It then hands
     * loadNotifications a copy, because its clear followed by addAll would empty the list if given
     * the shared list itself. This refreshes the title and badge before the dynamic notification
     * opens.
     */
    private void handleParking(Notification notification) {
        if (notification != null) {
            notification.setStatus(2);
            notificationsAdapter.notifyDataSetChanged();
            loadNotifications(new ArrayList<>(notifications));
            getMainActivity().handleDynamicNotification(notification);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if (SideMenuFragment.currentTopFragment.equalsIgnoreCase(NotificationsFragment.class.getSimpleName())) {
            getMainActivity().runOnUiThread(new Runnable() {
                public void run() {
                    notifications.clear();
                    notificationsAdapter.notifyDataSetChanged();
                    Utilities.removeNotificationsFromStatusBar(getActivity());
                    getNotifications();
                }
            });
        }
    }

    private void handleReadAllNotifications() {
        if (notifications != null && !notifications.isEmpty()) {
            // With no rows nothing happens. Ok marks all read for the member, then reloads and
            // removes the badge; a failed response only hides the loader.
            showLoader();
            // The loader is shown before the dialog and is hidden in the server response, or when
            // the dialog is cancelled or closed.
            showInfoDialog("", "Are you sure you want to mark all notifications as read?",
                    "Ok", "Cancel",
                    new OnItemClickCallback() {
                        @Override
                        public void onItemClicked(Object selectedMainInfo) {
                            notificationManagerNS.readAllNotifications(getMemberId(), response -> {
                                hideLoader();
                                if (response.isValid()) {
                                    getNotifications();
                                    ShortcutBadger.removeCount(getMainActivity());
                                }
                            });
                        }
                    }, new OnItemClickCallback() {
                        @Override
                        public void onItemClicked(Object o) {
                            hideLoader();
                        }
                    }, new OnItemClickCallback() {
                        @Override
                        public void onItemClicked(Object o) {
                            hideLoader();
                        }
                    });

        }
    }

    private void handleDeleteAllMechanism() {
        if (notifications != null && !notifications.isEmpty()) {
            // The confirmation is shown without a loader, and only Ok continues to the server
            // call.
            showInfoDialog("", "Are you sure you want to delete all notifications? ", "Ok", "Cancel",
                    new OnItemClickCallback() {
                        @Override
                        public void onItemClicked(Object selectedMainInfo) {
                            deleteAllNotifications(getMemberId());
                        }
                    }, new OnItemClickCallback() {
                        @Override
                        public void onItemClicked(Object o) {

                        }
                    }, new OnItemClickCallback() {
                        @Override
                        public void onItemClicked(Object o) {

                        }
                    });
        }
    }

    /**
     * On success it clears the rows and starts a reload, then sets the empty state right away
     * without waiting. When the reload's response arrives, loadNotifications sets the final state
     * from what the server returns.
     */
    private void deleteAllNotifications(int id) {
        showLoader();
        notificationManagerNS.deleteAllNotifications(id, response -> {
            hideLoader();
            try {
                if (response.isValid()) {
                    notifications.clear();
                    notificationsAdapter.notifyDataSetChanged();
                    getNotifications();
                    refreshState();
                    getCustomTopBar().hideRightIcon();
                    getCustomTopBar().showEditIcon();
                    imgEmpty.setVisibility(View.VISIBLE);
                    ShortcutBadger.removeCount(getMainActivity());
                }
            } catch (Exception e) {
                Utilities.log(e);
            }
        });
    }

    private void handleDetailsNotifications(Notification notification) {
        readSingleNotification(notification);
    }

    /**
     * Enables the notifications permissions for Android 13
     */
    private void enableNotificationsPermissions() {
        try {
            // The runtime POST_NOTIFICATIONS permission exists only from API 33, so older versions
            // skip the request; this fragment receives the result through onPermissionsGranted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && ContextCompat.checkSelfPermission(getMainActivity(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                getMainActivity().requestPermission(32, DockActivity.PERMISSIONS_POST_NOTIFICATIONS, this);
            }
        } catch (Exception e) {
            Utilities.log(e);
        }
    }

    @Override
    public void onPermissionsGranted(boolean isGranted, String permissionName) {
        if (!isGranted) {
            showInfoDialog("Permission not granted for the Notifications");
        }
    }
}
