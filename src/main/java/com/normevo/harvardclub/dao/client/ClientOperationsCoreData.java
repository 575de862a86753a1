/*
 * Serves client records from on-device storage by passing reads, writes and deletes to
 * BaseApplication.clientDao. Results are returned directly or handed to the given callback before
 * the method returns. Theme, font family and ping do nothing here, and both loadClient forms reply
 * at once with Response.invalidDataSource(). The default client is the stored client whose
 * isDefault flag is 1, and setAsDefault rewrites that flag on every stored client.
 */
package com.normevo.harvardclub.dao.client;

import android.content.Context;
import android.database.Cursor;

import com.normevo.harvardclub.BaseApplication;
import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.Response;
import com.normevo.harvardclub.dao.sqlitedb.DbOperations;
import com.normevo.harvardclub.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class ClientOperationsCoreData extends DbOperations<Client> implements ClientOperations {
	
	Context context;
	
	public ClientOperationsCoreData(Context context) {
		super(context);
		this.context=context;
	}
	
	/**
	 * Builds a Client from the cursor's current row, looking up each column by name, so the cursor
	 * must already be positioned on a row.
	 */
	private Client getClient(Cursor cursor){
		Client client= new Client();
		client.setClientId(cursor.getInt(cursor.getColumnIndex("clientId")));
		client.setClientName(cursor.getString(cursor.getColumnIndex("clientName")));
		client.setIsDefault(cursor.getInt(cursor.getColumnIndex("isDefault")));
		client.setApplicationName(cursor.getString(cursor.getColumnIndex("applicationName")));
		client.setClientAdminEmail(cursor.getString(cursor.getColumnIndex("clientAdminEmail")));
		client.setClientServer(cursor.getString(cursor.getColumnIndex("clientServer")));
		client.setClientServerPort(cursor.getInt(cursor.getColumnIndex("clientServerPort")));
		client.setDataSourceType(cursor.getInt(cursor.getColumnIndex("dataSourceType")));
		client.setIsDataHolder(cursor.getInt(cursor.getColumnIndex("isDataHolder")));
		client.setProtocol(cursor.getString(cursor.getColumnIndex("protocol")));
		client.setServicesRoot(cursor.getString(cursor.getColumnIndex("servicesRoot")));
		client.setStatus(cursor.getString(cursor.getColumnIndex("status")));
		client.setUniqueId(cursor.getString(cursor.getColumnIndex("uniqueId")));	
		client.setUrlExt(cursor.getString(cursor.getColumnIndex("urlExt")));
		client.setApplicationRootUrl(cursor.getString(cursor.getColumnIndex("applicationRootUrl")));
		client.setVersion(cursor.getInt(cursor.getColumnIndex("version")));
		client.setValidationCode(cursor.getString(cursor.getColumnIndex("validationCode")));
		client.setPublicKey(cursor.getString(cursor.getColumnIndex("publicKey")));
		// The column name comes from the class name, giving "ClientUK".
		client.setClientUK(cursor.getInt(cursor.getColumnIndex(Client.class.getSimpleName()+"UK")));
		client.setCompanyId(cursor.getInt(cursor.getColumnIndex("companyId")));
		client.setSiteId(cursor.getInt(cursor.getColumnIndex("siteId")));
		return client;
	}

	@Override
	public void deleteClient(Client client) {		
		BaseApplication.clientDao.deleteClient(client);		
	}

	/**
	 * Nothing local to serve: the callback is not called.
	 */
	@Override
	public void getClientFontFamily(String uuId,OnFetchData data) {
	}

	@Override
	public void getClientTheme(String uuId,OnFetchData data) {

	}
	
	@Override
	public Client getDefaultClient() {
		// Returns the first client in list order whose isDefault is 1; with none flagged, or with
		// an empty or null list, the result is null.
		ArrayList<Client>clients=(ArrayList<Client>) BaseApplication.clientDao.getAllClients();

		if(clients!=null && !clients.isEmpty()){
			for(Client client:clients){
				if(client.getIsDefault()==1){
					return client;
				}
			}
		}
		return null;
	}

	@Override
	public List<Client> listClients() {
		return BaseApplication.clientDao.getAllClients();
	}

	@Override
	public void loadClient(int id,OnFetchData data) {
		// The callback gets Response.invalidDataSource() before this method returns.
		Response response = Response.invalidDataSource();
		data.receivedData(response);
	}
	@Override
	public void loadClient(String url, String title,OnFetchData data) {
		Response response=Response.invalidDataSource();
        data.receivedData(response);
	}
	@Override
	public void ping(OnFetchData data) {
		
	}
	@Override
	public void saveClient(Client client,OnFetchData data) {
		// The reply carries the same Client object that was passed in.
		Response response=new Response();
		BaseApplication.clientDao.addClient(client);	
		response.setResponse(client);
		data.receivedData(response);
	}

	@Override
	public void setAsDefault(Client client) {
		
		/* Mark only the given client as default */
		ArrayList<Client>clients=(ArrayList<Client>) BaseApplication.clientDao.getAllClients();
		if(clients!=null && !clients.isEmpty()){
			for(Client c:clients){
				c.setIsDefault(client.getClientId()==c.getClientId()?1:0);
			}
		}
		
		/* Save Updates */
		if(clients!=null && !clients.isEmpty()){
			for(Client c:clients){
				BaseApplication.clientDao.updateClient(c);
			}
		}
	}
	@Override
	public void updateClient(Client client) {
		// Any exception is only logged; the caller gets no signal of failure.
		try{
			BaseApplication.clientDao.updateClient(client);
		}catch(Exception exp){
			Utilities.log(exp);
		}
		
	}

	@Override
	public void updateClient(Client client, OnFetchData data) {
		// A failure is logged and answered with an error reply carrying its message.
		try {
			Response response = new Response();
			BaseApplication.clientDao.updateClient(client);
			response.setResponse(client);
			data.receivedData(response);
		} catch (Exception exp) {
			Utilities.log(exp);
			// String.valueOf turns a null message into the text "null" instead of failing.
			data.receivedData(new Response(String.valueOf(exp.getMessage())));
		}

	}
}
