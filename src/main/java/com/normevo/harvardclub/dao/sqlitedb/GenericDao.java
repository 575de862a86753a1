package com.normevo.harvardclub.dao.sqlitedb;

// Basic data-access operations on one record type T.
public interface GenericDao<T> {

    T create(T clientChanges);

    void delete(T clientChanges);

    void deleteExtended(T clientChanges);

    T read(T clientChanges);

    void save(T clientChanges);

    T update(T clientChanges);
}
