/*
 * Sends each client request to a ClientOperations implementation picked per call by
 * Operations.getClientOperations. Calls that handle stored clients (delete, get default, list,
 * save, set default, update) pick it from Client.getCoreDataDataSourceSelector(). Theme, font
 * family and ping pick it from the client held by the Configuration singleton. Both loadClient
 * forms use the implementation resolved once in the constructor from the context alone. saveClient
 * and updateClient wrap the caller's callback so the returned client is made the default before
 * the caller is told.
 */
package com.normevo.harvardclub.dao.client;

import android.content.Context;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.Configuration;
import com.normevo.harvardclub.dao.Operations;
import com.normevo.harvardclub.dao.Response;

import java.util.ArrayList;

public class ClientManager {

	/**
	 * Resolved once at construction and used only by the two load methods; every other method
	 * shadows it with a local chosen by its own selector.
	 */
	ClientOperations operations = null;
	Context context;

	public ClientManager(Context context){
        this.context=context;
	    operations = Operations.getClientOperations(context);
	}

	public void deleteClient(Client client){
		ClientOperations operations = Operations.getClientOperations(Client.getCoreDataDataSourceSelector(),context);
		operations.deleteClient(client);
	}

	public void getAppTheme(String uuId,OnFetchData callback){
		ClientOperations operations = Operations.getClientOperations(Configuration.getInstance().getClient(),context);
		operations.getClientTheme(uuId,callback);
	}

	public void getClientFontFamily(String uuId,OnFetchData callback){
		ClientOperations operations = Operations.getClientOperations(Configuration.getInstance().getClient(),context);
		operations.getClientFontFamily(uuId,callback);
	}


	public Client getDefaultClient(){
		ClientOperations operations = Operations.getClientOperations(Client.getCoreDataDataSourceSelector(),context);
		return operations.getDefaultClient();
	}

	public ArrayList<Client> listClient(){
		ClientOperations operations = Operations.getClientOperations(Client.getCoreDataDataSourceSelector(),context);
		// The cast throws ClassCastException if the chosen implementation returns a List that is
		// not an ArrayList.
		return (ArrayList<Client>) operations.listClients();
	}

	public void loadCient(int id, OnFetchData callback){
		operations.loadClient(id,callback);

	}

	public void loadClient(String url,String title,OnFetchData callback){
		operations.loadClient(url, title, callback);
	}

	public void ping(OnFetchData callback){
		ClientOperations operations = Operations.getClientOperations(Configuration.getInstance().getClient(),context);
		operations.ping(callback);
	}


	public void saveClient(Client client, OnFetchData callback){
		ClientOperations operations = Operations.getClientOperations(Client.getCoreDataDataSourceSelector(),context);
		operations.saveClient(client, new OnFetchData() {
			@Override
			public void receivedData(Response response) {
				// The reply payload is cast to Client and made the only default before the
				// caller's callback runs, so the caller already sees the updated default flags.
				Client clientReceived=(Client)response.getResponse();
				setAsDefault(clientReceived);
				callback.receivedData(response);
			}
		});
	}

	public void setAsDefault(Client client){
		ClientOperations operations = Operations.getClientOperations(Client.getCoreDataDataSourceSelector(),context);
		operations.setAsDefault(client);
	}

	public void updateClient(Client client, OnFetchData callback){
		ClientOperations operations = Operations.getClientOperations(Client.getCoreDataDataSourceSelector(),context);
		operations.updateClient(client, new OnFetchData() {
			@Override
			public void receivedData(Response response) {
				// Same order as in saveClient: mark the returned client as default, then pass the
				// untouched response to the caller.
				Client clientReceived=(Client)response.getResponse();
				setAsDefault(clientReceived);
				callback.receivedData(response);
			}
		});
	}


}
