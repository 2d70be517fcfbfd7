package unnamed;

import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.ApiInterface;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit service of the app's GIF/frame/story server. Its base address is
 * MyApplication.storagePathCache, which the category screens set before the first request.
 */
public final class ApiClientProvider {
    private static ApiClientProvider instance;

    private final String base;
    private final ApiInterface service;

    private ApiClientProvider(String base) {
        this.base = base;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base.endsWith("/") ? base : base + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        this.service = retrofit.create(ApiInterface.class);
    }

    /** The client for the current storagePathCache; a new one is made when that value changes. */
    public static synchronized ApiClientProvider getInstance() {
        String base = MyApplication.storagePathCache;
        if (instance == null || !instance.base.equals(base)) {
            instance = new ApiClientProvider(base);
        }
        return instance;
    }

    public ApiInterface getService() {
        return service;
    }

    public ApiInterface getApiService() {
        return service;
    }

    public ApiInterface getApi() {
        return service;
    }
}
