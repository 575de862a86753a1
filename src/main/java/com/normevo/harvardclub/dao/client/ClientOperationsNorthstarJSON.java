/*
 * Fetches client data from a remote service through the request builder and callback adapter
 * inherited from NetworkOperations. Each remote call wraps the caller's OnFetchData in a lambda
 * that parses the raw JSON reply into the expected type with NorthstarJSON. It writes the result
 * back into the same Response and then passes it on; super.get also receives the caller's
 * callback. loadClient by URL either builds a Client locally from the URL string or sends a GET
 * with a Basic authorization value. The storage-style methods do nothing or return null or an
 * empty list, and saveClient replies with noResponse().
 */
package com.normevo.harvardclub.dao.client;

import android.util.Base64;
import android.util.Log;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.NetworkOperations;
import com.normevo.harvardclub.dao.Response;
import com.normevo.harvardclub.theme.Font;
import com.normevo.harvardclub.theme.Theme;
import com.normevo.harvardclub.utils.NorthstarJSON;
import com.normevo.harvardclub.utils.Utilities;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class ClientOperationsNorthstarJSON extends NetworkOperations implements ClientOperations {

	/**
	 * The client this service was built for; loadClient's non-URL branch reads its servicesRoot.
	 */
	Client client;
	public ClientOperationsNorthstarJSON(Client client) {
		super(client);
		this.client=client;
	}

	@Override
	public void deleteClient(Client client) {
	}
	
	@Override
	public void getClientFontFamily(String uuId,OnFetchData data) {
		OnFetchData callback=(Response response)->{
            ArrayList<Font> list=(ArrayList<Font>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),Font.class);
            response.setResponse(list);
            data.receivedData(response);
        };
		// The request always passes "1"; uuId is not used.
		super.get(data).getClientFontFamily("1").enqueue(super.getCallBack(callback));
	}

	@Override
	public void getClientTheme(String uuId,OnFetchData data) {
		OnFetchData callback=(Response response)->{
			Theme theme=(Theme) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),Theme.class);
			response.setResponse(theme);
			data.receivedData(response);
		};
		// uuId is overwritten here and, since getAppTheme takes no argument, it only shows up in
		// the log line.
		uuId="2";
		Log.i(getClass().getSimpleName(), "theme/get-mobile-app-theme/"+uuId);
		super.get(data).getAppTheme().enqueue(super.getCallBack(callback));
	}


	@Override
	public Client getDefaultClient() {
		return null;
	}

	@Override
	public List<Client> listClients() {		
		return new ArrayList<Client>();
	}

	@Override
	public void loadClient(int id,OnFetchData data) {			
		OnFetchData callback=(Response response)->{
			Client clienRecieved=(Client) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),Client.class);		
			response.setResponse(clienRecieved);
			data.receivedData(response);
		};
		super.get(data).getClient(Integer.toString(id)).enqueue(super.getCallBack(callback));
	}
	
	@Override
	public void loadClient(String url, String userName, OnFetchData callback) {
		try{
			if(Utilities.isURL(url)){
				// Split url of the form protocol://server:port/instance
				String protocol=url.substring(0,url.indexOf(":"));
				String server=url.substring(url.indexOf(protocol)+protocol.length()+3,url.lastIndexOf(":"));
				String port=url.substring( url.indexOf(server)+server.length()+1,url.lastIndexOf("/"));
				String instance=url.substring(url.lastIndexOf("/")+1);
				
				Response response=new Response();
				response.setResponseCode(Response.VALID_CODE);
				Client client=new Client();
				client.setClientName(url);
				client.setUniqueId(url);
				SecureRandom sr=new SecureRandom();
				// The id is a random value from 0 to 999.
				client.setClientId(sr.nextInt(1000));
				client.setProtocol(protocol);
				client.setClientServer(server);
				// A port that is not a number throws NumberFormatException, which is answered as
				// "Invalid Server Url".
				client.setClientServerPort(Integer.parseInt(port));
				client.setClientAdminEmail("support@client.example");
				client.setApplicationName(instance);
				client.setUrlExt("api/jsonws");
				client.setIsDataHolder(1);
				client.setStatus("Active");
				client.setVersion(1);
				client.setDataSourceType(1);
				client.setCompanyId(1);
				client.setSiteId(1);

				response.setResponse(client);
				callback.receivedData(response);
				
				
			}else{

				String servicesRoot=client.getServicesRoot();
				byte[] authData = (userName).getBytes();
				// Example: a userName of "abc" becomes "Basic YWJj".
				userName = "Basic " + Base64.encodeToString(authData, Base64.NO_WRAP);			
				ArrayList list=new ArrayList();

				list.add(servicesRoot);
				list.add(userName);
				list.add(url);

				OnFetchData callBackNetwork=(Response response)->{
					Client clienRecieved=(Client) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),Client.class);
					response.setResponse(clienRecieved);
					callback.receivedData(response);
				};

				// dynamicCallGet receives only positions 1 and 2 of the list: the authorization
				// value and the url.
				super.get(callback).dynamicCallGet((String)list.get(1),(String)list.get(2)).enqueue(super.getCallBack(callBackNetwork));
			}

		}
		catch(Exception exp){
			// Catches failures from either branch, including an exception thrown by the caller's
			// callback in the URL branch, so in that case the callback is called a second time
			// with this error reply.
			Response response=new Response();
			response.setResponseCode(Response.ERROR_CODE);
			response.setResponseMessage("Invalid Server Url");
			callback.receivedData(response);
		}
	}

	@Override
	public void ping(OnFetchData data) {
		OnFetchData callback=(Response response)->{
			// Leaves the payload unchanged; the reply is forwarded as the adapter produced it.
			response.setResponse(response.getResponse());
			data.receivedData(response);
		};
		Log.i(getClass().getSimpleName(), "ping/simple");
		super.get(data,10L).ping().enqueue(super.getCallBack(callback));
	}

	@Override
	public Client create(Client clientChanges) {
		return null;
	}

	@Override
	public void delete(Client clientChanges) {
		
	}

	@Override
	public void deleteExtended(Client clientChanges) {
		
	}

	@Override
	public Client read(Client clientChanges) {
		return null;
	}

	@Override
	public void save(Client clientChanges) {
		
	}

	@Override
	public void saveClient(Client clientChanges,OnFetchData data) {
		// No save is made remotely; the callback gets noResponse() at once.
		data.receivedData(noResponse());
	}

	

	@Override
	public void setAsDefault(Client client) {
		
	}
	
	@Override
	public Client update(Client clientChanges) {
		return null;
	}

	@Override
	public void updateClient(Client clientChanges) {
		
	}

	@Override
	public void updateClient(Client client, OnFetchData callback) {

	}

}
