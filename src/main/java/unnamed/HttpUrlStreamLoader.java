package unnamed;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Turns {@link GlideUrl} models into load results read over HTTP. If a url cache is given, urls
 * are looked up in it first and stored in it when missing.
 */
public final class HttpUrlStreamLoader implements ModelLoader {
    /**
     * Timeout option for HTTP loads, 2500 by default.
     */
    public static final Option<Integer> TIMEOUT =
            Option.memory(
                    "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
                    2500);

    /**
     * Holds the optional url cache; null disables caching.
     */
    public final ModelCache cache;

    /**
     * @param cache holder of an optional url cache; if {@code null}, no caching is done.
     */
    public HttpUrlStreamLoader(ModelCache cache) {
        this.cache = cache;
    }

    @Override
    public final boolean handles(Object url) {
        // Accepts every model, but buildLoadData casts it to GlideUrl and throws for other types.
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object url, int width, int height, Options options) {
        GlideUrl value = (GlideUrl) url;
        ModelCache holder = this.cache;
        if (holder != null) {
            // ModelCache pools its lookup keys itself.
            Object cached = holder.get(value, 0, 0);
            GlideUrl cachedUrl = (GlideUrl) cached;
            if (cachedUrl == null) {
                // The first instance seen is stored, and later equal urls resolve to that cached
                // instance.
                holder.put(value, 0, 0, value);
            } else {
                value = cachedUrl;
            }
        }
        // Falls back to 2500 when the options do not set a timeout.
        int timeout = (Integer) options.get(TIMEOUT);
        return new LoadData(value, new HttpUrlFetcher(value, timeout));
    }
}
