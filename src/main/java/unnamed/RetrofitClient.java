package unnamed;

import android.util.Base64;

import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;

import java.nio.charset.StandardCharsets;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the song server (SongActivity's BSWN* calls). Its base is the app's main
 * API address, read and decoded as the other screens do it.
 */
public final class RetrofitClient {
    private static RetrofitClient instance;

    public final Retrofit retrofit;

    private RetrofitClient() {
        String base = new String(Base64.decode(MyApplication.getMainApi(), 0), StandardCharsets.UTF_8);
        // The service paths are relative, so the base must end with "/".
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        this.retrofit = new Retrofit.Builder()
                .baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }
}
