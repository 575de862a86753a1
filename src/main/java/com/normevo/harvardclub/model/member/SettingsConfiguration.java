package com.normevo.harvardclub.model.member;

/**
 * Both patterns are null when BasePreferenceHelper hands back its empty settings.
 */
public class SettingsConfiguration {
    /**
     * SimpleDateFormat pattern the notification rows show their date in.
     */
    private String notificationDateDisplay;
    /**
     * SimpleDateFormat pattern for back-office transaction dates.
     */
    private String backOfficeTrimmedDate;

    public String getNotificationDateDisplay() {
        return notificationDateDisplay;
    }

    public String getBackOfficeTrimmedDate() {
        return backOfficeTrimmedDate;
    }
}
