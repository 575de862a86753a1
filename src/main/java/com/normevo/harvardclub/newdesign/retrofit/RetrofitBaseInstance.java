package com.normevo.harvardclub.newdesign.retrofit;

import com.normevo.harvardclub.dao.Configuration;
import com.normevo.harvardclub.dao.NetworkOperations;

import retrofit2.Retrofit;

/**
 * The Retrofit of the configured club, for the calls that go around NetworkOperations.get().
 */
public class RetrofitBaseInstance {

    public static Retrofit getRetrofitInstance() {
        // Reads Configuration's client on every call rather than keeping one here.
        return NetworkOperations.retrofit(Configuration.getInstance().getClient());
    }
}
