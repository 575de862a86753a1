package com.normevo.harvardclub.viewbinders.recyclerviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normevo.harvardclub.R;
import com.normevo.harvardclub.dao.notification.Notification;
import com.normevo.harvardclub.utils.Utilities;

import java.util.ArrayList;

/**
 * The notification rows. The list is the caller's own, kept by reference, so the caller refills
 * it and then calls notifyDataSetChanged(). Every clickable view of a row carries the row's
 * Notification as its tag and sends its clicks to the listener given here.
 */
public class NotificationsBinderNewDesign extends RecyclerView.Adapter<NotificationsBinderNewDesign.NotificationHolder> {

    /**
     * The form the server sends notification dates in.
     */
    private static final String SERVER_DATE_PATTERN = "yyyy-MM-dd HH:mm";

    private final ArrayList<Notification> notifications;
    /**
     * Shared by all rows, so it must read the clicked view's tag to know which notification was
     * meant.
     */
    private final View.OnClickListener listener;
    private final String dateDisplayPattern;

    /**
     * @param dateDisplayPattern the SimpleDateFormat pattern the dates are shown in
     */
    public NotificationsBinderNewDesign(ArrayList<Notification> notifications, View.OnClickListener listener, String dateDisplayPattern) {
        this.notifications = notifications;
        this.listener = listener;
        // Used only for notifications without a server-formatted date.
        this.dateDisplayPattern = dateDisplayPattern;
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_notification, parent, false);
        return new NotificationHolder(rowView);
    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, int position) {
        // position must be inside the list, so the caller must notify after shrinking it.
        Notification notification = notifications.get(position);
        holder.txtTitle.setText(notification.getTitle());
        holder.txtContent.setText(notification.getContent());
        holder.txtDate.setText(getDisplayDate(notification));
        // Visibility and checked state are set on every bind because a recycled row keeps the
        // previous row's state.
        holder.checkBox.setVisibility(notification.isShowCheckBox() ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(notification.isCheckBoxSelected());

        View[] clickableViews = {holder.imgDeleteSwipe, holder.imgDelete, holder.imgCancel,
                holder.txtReadSwipe, holder.checkBox, holder.relativeMain1};
        for (View view : clickableViews) {
            // Tags are reset on every bind, so a recycled row never points at the notification it
            // showed before.
            view.setTag(notification);
            view.setOnClickListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound.
        return notifications != null ? notifications.size() : 0;
    }

    /**
     * The server's formatted date if it sent one, else the notification date in the display
     * pattern (as it is when either cannot be read).
     */
    private String getDisplayDate(Notification notification) {
        if (notification.getFormattedDate() != null) {
            return notification.getFormattedDate();
        }
        // The raw date shows when it does not match SERVER_DATE_PATTERN, or the display pattern is
        // null or invalid.
        return Utilities.getFormattedDate(notification.getNotificationDate(), SERVER_DATE_PATTERN, dateDisplayPattern);
    }

    public static class NotificationHolder extends RecyclerView.ViewHolder {

        final View relativeMain1;
        final TextView txtTitle;
        final TextView txtContent;
        final TextView txtDate;
        final CheckBox checkBox;
        final ImageView imgDelete;
        final ImageView imgDeleteSwipe;
        final ImageView imgCancel;
        final TextView txtReadSwipe;

        public NotificationHolder(View itemView) {
            super(itemView);
            // Every id must exist in list_item_notification. A missing one leaves its field null
            // and binding then throws NullPointerException.
            relativeMain1 = itemView.findViewById(R.id.relativeMain1);
            txtTitle = itemView.findViewById(R.id.txtNotificationTitle);
            txtContent = itemView.findViewById(R.id.txtNotificationContent);
            txtDate = itemView.findViewById(R.id.txtNotificationDate);
            checkBox = itemView.findViewById(R.id.checkBox);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            imgDeleteSwipe = itemView.findViewById(R.id.imgDeleteSwipe);
            imgCancel = itemView.findViewById(R.id.imgCancel);
            txtReadSwipe = itemView.findViewById(R.id.txtReadSwipe);
        }
    }
}
