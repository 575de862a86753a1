/*
 * Sets the contract for notification server calls: each method starts a request and reports
 * through the given OnFetchData instead of returning a value. NotificationManagerNS delegates to
 * it, and NotificationOperationsNorthstarJSON implements it.
 */
package com.normevo.harvardclub.dao.notification;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.model.notifications.NotificationRequest;

public interface NotificationOperationsProtocol {

	void deleteAllNotifications(int startIndex, OnFetchData onFetchData);

	/**
	 * A single delete uses the notification's id and type. The bulk variant below takes a wrapper
	 * that carries a request header.
	 */
	void deleteNotification(Notification notification, OnFetchData onFetchData);

    void deleteNotifications(NotificationWrapper notification, OnFetchData onFetchData);

	void getNotificationDetails(int id, OnFetchData onFetchData);

	void getNotificationSettingCategories(int id, OnFetchData onFetchData);

	void getUnreadNotifications(int id, OnFetchData onFetchData);

	void loadNotifications(int clientId, OnFetchData onFetchData);

	void readAllNotifications(int clientId, OnFetchData onFetchData);

	void readSingleNotification(int id, OnFetchData onFetchData);

	void readSpecificNotificaitons(NotificationWrapper notification, OnFetchData onFetchData);

	void saveNotificationSettings(NotificationRequest notificationRequest, OnFetchData onFetchData);

}
