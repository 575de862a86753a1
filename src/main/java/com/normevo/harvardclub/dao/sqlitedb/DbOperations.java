package com.normevo.harvardclub.dao.sqlitedb;

import android.content.Context;

/**
 * Base of the local-store operations. The stores of this app work through their Room DAOs, so
 * the GenericDao methods keep nothing themselves: reads answer null and writes are no-ops.
 */
public class DbOperations<T> {

    public DbOperations(Context context) {
    }

    /**
     * create and update return null too, not the object passed in; a caller must not use the
     * result.
     */
    public T create(T object) {
        return null;
    }

    public T read(T object) {
        return null;
    }

    public T update(T object) {
        return null;
    }

    public void delete(T object) {
    }

    public void save(T object) {
    }

    public void deleteExtended(T object) {
    }
}
