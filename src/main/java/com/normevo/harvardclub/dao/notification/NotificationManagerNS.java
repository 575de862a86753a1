/*
 * Gives screens one entry point for notification server calls. The constructor fetches the
 * operations implementation from Operations once, and every method passes its arguments and
 * callback straight to it. No method returns a result: outcomes reach the caller only through the
 * OnFetchData it supplied.
 */
package com.normevo.harvardclub.dao.notification;

import android.content.Context;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.dao.Operations;
import com.normevo.harvardclub.model.notifications.NotificationRequest;

public class NotificationManagerNS {

	private final Context context;
	/**
	 * Package-private and not final, so code in this package can replace the implementation after
	 * construction.
	 */
	NotificationOperationsProtocol notificationOperationsProtocol;

	public NotificationManagerNS(Context context) {
		this.context = context;
		notificationOperationsProtocol = Operations.getNotificationOperations();
	}

	/**
	 * startIndex is passed through unchanged. The shown implementation sends it as a decimal
	 * string.
	 */
	public void deleteAllNotifications(int startIndex, OnFetchData onFetchData) {
		notificationOperationsProtocol.deleteAllNotifications(startIndex, onFetchData);
	}

	/**
	 * The bulk delete takes the wrapper, which is a header plus a list, while deleteNotification
	 * takes a single notification.
	 */
	public void deleteCustomNotifications(NotificationWrapper notification, OnFetchData onFetchData) {
		notificationOperationsProtocol.deleteNotifications(notification, onFetchData);
	}

	public void deleteNotification(Notification notification, OnFetchData onFetchData) {
		notificationOperationsProtocol.deleteNotification(notification, onFetchData);
	}

	public void getNotificationDetails(int id, OnFetchData onFetchData) {
		notificationOperationsProtocol.getNotificationDetails(id, onFetchData);
	}

	public void getNotificationSettingCategories(int id, OnFetchData onFetchData) {
		notificationOperationsProtocol.getNotificationSettingCategories(id, onFetchData);
	}

	public void getUnreadNotifications(int id, final OnFetchData onFetchData) {
		notificationOperationsProtocol.getUnreadNotifications(id, onFetchData);
	}

	public void loadNotifications(int clientId, final OnFetchData onFetchData) {
		notificationOperationsProtocol.loadNotifications(clientId, onFetchData);
	}

	public void readAllNotifications(int clientId, OnFetchData onFetchData) {
		notificationOperationsProtocol.readAllNotifications(clientId, onFetchData);
	}

	public void readSingleNotification(int id, OnFetchData onFetchData) {
		notificationOperationsProtocol.readSingleNotification(id, onFetchData);
	}

	/**
	 * The method name is spelled as it is in the protocol, so a rename must change both.
	 */
	public void readSpecificNotificaitons(NotificationWrapper notification, OnFetchData onFetchData) {
		notificationOperationsProtocol.readSpecificNotificaitons(notification, onFetchData);
	}

	public void saveNotificationSettings(NotificationRequest notificationRequest, OnFetchData onFetchData) {
		notificationOperationsProtocol.saveNotificationSettings(notificationRequest, onFetchData);
	}

}
