/*
 * Adapts Retrofit's callback to OnFetchData, so the caller always receives exactly one Response
 * per call. A parsed body is passed through unchanged, and a missing body or a failure becomes a
 * Response built from text.
 */
package com.normevo.harvardclub.newdesign.retrofit;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.dao.Response;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Hands every reply, valid or not, to its OnFetchData; a transport failure as an error reply.
 */
public class RetrofitCallback implements Callback<Response> {

    private final OnFetchData onFetchData;

    public RetrofitCallback(OnFetchData onFetchData) {
        this.onFetchData = onFetchData;
    }

    @Override
    public void onResponse(Call<Response> call, retrofit2.Response<Response> reply) {
        Response response = reply.body();
        // For example, a 404 with message "Not Found" and no body yields new Response("404 Not
        // Found").
        onFetchData.receivedData(response != null ? response : new Response(reply.code() + " " + reply.message()));
    }

    @Override
    public void onFailure(Call<Response> call, Throwable t) {
        onFetchData.receivedData(new Response(String.valueOf(t.getMessage())));
    }
}
