package com.normevo.harvardclub.dao;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.api.retrofit.WebServices;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Base of the operations classes: builds the club's Retrofit service and the callbacks that hand a
 * valid reply to the decoding wrapper and anything else to the caller's own callback.
 */
public class NetworkOperations {

    /** Request bodies may be empty classes, and replies may carry fields the models lack. */
    public static final ObjectMapper MAPPER = new ObjectMapper()
            .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    /**
     * One shared client; the timed services below derive from it with newBuilder and so share its
     * connection pool.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final Client client;
    private WebServices webServices;
    /**
     * Set by each get call and read by getCallBack, so get must come before getCallBack.
     */
    private OnFetchData callerCallback;

    public NetworkOperations(Client client) {
        this.client = client;
    }

    /** protocol://clientServer:clientServerPort/applicationName/urlExt/ */
    private static String baseUrl(Client client) {
        // Every part ends with "/", as Retrofit requires of a base URL.
        String url = client.getProtocol() + "://" + client.getClientServer() + ":" + client.getClientServerPort() + "/";
        if (client.getApplicationName() != null && !client.getApplicationName().isEmpty()) {
            url += client.getApplicationName() + "/";
        }
        if (client.getUrlExt() != null && !client.getUrlExt().isEmpty()) {
            url += client.getUrlExt() + "/";
        }
        return url;
    }

    public static Retrofit retrofit(Client client) {
        return retrofit(client, HTTP);
    }

    /** A Retrofit for the club whose callbacks run on the main looper, as on a device. */
    private static Retrofit retrofit(Client client, OkHttpClient http) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl(client))
                .client(http)
                .callbackExecutor(main::post)
                .addConverterFactory(JacksonConverterFactory.create(MAPPER))
                .build();
    }

    /**
     * The club's service, or null without a club. The caller's callback is kept for the replies
     * that are not valid.
     */
    public WebServices get(OnFetchData onFetchData) {
        // Kept even without a club, so a later getCallBack still reports errors to this caller.
        callerCallback = onFetchData;
        if (client == null) {
            return null;
        }
        // Built once per instance and reused; the timed get below builds a new one each call.
        if (webServices == null) {
            webServices = retrofit(client).create(WebServices.class);
        }
        return webServices;
    }

    public WebServices get(OnFetchData onFetchData, long seconds) {
        callerCallback = onFetchData;
        if (client == null) {
            return null;
        }
        // A value of 0 means no timeout in OkHttp; a negative value makes the builder throw.
        OkHttpClient http = HTTP.newBuilder()
                .connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS)
                .writeTimeout(seconds, TimeUnit.SECONDS)
                .build();
        return retrofit(client, http).create(WebServices.class);
    }

    public Callback<Response> getCallBack(OnFetchData wrapper) {
        // Without a caller callback, errors go to the wrapper too, which must then check
        // isValid().
        final OnFetchData onError = callerCallback != null ? callerCallback : wrapper;
        return new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> reply) {
                // Null for a non-2xx HTTP reply or an empty body; code 404 with message "Not
                // Found" is reported as "404 Not Found".
                Response response = reply.body();
                if (response == null) {
                    onError.receivedData(new Response(reply.code() + " " + reply.message()));
                } else if (response.isValid()) {
                    wrapper.receivedData(response);
                } else {
                    onError.receivedData(response);
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // String.valueOf turns a null message into "null" rather than failing.
                onError.receivedData(new Response(String.valueOf(t.getMessage())));
            }
        };
    }

    /** This part of the app shows no dialog in either callback, so both behave the same. */
    public Callback<Response> getCallbackAdapterWithoutDialogs(OnFetchData wrapper) {
        return getCallBack(wrapper);
    }

    /**
     * Carries ERROR_CODE, so isValid() is false and the payload is null.
     */
    public Response noResponse() {
        return new Response("No response");
    }
}
