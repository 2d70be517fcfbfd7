/*
 * Declares a Retrofit service with two GET calls that pass every argument as a query parameter.
 * The search call returns a JsonResponse, and the autocomplete call returns a TagResponse.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("v1/search?")
    Call<JsonResponse> getSearch(@Query("q") String query, @Query("locale") String locale, @Query("key") String key, @Query("limit") String limit, @Query("pos") String pos);

    @GET("v1/autocomplete?")
    Call<TagResponse> getAutoSearch(@Query("q") String query, @Query("locale") String locale, @Query("key") String key);
}
