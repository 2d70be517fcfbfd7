package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the GIF search API (v1/search, v1/autocomplete). Its base address is the
 * setting happybirthday.gifApi (ending with "/"); the code holds no address of its own.
 */
public class RetrofitInstance {
    public static final String BASE_URL_PROPERTY = "happybirthday.gifApi";

    private static Retrofit retrofit;
    private static String retrofitBase;

    public static synchronized Retrofit getRetrofit() {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            throw new IllegalStateException("The GIF search address is not set (" + BASE_URL_PROPERTY + ")");
        }
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        // Built once and kept while the setting stays the same.
        if (retrofit == null || !base.equals(retrofitBase)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofitBase = base;
        }
        return retrofit;
    }
}
