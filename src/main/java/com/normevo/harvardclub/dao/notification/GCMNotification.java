/*
 * Adds sound and badge strings, read from the same payload map that the base constructor parses.
 */
package com.normevo.harvardclub.dao.notification;

import java.util.Map;

public class GCMNotification extends Notification{

	private String sound;

	private String badge;

	public GCMNotification(Map map) {
		super(map);

		// A missing key leaves the field null, and a non-String value throws ClassCastException
		// here.
		sound = (String) map.get("sound");
		badge = (String) map.get("badge");
	}

	public String getBadge() {
		return badge;
	}

	public String getSound() {
		return sound;
	}

	public void setBadge(String badge) {
		this.badge = badge;
	}

	public void setSound(String sound) {
		this.sound = sound;
	}

}
