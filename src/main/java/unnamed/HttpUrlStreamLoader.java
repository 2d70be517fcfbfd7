package unnamed;

import java.util.ArrayDeque;

/**
 * Turns {@link RemoteUrl} models into load results read over HTTP. If a url cache is given, urls
 * are looked up in it first and stored in it when missing.
 */
public final class HttpUrlStreamLoader implements StreamModelLoader {
    /**
     * Timeout option for HTTP loads, 2500 by default.
     */
    public static final LoadOption TIMEOUT =
            LoadOption.withDefault(
                    2500,
                    "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    /**
     * Holds the optional url cache; null disables caching.
     */
    public final ObjectHolder cache;

    /**
     * @param cache holder of an optional url cache; if {@code null}, no caching is done.
     */
    public HttpUrlStreamLoader(ObjectHolder cache) {
        this.cache = cache;
    }

    @Override
    public final boolean handles(Object url) {
        // Accepts every model, but buildLoadData casts it to RemoteUrl and throws for other types.
        return true;
    }

    @Override
    public final LoadResult buildLoadData(Object url, int width, int height, OptionSet options) {
        RemoteUrl value = (RemoteUrl) url;
        ObjectHolder holder = this.cache;
        if (holder != null) {
            // The pooled key is returned right after the lookup, so the put below obtains a fresh
            // key.
            CacheKey key = CacheKey.obtain(value);
            BoundedCache urlCache = (UrlCache) holder.value;
            Object cached = urlCache.get(key);
            // return the key to the shared pool
            ArrayDeque pool = CacheKey.POOL;
            synchronized (pool) {
                pool.offer(key);
            }
            RemoteUrl cachedUrl = (RemoteUrl) cached;
            if (cachedUrl == null) {
                // The first instance seen is stored, and later equal urls resolve to that cached
                // instance.
                urlCache.put(CacheKey.obtain(value), value);
            } else {
                value = cachedUrl;
            }
        }
        // Falls back to 2500 when the options do not set a timeout.
        int timeout = (Integer) options.get(TIMEOUT);
        return new LoadResult(value, new UrlStreamFetcher(value, timeout));
    }
}
