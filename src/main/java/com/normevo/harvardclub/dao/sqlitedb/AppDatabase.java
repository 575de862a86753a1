/*
 * Provides one process-wide Room database whose only entity is Client, and exposes DAOs for
 * clients, members and messages.
 */
package com.normevo.harvardclub.dao.sqlitedb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.chat.ClientDao;
import com.normevo.harvardclub.dao.chat.MemberDao;
import com.normevo.harvardclub.dao.chat.MessagesDao;

@Database(entities = {Client.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // volatile makes the instance written inside the lock visible to threads that check it without
    // locking.
    private static volatile AppDatabase INSTANCE;

    public static AppDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding an activity alive.
                    // Queries are allowed on the main thread, and a version change without a
                    // migration drops and recreates the tables.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,AppDatabase.class.getSimpleName())
                                    .allowMainThreadQueries()
                                    .fallbackToDestructiveMigration()
                                    .build();
                }
            }
        }


        return INSTANCE;
    }





    public abstract ClientDao clientDao();
    public abstract MemberDao memberDao();
    public abstract MessagesDao messagesDao();


}
