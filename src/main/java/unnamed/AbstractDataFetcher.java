/*
 * Loads a single data object for Glide, either from an app asset or from a content Uri, and leaves
 * opening and closing it to subclasses. The kind field picks the path. 0 reads location as an
 * asset path through an AssetManager source, and any other value reads location as a Uri through a
 * ContentResolver source. loadData stores the opened object in data before passing it to the
 * callback, and cleanup later closes that same object, so cleanup releases something only after a
 * successful loadData.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class AbstractDataFetcher implements DataFetcher<Object> {
    /**
     * Set only after a successful load and otherwise left null, in which case cleanup does
     * nothing.
     */
    public Object data;
    public final int kind;
    public final Object source;
    public final Comparable location;

    public AbstractDataFetcher(int kind, Comparable location, Object source) {
        this.kind = kind;
        this.source = source;
        this.location = location;
    }

    private final void onReleased() {
    }

    private final void onCancelled() {
    }

    @Override
    public final void cleanup() {
        // Close errors are swallowed in both branches, so cleanup never throws IOException.
        switch (kind) {
            case 0: {
                Object data = this.data;
                if (data != null) {
                    try {
                        closeData(data);
                    } catch (IOException e) {
                    }
                }
                return;
            }
            default: {
                Object data = this.data;
                if (data != null) {
                    try {
                        closeData(data);
                    } catch (IOException e) {
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void loadData(Priority priority, DataCallback<? super Object> callback) {
        switch (kind) {
            case 0:
                try {
                    // The casts follow kind, so a source or location of the wrong type throws
                    // ClassCastException instead of reaching the callback.
                    Object data = loadAsset((AssetManager) this.source, (String) this.location);
                    this.data = data;
                    callback.onDataReady(data);
                    return;
                } catch (IOException e) {
                    Log.isLoggable("AssetPathFetcher", 3);
                    callback.onLoadFailed(e);
                    return;
                }
            default:
                try {
                    Uri uri = ((Uri) this.location);
                    Object data = loadUri((ContentResolver) this.source, uri);
                    this.data = data;
                    callback.onDataReady(data);
                    return;
                } catch (FileNotFoundException e) {
                    Log.isLoggable("LocalUriFetcher", 3);
                    callback.onLoadFailed(e);
                    return;
                }
        }
    }

    /**
     * cancel does nothing; loadData has its result or failure before it returns.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final Class<Object> getDataClass() {
        // Both kinds report the same data class.
        switch (kind) {
            case 0:
                return Object.class;
            default:
                return Object.class;
        }
    }

    public abstract void closeData(Object data) throws IOException;

    public abstract Object loadUri(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    public abstract Object loadAsset(AssetManager assetManager, String path) throws IOException;
}
