package com.normevo.harvardclub.dao.sqlitedb;

import android.content.Context;

import androidx.room.n0;
import androidx.room.o0;

import com.normevo.harvardclub.dao.chat.ClientDao;
import com.normevo.harvardclub.dao.chat.MemberDao;
import com.normevo.harvardclub.dao.chat.MessagesDao;

public abstract class AppDatabase extends o0 {

    /**
     * Volatile, so a thread that sees a non-null reference outside the lock also sees the fully
     * built instance.
     */
    private static volatile AppDatabase INSTANCE;

    /**
     * Both checks are needed: the outer one skips locking once the instance exists, and the inner
     * one stops two threads that both saw null from building it twice.
     */
    public static AppDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the process-wide instance does not hold
                    // on to the caller's Activity. The class simple name serves as the database
                    // name.
                    INSTANCE = n0.a(context.getApplicationContext(), AppDatabase.class,AppDatabase.class.getSimpleName())
                                    .a()
                                    .c()
                                    .b();
                }
            }
        }


        return INSTANCE;
    }





    public abstract ClientDao clientDao();
    public abstract MemberDao memberDao();
    public abstract MessagesDao messagesDao();


}
