/*
 * Implements the notification calls against the server through inherited network helpers. Each
 * method wraps the caller's OnFetchData in a local callback, builds a request from
 * super.get(onFetchData) and enqueues it with super.getCallBack(networkCallback). When data
 * arrives, the local callback converts the raw response with
 * NorthstarJSON.getJsonEncodedObjectGson into a String, a Notification or a list. It stores that
 * value back into the same Response object and passes the object on. Integer ids are sent as
 * decimal strings, so 42 becomes "42".
 */
package com.normevo.harvardclub.dao.notification;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.NetworkOperations;
import com.normevo.harvardclub.dao.Response;
import com.normevo.harvardclub.model.notifications.NotificationRequest;
import com.normevo.harvardclub.model.notifications.NotificationSettingCategory;
import com.normevo.harvardclub.utils.NorthstarJSON;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationOperationsNorthstarJSON extends NetworkOperations implements NotificationOperationsProtocol {

	public NotificationOperationsNorthstarJSON(Client client) {
		super(client);
	}

	@Override
	public void deleteAllNotifications(int startIndex, final OnFetchData onFetchData) {
		// Decodes the body as a plain String and replaces the raw response with it before the
		// caller sees it, so callers read getResponse() as a String.
		OnFetchData networkCallback = new OnFetchData() {
			@Override
			public void receivedData(Response networkResponse) {
				String response = (String) NorthstarJSON.getJsonEncodedObjectGson(networkResponse.getResponse(),
                        String.class);
				networkResponse.setResponse(response);
				onFetchData.receivedData(networkResponse);
			}
		};

		// The caller's callback goes to super.get and the wrapping one goes to getCallBack. Only
		// the wrapping one decodes the response.
		super.get(onFetchData).deleteAllNotifications(Integer.toString(startIndex)).enqueue(super.getCallBack(networkCallback));
	}

	@Override
	public void deleteNotification(Notification notification, final OnFetchData onFetchData) {
		OnFetchData networkCallback = new OnFetchData() {
			@Override
			public void receivedData(Response networkResponse) {
				String response = (String) NorthstarJSON.getJsonEncodedObjectGson(networkResponse.getResponse(),
						String.class);
				networkResponse.setResponse(response);
				onFetchData.receivedData(networkResponse);
			}
		};
		// Sends the id and the type, both unboxed from the Notification and turned into strings. A
		// notification built from a map has type 0.
		super.get(onFetchData).deleteNotification(Integer.toString(notification.getId()), Integer.toString(notification.getType())).enqueue(super.getCallBack(networkCallback));
    }

    @Override
    public void deleteNotifications(NotificationWrapper notification, final OnFetchData onFetchData) {
        OnFetchData networkCallback = new OnFetchData() {
            @Override
            public void receivedData(Response networkResponse) {
                String response = (String) NorthstarJSON.getJsonEncodedObjectGson(networkResponse.getResponse(),
                        String.class);
                networkResponse.setResponse(response);
                onFetchData.receivedData(networkResponse);
            }
        };
		// The whole wrapper, header and list, is handed to the request builder as it is.
		super.get(onFetchData).deleteNotifications(notification).enqueue(super.getCallBack(networkCallback));
    }

	@Override
	public void getNotificationDetails(int id, final OnFetchData onFetchData) {
		OnFetchData networkCallback = new OnFetchData() {
			@Override
			public void receivedData(Response networkResponse) {
				// Casts the decoded value to Notification. A decode that yields another type
				// throws ClassCastException inside this callback, before the caller is reached.
				Notification notification = (Notification) NorthstarJSON.getJsonEncodedObjectGson(
                        networkResponse.getResponse(), Notification.class);
				networkResponse.setResponse(notification);
				onFetchData.receivedData(networkResponse);
			}
		};

		super.get(onFetchData).getNotificationDetail(Integer.toString(id)).enqueue(super.getCallBack(networkCallback));
    }

	@Override
	public void getNotificationSettingCategories(int id, final OnFetchData onFetchData) {
		OnFetchData networkCallback = new OnFetchData() {
			@Override
			public void receivedData(Response networkResponse) {
				// Only the element class is passed, yet the result is cast to ArrayList, so for
				// this class the helper must return a list. The generic element type is not
				// checked.
				ArrayList<NotificationSettingCategory> categories = (ArrayList<NotificationSettingCategory>) NorthstarJSON.getJsonEncodedObjectGson(
                        networkResponse.getResponse(), NotificationSettingCategory.class);
				networkResponse.setResponse(categories);
				onFetchData.receivedData(networkResponse);
			}
		};
		super.get(onFetchData).getNotificationSettingCategories(Integer.toString(id)).enqueue(super.getCallBack(networkCallback));
    }

	@Override
	public void getUnreadNotifications(int id, final OnFetchData onFetchData) {
		OnFetchData networkCallback = new OnFetchData() {
			@Override
			public void receivedData(Response networkResponse) {
				// Uses the same list decoding as loadNotifications; only the endpoint differs.
				ArrayList<Notification> notifications = (ArrayList<Notification>) NorthstarJSON.getJsonEncodedObjectGson(
                        networkResponse.getResponse() ,Notification.class);
				networkResponse.setResponse(notifications);
				onFetchData.receivedData(networkResponse);
			}
		};

		super.get(onFetchData).getUnReadNotifications(Integer.toString(id)).enqueue(super.getCallBack(networkCallback));
    }

	@Override
	public void loadNotifications(int clientId, final OnFetchData onFetchData) {
		OnFetchData networkCallback = new OnFetchData() {
			@Override
			public void receivedData(Response networkResponse) {
				ArrayList<Notification> notifications = (ArrayList<Notification>) NorthstarJSON.getJsonEncodedObjectGson(
                        networkResponse.getResponse(),Notification.class);
				networkResponse.setResponse(notifications);
				onFetchData.receivedData(networkResponse);
			}
		};

		// The caller receives the decoded ArrayList of Notification in place of the raw body.
		super.get(onFetchData).getNotifications(Integer.toString(clientId)).enqueue(super.getCallBack(networkCallback));
    }

	@Override
	public void readAllNotifications(int clientId, final OnFetchData onFetchData) {
		OnFetchData networkCallback = new OnFetchData() {
			@Override
			public void receivedData(Response networkResponse) {
				String response = (String) NorthstarJSON.getJsonEncodedObjectGson(networkResponse.getResponse(),
						String.class);
				networkResponse.setResponse(response);
				onFetchData.receivedData(networkResponse);
			}
		};

		super.get(onFetchData).readAllNotifications(Integer.toString(clientId)).enqueue(super.getCallBack(networkCallback));
    }

	@Override
	public void readSingleNotification(int id, final OnFetchData onFetchData) {
		OnFetchData networkCallback = new OnFetchData() {
			@Override
			public void receivedData(Response networkResponse) {
				// Marking one notification as read yields the notification itself, decoded as in
				// getNotificationDetails, and not the String that the other write calls give.
				Notification notification = (Notification) NorthstarJSON.getJsonEncodedObjectGson(
                        networkResponse.getResponse(),Notification.class);
				networkResponse.setResponse(notification);
				onFetchData.receivedData(networkResponse);
			}
		};

		super.get(onFetchData).readSingleNotification(Integer.toString(id)).enqueue(super.getCallBack(networkCallback));
    }

    @Override
    public void readSpecificNotificaitons(NotificationWrapper notification, final OnFetchData onFetchData) {
        OnFetchData networkCallback = new OnFetchData() {
            @Override
            public void receivedData(Response networkResponse) {
                String response = (String) NorthstarJSON.getJsonEncodedObjectGson(networkResponse.getResponse(),
                        String.class);
                networkResponse.setResponse(response);
                onFetchData.receivedData(networkResponse);
            }
        };

		super.get(onFetchData).readSpecificNotifications(notification).enqueue(super.getCallBack(networkCallback));
    }

	@Override
	public void saveNotificationSettings(NotificationRequest notificationRequest, final OnFetchData onFetchData) {
		// NorthstarJSON.getJSON turns the request into a key-value map, and that map is what the
		// request builder receives.
		HashMap<String, Object> dataToSend = NorthstarJSON.getJSON(notificationRequest);

		OnFetchData networkCallback = new OnFetchData() {
			@Override
			public void receivedData(Response networkResponse) {
				String response = (String) NorthstarJSON.getJsonEncodedObjectGson(networkResponse.getResponse(),
						String.class);
				networkResponse.setResponse(response);
				onFetchData.receivedData(networkResponse);
			}
		};

		super.get(onFetchData).saveNotificationSettings(dataToSend).enqueue(super.getCallBack(networkCallback));

	}
}
