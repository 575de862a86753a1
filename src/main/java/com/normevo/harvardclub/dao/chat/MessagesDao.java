/*
 * An empty Room DAO interface that declares no queries or operations at all.
 */
package com.normevo.harvardclub.dao.chat;

import androidx.room.Dao;

@Dao
public interface MessagesDao {
}
