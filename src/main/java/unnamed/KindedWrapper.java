/*
 * One class implements many unrelated callback, factory and reader interfaces. The int kind picks
 * the branch in the methods that switch on it, and the untyped payload holds the object that each
 * behaviour works on. Each method casts payload to the type it expects, so an instance can only be
 * used through the methods that match the constructor that built it. Some constructors fill
 * payload with a fresh container such as a deque, list, ModelCache or registry. Others wrap a
 * file, handler, bundle, ContentInfo or an object the caller passes in. A shared lazily built
 * instance of kind 0 is available through getInstance.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.android.volley.Request;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Provider;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedLanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.FrameListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response.FrameCategoryResponse;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response.FrameResponse;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KindedWrapper implements MenuPresenter.Callback, ContentInfoSource, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, SessionSettings,
        ComponentFactory, Continuation, AnalyticsReceiver, ByteReader, OnApplyWindowInsetsListener, Callback, ValueFactory {

    /**
     * Read by the switches in onApplyWindowInsets, onResponse, onFailure, build, toString and two
     * constructors; every other method ignores it.
     */
    public final int kind;
    /**
     * Not final, and its runtime type depends on the constructor; a method that casts it to
     * another type throws ClassCastException.
     */
    public Object payload;

    /**
     * Valid only when payload holds a platform ContentInfo, as it does after the ContentInfo
     * constructor.
     */
    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) payload;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) payload).getClip();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) payload).getSource();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) payload).getFlags();
    }

    /**
     * Closing a submenu also closes its root menu with close(false), and the close is then
     * forwarded to the host's callback if one is set.
     */
    @Override
    public void onCloseMenu(MenuBuilder views, boolean control) {
        if (views instanceof SubMenuBuilder) {
            ((SubMenuBuilder) views).getRootMenu().close(false);
        }
        MenuPresenter.Callback delegate = ((MenuPresenterHost) payload).callback;
        if (delegate != null) {
            delegate.onCloseMenu(views, control);
        }
    }

    /**
     * The container argument is not read; every call returns the same DefaultValue.INSTANCE.
     */
    @Override
    public Object create(ComponentContainer firebaseApp) {
        return DefaultValue.INSTANCE;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kind 4 stores the insets in an InsetsState; any other kind treats payload as a
        // SheetDialog.
        switch (kind) {
            case 4:
                InsetsState state = ((InsetsState) payload);
                state.leftInset = insets.getSystemWindowInsetLeft();
                state.topInset = insets.getSystemWindowInsetTop();
                state.rightInset = insets.getSystemWindowInsetRight();
                // Runs after all three fields are set, so it sees one consistent set; the bottom
                // inset is not copied.
                state.applyInsets();
                // The insets are returned unchanged, not consumed, so child views still receive
                // them.
                return insets;
            default:
                SheetDialog argOfdialog = (SheetDialog) payload;

                // The old callback is removed before the new one is made, so the behavior keeps at
                // most one callback for this dialog. addBottomSheetCallback skips a duplicate add.
                InsetsSheetCallback current = argOfdialog.edgeCallback;
                    if (current != null) {
                        argOfdialog.behavior.removeBottomSheetCallback(current);
                    }
                    // A fresh callback is built from the current insets on each pass, so the sheet
                    // works from the latest values.
                    argOfdialog.edgeCallback = new InsetsSheetCallback(argOfdialog.sheetView, insets);
                    argOfdialog.edgeCallback.applyToWindow(argOfdialog.getWindow());
                    BottomSheetBehavior bsbargOfdialog = argOfdialog.behavior;
                    InsetsSheetCallback argOfd = argOfdialog.edgeCallback;
                    bsbargOfdialog.addBottomSheetCallback(argOfd);

                return insets;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Kind 21 stores frames for a FrameListActivity; any other kind stores categories for a
        // GreetingAnimatedLanguageActivity.
        switch (kind) {
            case 21: {
                FrameListActivity frameListActivity = (FrameListActivity) payload;
                // The body is null for a response that is not successful, so reading data throws
                // NullPointerException, and the catch below handles it like a failure.
                FrameResponse frameResponse = (FrameResponse) response.body();

                try {
                    for (int i = 0; i < frameResponse.data.size(); i++) {
                        // Single quotes are doubled as in SQL string literals, so the name Mom's
                        // is stored as Mom''s; the thumbnail is stored as a path under the cached
                        // storage path.
                        frameListActivity.databaseHelper.insertFrame(frameResponse.data.get(i).Id, frameResponse.data.get(i).CatId, frameResponse.data.get(i).Name.replaceAll("'", "''"), MyApplication.storagePathCache + "/upload/image/" + frameResponse.data.get(i).Thumbnail);
                    }
                    // Runs only if every insert succeeded; an exception partway through leaves the
                    // earlier rows inserted.
                    frameListActivity.loadFrames();
                } catch (Exception e) {
                    frameListActivity.frameList.setVisibility(View.GONE);
                    frameListActivity.progressLayout.setVisibility(View.GONE);

                    ToastUtil.makeText(frameListActivity,
                            frameListActivity.getString(R.string.no_internet_connection)).show();
                }
                break;
            }
            default: {
                GreetingAnimatedLanguageActivity languageActivity = (GreetingAnimatedLanguageActivity) payload;
                FrameCategoryResponse categoryResponse = (FrameCategoryResponse) response.body();
                // This first pass inserts only the categories whose Category equals the app
                // language, ignoring case, so those rows go in before the rest.
                try {
                    for (int i = 0; i < categoryResponse.data.size(); i++) {
                        if (languageActivity.appLanguage.equalsIgnoreCase(categoryResponse.data.get(i).Category)) {
                            languageActivity.databaseHelper.insertCategory(categoryResponse.data.get(i).CatId, categoryResponse.data.get(i).Category.replaceAll("'", "''"), categoryResponse.data.get(i).CategoryName.replaceAll("'", "''"), MyApplication.imagePathCache + "/images/catIcon/" + categoryResponse.data.get(i).Icon);
                        }
                    }
                    // This second pass inserts the remaining categories; for app language en and
                    // categories fr, EN, de, the inserts run in the order EN, fr, de.
                    for (int i = 0; i < categoryResponse.data.size(); i++) {
                        if (!languageActivity.appLanguage.equalsIgnoreCase(categoryResponse.data.get(i).Category)) {
                            languageActivity.databaseHelper.insertCategory(categoryResponse.data.get(i).CatId, categoryResponse.data.get(i).Category.replaceAll("'", "''"), categoryResponse.data.get(i).CategoryName.replaceAll("'", "''"), MyApplication.imagePathCache + "/images/catIcon/" + categoryResponse.data.get(i).Icon);
                        }
                    }
                    languageActivity.loadCategories();
                } catch (Exception e) {
                    languageActivity.categoryList.setVisibility(View.GONE);
                    languageActivity.progressBar.setVisibility(View.GONE);

                    ToastUtil.makeText(languageActivity,
                            languageActivity.getString(R.string.no_internet_connection)).show();
                }
                break;
            }
        }
    }

    /**
     * Mirrors the catch branches of onResponse: it hides the list and the progress view, shows the
     * toast and writes nothing to the database.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 21: {
                FrameListActivity frameListActivity = (FrameListActivity) payload;

                frameListActivity.frameList.setVisibility(View.GONE);
                frameListActivity.progressLayout.setVisibility(View.GONE);

                ToastUtil.makeText(frameListActivity,
                        frameListActivity.getString(R.string.no_internet_connection)).show();
                break;
            }
            default: {
                GreetingAnimatedLanguageActivity languageActivity = (GreetingAnimatedLanguageActivity) payload;

                languageActivity.categoryList.setVisibility(View.GONE);
                languageActivity.progressBar.setVisibility(View.GONE);

                ToastUtil.makeText(languageActivity,
                        languageActivity.getString(R.string.no_internet_connection)).show();
                break;
            }
        }
    }

    /**
     * Returns null when the key is absent, so a caller can tell an unset value from a set one.
     */
    @Override
    public TimeoutDuration getSessionsRestartTimeout() {
        Bundle metaData = ((Bundle) payload);
        TimeoutDuration sessionRestartTimeout = null;
        if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            int time = metaData.getInt("firebase_sessions_sessions_restart_timeout");
            // The meta-data value is in seconds, so a value of 1800 becomes a duration of 1800
            // seconds.
            long duration = DurationMath.toDuration(time, DurationScale.SECONDS);
            sessionRestartTimeout = new TimeoutDuration(duration);
        }
        return sessionRestartTimeout;
    }

    /**
     * Reads the file from the settings-file constructor; the result is null when the file is
     * missing or its contents fail to read or parse.
     */
    public JSONObject readSettingsJson() {
        Log.isLoggable("FirebaseCrashlytics", 3);

        FileInputStream fileInputStream = null;
        JSONObject settingsJson = null;

        try {
            File settingsFile = (File) payload;
            if (settingsFile.exists()) {
                fileInputStream = new FileInputStream(settingsFile);
                String settingsStr = MetadataParser.streamToString(fileInputStream);
                settingsJson = new JSONObject(settingsStr);
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2);
            }
        } catch (Exception e) {
            // Unreadable settings are treated as absent.
        } finally {
            // Runs on both the success path and the exception path, so an opened stream is
            // released either way.
            MetadataParser.closeQuietly(fileInputStream);
        }

        return settingsJson;
    }

    @Override
    public void onProgress(int i, float v) {
        // Not implemented.
    }

    /**
     * The boxed Double is null when the key is absent, which keeps "not set" apart from 0.0.
     */
    @Override
    public Double getSamplingRate() {
        Bundle metaData = (Bundle) payload;
        return metaData.containsKey("firebase_sessions_sampling_rate") ? metaData.getDouble("firebase_sessions_sampling_rate") : null;
    }

    /**
     * The boxed Boolean is null when the key is absent, which keeps "not set" apart from false.
     */
    @Override
    public Boolean isSessionsEnabled() {
        Bundle metaData = (Bundle) payload;
        return metaData.containsKey("firebase_sessions_enabled") ? metaData.getBoolean("firebase_sessions_enabled") : null;
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile KindedWrapper instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static KindedWrapper getInstance() {
        if (instance == null) {
            synchronized (KindedWrapper.class) {
                if(instance == null) {
                    instance = new KindedWrapper(0);
                }
            }
        }
        return instance;
    }

    /**
     * Kind 7 gets the pool that recycle fills, kind 24 gets the ModelCache that build shares, and
     * any kind not listed gets a DefaultRegistry.
     */
    public KindedWrapper(int i) {
        kind = i;
        switch (i) {
            case 7:
                payload = new ArrayDeque<>(0);
                return;
            case 9:
                payload = new ArrayList<>();
                return;
            case 24:
                payload = new ModelCache();
                return;
            default:
                payload = new DefaultRegistry();
                return;
        }
    }

    /**
     * Kind 3 returns an asset loader that calls back into this object's buildFetcher; any other
     * kind returns an HTTP loader over the ModelCache payload. The factory argument is not read.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory paint) {
        switch (kind) {
            case 3:
                return new AssetUriLoader((AssetManager) payload, this);
            default:
                return new HttpUrlStreamLoader((ModelCache) payload);
        }
    }

    @Override
    public void teardown() {}

    /**
     * Used by the kind 3 AssetUriLoader to open an asset path as a file-descriptor fetcher.
     */
    @Override
    public DataFetcher buildFetcher(AssetManager am, String glyphFontName) {
        return new FileDescriptorAssetPathFetcher(am, glyphFontName);
    }

    @Override
    public void onValue(int ordinal) {
        // Not implemented.
    }

    @Override
    public void setSource(int source) {
        // Not implemented.
    }

    /**
     * Kind 8: readSettingsJson reads this file from the directory that the FileStore exposes.
     */
    public KindedWrapper(FileStore files) {
        payload = new File(((File) files.filesDir), "com.crashlytics.settings.json");
        kind = 8;
    }

    /**
     * Returns how many bytes were actually skipped, which can be fewer than requested at the end
     * of the stream.
     */
    @Override
    public long skip(long l) throws IOException {
        if (l < 0) {
            return 0;
        }
        long lCopy = l;
        // InputStream.skip may skip fewer bytes than asked or return 0 before the end, so the loop
        // repeats and falls back to a one-byte read to detect the end.
        while (lCopy > 0) {
            long cur = ((InputStream) payload).skip(lCopy);
            if (cur > 0) {
                lCopy -= cur;
            } else {
                int b = ((InputStream) payload).read();
                if (b == -1) {
                    break;
                } else {
                    lCopy--;
                }
            }
        }

        // Asking for 10 bytes from a stream that has 4 left skips 4, reaches -1 on the fallback
        // read, leaves 6 and returns 4.
        return l - lCopy;
    }

    /**
     * Fills buff from offset 0 with up to i bytes, looping over short reads. With i of 8 and 3
     * bytes left it returns 3, and with i of 0 it returns 0 without reading.
     */
    @Override
    public int read(byte[] buff, int i) throws IOException {
        int in = 0;
        int read = 0;
        while (in < i) {
            read = ((InputStream) payload).read(buff, in, i - in);
            if (read == -1) {
                break;
            }
            in += read;
        }
        // Throws only when the stream is already at its end before any byte is read; a partial
        // read returns its count instead.
        if (in == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        return in;
    }

    @Override
    public short getUInt8() throws IOException {
        int b1 = ((InputStream) payload).read();
        if (b1 == -1) {
            throw new EndOfStreamException();
        }
        // read returns a value from 0 to 255, so the short keeps the byte unsigned.
        return (short) b1;
    }

    /**
     * Java evaluates the left operand first, so the first byte is the high one: bytes 0x01 and
     * 0x02 give 0x0102, which is 258.
     */
    @Override
    public int getUInt16() throws IOException {
        return getUInt8() << 8 | getUInt8();
    }

    /**
     * InputContentInfoCompat is built from the content URI, description and link URI, in that
     * order.
     */
    public KindedWrapper(Uri uri, ClipDescription description, Uri uri1) {
        // InputContentInfoCompat uses the platform type on API 25 and above, its own holder below.
        payload = new InputContentInfoCompat(uri, description, uri1);
        kind = 25;
    }

    /**
     * Kind 20: enqueueResponse posts its deliveries to this handler.
     */
    public KindedWrapper(Handler handler) {
        payload = new HandlerPostExecutor(handler);
        kind = 20;
    }

    /**
     * The task's result is ignored; the Callable's exception propagates and fails the
     * continuation.
     */
    @Override
    public Object then(Task task) throws Exception {
        return ((Callable<Void>) payload).call();
    }

    /**
     * Each input is cast to its expected type before assembly, so an input of the wrong type
     * throws ClassCastException here.
     */
    @Override
    public Object provide() {
        ServiceInputs inputs = (ServiceInputs) payload;
        LazyInput first = (LazyInput) inputs.first;
        ScheduleInput schedule = (ScheduleInput) inputs.schedule;
        StoreInput store = (StoreInput) inputs.store;
        LazyInput second = (LazyInput) inputs.second;
        LazyInput third = (LazyInput) inputs.third;
        LazyInput fourth = (LazyInput) inputs.fourth;
        CompatHolder holder = (CompatHolder) inputs.holder;
        return new AssembledService(first, second, third, fourth, schedule, store, holder);
    }

    public KindedWrapper(Context context, int i) {
        try {
            kind = i;
            switch (i) {
                case 27: {
                    // The flag 128 is PackageManager.GET_META_DATA, which is needed for metaData
                    // to be filled.
                    Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                    // Absent meta-data becomes an empty Bundle, so the later containsKey checks
                    // return false instead of throwing.
                    payload = metaData == null ? Bundle.EMPTY : metaData;
                    return;
                }
                default: {
                    payload = new PrefsHelper(context, 21);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the checked package-lookup exception unchanged; the throw keyword lets the
            // compiler know that this path never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards the bundle to the analytics connector under the fixed origin "clx" and event name
     * "_ae".
     */
    @Override
    public void logAnalyticsEvent(Bundle aBundle) {
        ((AnalyticsConnector) payload).logEvent("clx", "_ae", aBundle);
    }

    /**
     * Resolves the TransportFactory from the Provider on each call, then schedules the record as a
     * JSON event on the named transport, with a ClickDispatcher built around this object as the
     * transformer.
     */
    public void publishSessionEvent(SessionRecord sessionEvent) {
        Provider eventTransport = (Provider) payload;
        TransportFactory factory = (TransportFactory) eventTransport.get();
        Encoding encoding = Encoding.of("json");
        // This ClickDispatcher converts each SessionRecord into the payload that the JSON encoding
        // sends.
        ClickDispatcher transformer = new ClickDispatcher(this, 8);

        ((TransportFactory) factory).getTransport("FIREBASE_APPQUALITY_SESSION", SessionRecord.class, encoding, transformer)
                .schedule(Event.ofData(sessionEvent), new ScheduleCallback(20));
    }

    public void enqueueResponse(Request request, com.android.volley.Response response, Runnable runnable) {
        // markDelivered sets the flag under the request's own lock, so other code that reads it
        // under that lock sees the delivery before the runnable is posted.
        request.markDelivered();
        request.addMarker("post-response");
        // The payload comes from the Handler constructor (kind 20).
        HandlerPostExecutor executor = (HandlerPostExecutor) payload;
        // The response and the runnable are delivered on the handler's thread, not the caller's.
        executor.execute(new DeliveryRunnable(request, response, runnable, 2));
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder to) {
        MenuPresenterHost dfas = ((MenuPresenterHost) payload);

        // Navigating to the presenter's own menu is refused. Any other target must be a
        // SubMenuBuilder, or the cast throws.
        if (to == dfas.menu) {
            return false;
        }

        // Only a submenu that has an item may be opened.
        Objects.requireNonNull(((SubMenuBuilder) to).getItem());

        // Returns false when no delegate is set.
        MenuPresenter.Callback delegate = dfas.callback;
        return delegate != null && delegate.onOpenSubMenu(to);
    }

    @Override
    public String toString() {
        // Only kind 12 prints the wrapped ContentInfo; other kinds use Object's default form.
        switch (kind) {
            case 12:
            return "ContentInfoCompat{" + ((ContentInfo) payload) + "}";
            default:
                return super.toString();
        }
        
    }

    public KindedWrapper(ContentInfo c) {
        kind = 12;
        payload = (ContentInfo) Objects.requireNonNull(c);
    }

    /**
     * Only kind is set, and payload stays null.
     */
    public KindedWrapper(int i, boolean b) {
        kind = i;
    }

    /**
     * The caller must pass a payload of the type that the given kind's methods will cast it to.
     */
    public KindedWrapper(Object o, int i) {
        kind = i;
        payload = o;
    }

    /**
     * Clears the entry's key and value so that pooled entries hold no references, then returns it
     * to the kind 7 deque; synchronized guards the ArrayDeque, which is not thread-safe.
     */
    public synchronized void recycle(PooledEntry requestHolder) {
        requestHolder.key = null;
        requestHolder.value = null;
        ((ArrayDeque<PooledEntry>) payload).offer(requestHolder);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the cast is erased at runtime,
        // so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
