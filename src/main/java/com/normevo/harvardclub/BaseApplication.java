/*
 * Application subclass that, when the process starts, gets the client DAO from AppDatabase and
 * creates the theme manager, both kept in static fields, plus an Observable for badge counts. The
 * statics stay null until onCreate runs.
 */
package com.normevo.harvardclub;

import android.app.Application;

import com.normevo.harvardclub.dao.chat.ClientDao;
import com.normevo.harvardclub.dao.sqlitedb.AppDatabase;
import com.normevo.harvardclub.theme.ThemeManager;

import java.util.Observable;

public class BaseApplication extends Application {

    public static ClientDao clientDao;
    public static ThemeManager themeManager;
    private Observable badgeCounterObservable;

    @Override
    public void onCreate() {
        super.onCreate();
        clientDao = AppDatabase.getDatabase(this).clientDao();
        themeManager = new ThemeManager(this);
        badgeCounterObservable = new Observable();
    }

    /**
     * Observers registered here are told when the badge counter changes.
     */
    public Observable getBadgeCounterObservable() {
        return badgeCounterObservable;
    }
}
