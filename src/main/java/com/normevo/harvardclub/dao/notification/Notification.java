/*
 * Holds one notification, filled by decoding server responses, by setters, or by the map
 * constructor that parses a string payload. The map constructor first runs the no-argument one, so
 * id, type and the reference fields start at 0 and title at "". It then overwrites only the values
 * that parse. The checkbox flags and date are set by callers and never carried in Jackson JSON.
 */
package com.normevo.harvardclub.dao.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.Gson;
import com.normevo.harvardclub.utils.Utilities;

import java.util.Map;

/**
 * Jackson ignores these three properties both when writing and when reading JSON.
 */
@JsonIgnoreProperties({ "showCheckBox", "checkBoxSelected","date" })

public class Notification {

	private String content;
	private String date;
	private String documentURI;
	private Integer id;
	private int status;
	private String title;
	private String detail;
	private Integer type;
	private Integer referenceType;
	private Integer referenceId;
	private boolean showCheckBox;
	private boolean checkBoxSelected;
	private String notificationDate;

	// Gson fills this in the map constructor from a JSON string. With the raw Map.class it can
	// hold non-String values, for example JSON numbers become Double, even though the declared
	// type says String.
	private Map<String, String> parameters;
	private String formattedDate;
	private boolean openLinksInNewWindow;

	// Only id, title, type, referenceType, referenceId and the two checkbox flags get values here.
	// Content, date, detail, parameters and the other strings stay null, and status stays 0.
	public Notification() {
		id = 0;
		title = "";
		type = 0;
		referenceType = 0;
		referenceId = 0;
		showCheckBox = false;
		checkBoxSelected = false;
	}

	// Each numeric parse is guarded: a missing or non-numeric id, referenceType or referenceId is
	// logged and keeps its default of 0.
	public Notification(Map map) {
		this();
		try {
			// A missing key or the literal text "null" keeps id at 0 without logging. For example
			// "42" gives 42, while "abc" is logged and leaves 0.
			if (map.get("id") != null && !"null".equals(map.get("id"))) {
				this.id = Integer.parseInt((String) map.get("id"));
			}
		} catch (Exception e) {
			Utilities.log(e);
		}
		// Repeats the default from this(), so the map never supplies a title.
		this.title = "";
		this.content = (String) map.get("message");
		try {
			this.referenceType = Integer.parseInt((String) map.get("referenceType"));
		} catch (Exception e) {
			Utilities.log(e);
		}
		try {
			this.referenceId = Integer.parseInt((String) map.get("referenceId"));
		} catch (Exception e) {
			Utilities.log(e);
		}
		// Gson returns null for a null string, so a missing parameters key leaves parameters null.
		// Malformed JSON throws out of the constructor, because this call sits in no try block.
		this.parameters = new Gson().fromJson((String) map.get("parameters"), Map.class);

		this.detail = (String) map.get("detail");

	}

	public String getContent() {
		return content;
	}

	public String getDate() {
		return date;
	}

	public String getDetail() {
		return detail;
	}

	public String getDocumentURI() {
		return documentURI;
	}

	public String getFormattedDate() {
		return formattedDate;
	}

	public Integer getId() {
		return id;
	}

	public String getNotificationDate() {
		return notificationDate;
	}

	public Map<String, String> getParameters() {
		return parameters;
	}


	public int getReferenceId() {
		return referenceId;
	}

	public int getReferenceType() {
		return referenceType;
	}

	public int getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	// The map constructor never reads type, so a map-built notification has type 0 unless setType
	// is called.
	public int getType() {
		return type;
	}

	public boolean isCheckBoxSelected() {
		return checkBoxSelected;
	}

	public boolean isOpenLinksInNewWindow() {
		return openLinksInNewWindow;
	}

	public boolean isShowCheckBox() {
		return showCheckBox;
	}

	public void setCheckBoxSelected(boolean checkBoxSelected) {
		this.checkBoxSelected = checkBoxSelected;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setDocumentURI(String documentURI) {
		this.documentURI = documentURI;
	}

	public void setFormattedDate(String formattedDate) {
		this.formattedDate = formattedDate;
	}

	public void setId(Integer id) {
		this.id = id;
	}



	public void setNotificationDate(String notificationDate) {
		this.notificationDate = notificationDate;
	}

	public void setOpenLinksInNewWindow(boolean openLinksInNewWindow) {
		this.openLinksInNewWindow = openLinksInNewWindow;
	}

	public void setParameters(Map<String, String> parameters) {
		this.parameters = parameters;
	}

	public void setReferenceId(int referenceId) {
		this.referenceId = referenceId;
	}

	public void setReferenceType(int referenceType) {
		this.referenceType = referenceType;
	}

	public void setShowCheckBox(boolean showCheckBox) {
		this.showCheckBox = showCheckBox;
	}


	public void setStatus(int status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}
}
