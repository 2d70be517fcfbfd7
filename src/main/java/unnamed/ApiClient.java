package unnamed;

import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the animated-card server. Its base address is MyApplication.imagePathCache,
 * which the card category screen sets before the first request; a new client is made when that
 * value changes.
 */
public final class ApiClient {
    private static ApiClient instance;

    public final String base;
    public final Retrofit retrofit;

    private ApiClient(String base) {
        this.base = base;
        this.retrofit = new Retrofit.Builder()
                .baseUrl(base.endsWith("/") ? base : base + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized ApiClient getInstance() {
        String base = MyApplication.imagePathCache;
        if (instance == null || !instance.base.equals(base)) {
            instance = new ApiClient(base);
        }
        return instance;
    }
}
