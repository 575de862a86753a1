/*
 * Declares three side-menu endpoints for Retrofit, each returning the app's generic Response: one
 * posts glance criteria as the request body, and two fetch by an int id placed into the URL path.
 */
package com.normevo.harvardclub.newdesign.retrofit;

import com.normevo.harvardclub.dao.Response;
import com.normevo.harvardclub.newdesign.front.glances.MemberGlanceCriteria;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RetrofitWebServices {
    // sidemenu
    @POST("sidemenu/add-member-glances")
    Call<Response> addMemberGlances(@Body MemberGlanceCriteria memberGlanceCriteria);

    @GET("sidemenu/get-member-glances/{userId}")
    Call<Response> getMemberGlances(@Path("userId") int userId);

    @GET("sidemenu/get-menu-with-categories/{siteId}")
    Call<Response> getMenuWithCategories(@Path("siteId") int siteId);
}
