/*
 * Declares a Room data-access interface for Client rows, and Room generates the code that inserts,
 * lists, updates and deletes them. addClient overwrites a stored row whose primary key clashes.
 */
package com.normevo.harvardclub.dao.chat;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.normevo.harvardclub.coredata.Client;

import java.util.List;

@Dao
public interface ClientDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addClient(Client client);

    @Query("SELECT * FROM Client")
    List<Client> getAllClients();

    @Update
    void updateClient(Client client);

    @Delete
    void deleteClient(Client client);
}
