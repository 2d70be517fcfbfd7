/*
 * Declares the Retrofit endpoints for song categories and their songs, for frame, animated-frame
 * and GIF categories with their paged items, and for downloads keyed by frame id. Each method
 * sends its arguments as URL-encoded form fields. Each returns a Call whose JSON body is converted
 * into the class named in its type, such as FrameResponse, StoryResponse or a raw JsonObject. The
 * category classes carry an int cat_id, which the by-id methods take back as a String cat_id field
 * together with an offset.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network;

import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response.FrameCategoryResponse;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response.FrameResponse;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response.SongCategoryResponse;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response.SongResponse;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response.StoryResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Paths are relative, so each request's full URL comes from the base URL of the Retrofit instance
 * that builds this interface. Nothing is sent until the returned Call is executed or enqueued.
 */
public interface ApiInterface {

    @Headers({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded"})
    @FormUrlEncoded
    @POST("BSWNCategory/formate/json/")
    Call<SongCategoryResponse> getAllCategory(@Field("package_name") String packageName);

    /**
     * offset is sent as a text form field, so callers turn their page position into a String
     * before calling.
     */
    @FormUrlEncoded
    @POST("BSWNCategorySong/formate/json/")
    Call<SongResponse> getAllCategoryByID(@Field("cat_id") String id, @Field("offset") String offset);

    /**
     * Takes the same two fields as getAllCategoryByID but posts to a separate path, and decodes
     * into the same SongResponse type.
     */
    @FormUrlEncoded
    @POST("BSWNCategoryMoreSong/formate/json/")
    Call<SongResponse> getAllCategoryByIDMoreData(@Field("cat_id") String id, @Field("offset") String offset);

    @Headers({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded"})
    @FormUrlEncoded
    @POST("category/formate/json/")
    Call<FrameCategoryResponse> getCategory(@Field("package_name") String packageName);

    @Headers({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded"})
    @FormUrlEncoded
    @POST("storyFrameCategory/formate/json/")
    Call<FrameCategoryResponse> getAnimatedFrameCategory(@Field("package_name") String packageName);


    @Headers({"Accept: application/json", "Content-Type: application/x-www-form-urlencoded"})
    @FormUrlEncoded
    @POST("gifCategory/formate/json/")
    Call<FrameCategoryResponse> getGIFCategory(@Field("package_name") String packageName);

    /**
     * Unlike the song item calls, the frame item calls send package_name along with cat_id and
     * offset.
     */
    @FormUrlEncoded
    @POST("categoryByData/formate/json/")
    Call<FrameResponse> getCategoryByData(@Field("cat_id") String id, @Field("offset") String offset, @Field("package_name") String packageName);

    @FormUrlEncoded
    @POST("storyFrameCategoryByData/formate/json/")
    Call<StoryResponse> getAnimatedFrameCategoryById(@Field("cat_id") String id, @Field("offset") String offset, @Field("package_name") String packageName);

    @FormUrlEncoded
    @POST("gifCategoryByData/formate/json/")
    Call<StoryResponse> getStoryFrameCategoryById(@Field("cat_id") String id, @Field("offset") String offset, @Field("package_name") String packageName);

    /**
     * Returns a raw Gson JsonObject rather than a typed class, so callers read the download
     * reply's fields by key.
     */
    @FormUrlEncoded
    @POST("download/formate/json/")
    Call<JsonObject> download(@Field("package_name") String packageName, @Field("frame_id") String frameId);

    @FormUrlEncoded
    @POST("storyDownload/formate/json/")
    Call<JsonObject> getAnimatedDownload(@Field("package_name") String packageName, @Field("frame_id") String frameId);

    /**
     * Posts to the same storyDownload path with the same two fields as getAnimatedDownload.
     */
    @FormUrlEncoded
    @POST("storyDownload/formate/json/")
    Call<JsonObject> storyDownload(@Field("package_name") String packageName, @Field("frame_id") String frameId)
;}
