package com.normevo.harvardclub.dao.sqlitedb;

// Basic data-access operations on one record type T.
public interface GenericDao<T> {

    /**
     * create and update return a T; DbOperations returns null from both.
     */
    T create(T object);

    void delete(T object);

    void deleteExtended(T object);

    T read(T object);

    void save(T object);

    T update(T object);
}
