/*
 * Declares the client operations that the local database class and the network class here both
 * implement, on top of the generic create, read, update and delete methods of GenericDao<Client>.
 * Asynchronous calls report through an OnFetchData callback, and the others return directly.
 */
package com.normevo.harvardclub.dao.client;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.sqlitedb.GenericDao;

import java.util.List;

public interface ClientOperations extends GenericDao<Client> {

	void deleteClient(Client client);

	void getClientFontFamily(String uuId,OnFetchData data);

	void getClientTheme(String uuId,OnFetchData data);

	Client getDefaultClient();

	List<Client> listClients();

	void loadClient(int id,OnFetchData data);

	void loadClient(String url, String title,OnFetchData data);

	void ping(OnFetchData data);

	void saveClient(Client client,OnFetchData data);

	void setAsDefault(Client client);

	/**
	 * Form without a callback, for callers that need no reply.
	 */
	void updateClient(Client client);

	void updateClient(Client client,OnFetchData data);
}
