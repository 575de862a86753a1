/*
 * Deprecated Retrofit interface declaring one GET call for the dining locations.
 */
package com.normevo.harvardclub.dao.dining;

import com.normevo.harvardclub.dao.Response;

import retrofit.Call;
import retrofit.http.GET;

@Deprecated
public interface DiningWebServices {
    @GET("dining/get-dining-locations")
    Call<Response> loadDiningLocations();

}
