package com.normevo.harvardclub.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.model.member.SettingsConfiguration;

/**
 * Reads what the app keeps in its shared preferences: the club and the club's settings (as JSON)
 * and the signed-in member's id.
 */
public class BasePreferenceHelper {

    /**
     * Renaming any of these loses what is already stored under the old name.
     */
    public static final String PREFERENCES = "harvardclub";
    public static final String KEY_CLIENT = "client";
    public static final String KEY_MEMBER_ID = "memberId";
    public static final String KEY_SETTINGS = "settingsConfiguration";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public BasePreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public Client getClient() {
        // Null when no client is stored, since Gson returns null for null text. Malformed JSON
        // throws JsonSyntaxException.
        return gson.fromJson(preferences.getString(KEY_CLIENT, null), Client.class);
    }

    public int getMemberId() {
        return preferences.getInt(KEY_MEMBER_ID, 0);
    }

    /** The stored settings, or empty settings when none are stored. */
    public SettingsConfiguration getSettingsConfiguration() {
        String json = preferences.getString(KEY_SETTINGS, null);
        // A stored value that is not valid JSON makes Gson throw JsonSyntaxException.
        return json == null ? new SettingsConfiguration() : gson.fromJson(json, SettingsConfiguration.class);
    }
}
