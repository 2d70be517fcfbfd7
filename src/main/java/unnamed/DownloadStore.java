/*
 * Bundles many unrelated helpers into one class: the constructor used sets `kind`, and `target`
 * holds the single object that the chosen role works on. Each method casts `target` to the type
 * its role expects, so calling a method from another role throws ClassCastException. The roles
 * include a SQLite store for download records, a protobuf field writer, a content-info builder, an
 * HTML-to-text appender, a parent that delegates to an ad layout, menu and hover callbacks,
 * network callbacks that fill category tables, crash-event logging and image-loader factories.
 * Several methods reach package-private library state by name through LibraryInternals, so they
 * depend on those field and method names staying the same.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.HandlerCompat;
import androidx.core.util.Preconditions;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.FrameActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.GIFCategoryActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response.FrameCategoryResponse;
import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Provider;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ConnectionPool;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DownloadStore implements MenuBuilder.Callback, AdComponentViewParentApi, AssetUriLoader.AssetFetcherFactory, ModelLoaderFactory, ResultCallback, DownloadDao, EventReceiver, MenuItemHoverListener, ContentBuilder, BreadcrumbSource, ComponentBundleFactory, NodeWalker, OnApplyWindowInsetsListener, Provider, CrashListener, Callback {
    /**
     * Tag chosen by the constructor. It selects the branch in the int constructor, in
     * build(MultiModelLoaderFactory), and in the network callbacks, where 27 means the frame
     * screen and any other value the GIF screen.
     */
    public final int kind;
    /**
     * The one object every role method works on; its runtime type must match the cast in whichever
     * method is called.
     */
    public Object target;
    /**
     * Builds the object for the given kind. Kinds without a case below get an empty HashSet, so an
     * unknown value still yields a usable object rather than a null target.
     */
    public DownloadStore(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                MessageInfoFactory[] factories = new MessageInfoFactory[2];
                MessageInfoFactory descriptorFactory;
                try {
                    // Looked up by name through reflection. If the class or its static getInstance
                    // is absent, or the call throws, the shared fallback factory is used instead.
                    descriptorFactory = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                    descriptorFactory = sharedFallback;
                }
                // The generated-message factory is put first in the array, with the
                // descriptor-based (or fallback) factory second.
                factories[0] = GeneratedMessageInfoFactory.INSTANCE;
                factories[1] = descriptorFactory;
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                Charset charset = ProtoChecks.UTF_8;
                this.target = composite;
                return;
            case 11:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                // OkHttp pool that keeps at most 5 idle connections, each for up to 5 minutes.
                this.target = new ConnectionPool(5, 5, timeUnit);
                return;
            case 16:
                // Glide model cache holding up to 20 entries; build(MultiModelLoaderFactory) hands
                // it to the URL loader.
                this.target = new ModelCache(20);
                return;
            case 17:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 the platform exposes async handlers publicly. An async handler's
                // messages are not held back by sync barriers on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(mainLooper);
                } else {
                    // Older releases only offer the async handler through the hidden constructor.
                    try {
                        // The third argument, TRUE, asks for an async handler on the main looper
                        // with no callback.
                        handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (InvocationTargetException e) {
                        // The constructor itself threw. Runtime exceptions and errors are rethrown
                        // unchanged, and checked causes are wrapped, so the failure is not hidden
                        // behind the reflection wrapper.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        }
                        if (cause instanceof Error) {
                            throw ((Error) cause);
                        }
                        throw new RuntimeException(cause);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the hidden constructor cannot be reached, a plain synchronous
                        // main-looper handler is used, so construction still succeeds.
                        handler = new Handler(mainLooper);
                    }
                }
                this.target = handler;
                return;
            case 19:
                // Empty deque for kind 19.
                this.target = new ArrayDeque();
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Produces an object of the form {"name": name, "parameters": {...}} in which each bundle key
     * maps to its value. An empty bundle gives "parameters": {}. For example, a bundle {a=1} with
     * name "x" gives {"name":"x","parameters":{"a":1}}.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Creates the loader for the registry. The target must match the kind, or the cast throws.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        // Kind 6 holds an AssetManager. Any other kind is assumed to hold the ModelCache created
        // for kind 16.
        switch (this.kind) {
            case 6:
                return new AssetUriLoader((AssetManager) this.target, this);
            default:
                return new HttpGlideUrlLoader((ModelCache) this.target);
        }
    }

    @Override
    public void teardown() {}

    /**
     * Returns the target as a supplied value; any other target type throws ClassCastException.
     */
    @Override
    public Object get() {
        return (SuppliedValue) this.target;
    }

    /**
     * The target must be a pair. Its primary and secondary parts become the two components of a
     * new bundle each time this is called.
     */
    @Override
    public Object newFactory() {
        return new ComponentBundle((PrimaryComponent) ((ComponentPair) this.target).primary, (SecondaryComponent) ((ComponentPair) this.target).secondary);
    }

    /**
     * Delivers a launcher result to the fragment that made the oldest pending request, using that
     * request's stored request code.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult outcome = (ActivityResult) obj;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        // Results are matched to launches in FIFO order. The request is consumed even when its
        // fragment is no longer found, so that result is dropped. The launched requests, their
        // fields and the lookup by who are package-private in FragmentManager.
        Object request = ((ArrayDeque) LibraryInternals.get(fragmentManager, "mLaunchedFragments")).pollFirst();
        if (request != null) {
            String who = (String) LibraryInternals.get(request, "mWho");
            Fragment fragment = (Fragment) LibraryInternals.call(fragmentManager, "findFragmentByWho", new Class[]{String.class}, who);
            if (fragment != null) {
                int resultCode = outcome.getResultCode();
                fragment.onActivityResult((Integer) LibraryInternals.get(request, "mRequestCode"), resultCode, outcome.getData());
            }
        }
    }

    /**
     * Called after a node's children are visited. A block element that is followed by a text node
     * gets a single separating space, unless the buffer already ends in whitespace.
     */
    @Override
    public void appendSpace(HtmlNode node, int i) {
        StringBuilder sb = (StringBuilder) this.target;
        if ((node instanceof HtmlElement) && ((HtmlElement) node).tag.isBlock && (node.nextSibling() instanceof HtmlText) && !HtmlText.endsWithWhitespace(sb)) {
            sb.append(' ');
        }
    }

    /**
     * Called when a node is entered. It appends text content and puts word breaks before block
     * elements and line breaks.
     */
    @Override
    public void appendText(HtmlNode node, int i) {
        boolean lastIsSpace;
        if (node instanceof HtmlText) {
            HtmlText textNode = (HtmlText) node;
            String text = textNode.wholeText();
            // Text inside a whitespace-preserving parent, or CDATA, is copied verbatim with no
            // collapsing.
            if (HtmlElement.preservesWhitespace(textNode.parent) || (textNode instanceof HtmlCData)) {
                StringBuilder sb = (StringBuilder) this.target;
                sb.append(text);
                return;
            }
            StringBuilder sb2 = (StringBuilder) this.target;
            // Passing whether the buffer already ends in a space lets normalisation collapse
            // whitespace across node boundaries. For example, "a " followed by a node " b" yields
            // "a b", not "a  b".
            lastIsSpace = HtmlText.endsWithWhitespace(sb2);
            WhitespaceUtil.appendNormalised(sb2, text, lastIsSpace);
            return;
        }
        if (node instanceof HtmlElement) {
            HtmlElement element = (HtmlElement) node;
            StringBuilder sb3 = (StringBuilder) this.target;
            if (sb3.length() > 0) {
                // No space is added at the start of the buffer, so leading block elements do not
                // produce leading blanks.
                if ((element.tag.isBlock || element.tag.name.equals("br")) && !HtmlText.endsWithWhitespace(sb3)) {
                    sb3.append(' ');
                }
            }
        }
    }

    /**
     * Cancels only the pending hover posted for this menu, because it was posted with the menu as
     * its token.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((Handler) LibraryInternals.get(this.target, "mSubMenuHoverHandler")).removeCallbacksAndMessages(menu);
    }

    /**
     * Clears every pending hover, then finds the hovered menu among the showing menus and
     * schedules the hover for it.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        // The popup (CascadingMenuPopup) keeps its hover handler and showing menus package-private.
        Object popup = this.target;
        Handler handler = (Handler) LibraryInternals.get(popup, "mSubMenuHoverHandler");
        handler.removeCallbacksAndMessages(null);
        List menus = (List) LibraryInternals.get(popup, "mShowingMenus");
        int size = menus.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            // Identity comparison. If the menu is not among those showing, i ends as -1 and
            // nothing is posted.
            if (menu == LibraryInternals.get(menus.get(i), "menu")) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        int next = i + 1;
        // The menu shown after the hovered one, or null when the hovered menu is the last. For
        // example, with three menus and a hover on index 2, next is 3 and nextMenu is null.
        Object nextMenu = next < menus.size() ? menus.get(next) : null;
        HoverRunnable runnable = new HoverRunnable(this, nextMenu, item, menu, 0);
        // Posting with the menu as token lets onItemHoverExit remove only this menu's pending
        // hover. The hover then fires 200 ms after the current uptime.
        handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Returns a fetcher that opens the given asset path as a stream through the asset manager.
     */
    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new StreamAssetPathFetcher(assetManager, str);
    }

    /**
     * Queues a named analytics event as a log line. With no reporter set, the event is dropped
     * silently.
     */
    @Override
    public void logEvent(Bundle bundle, String str) {
        TargetHolder targetHolder = (TargetHolder) this.target;
        if (targetHolder != null) {
            try {
                // Prefixes the JSON with "$A$:". If the bundle cannot be serialised, the
                // JSONException is swallowed and the event is dropped.
                String message = "$A$:" + buildEventJson(bundle, str);
                CrashCore core = targetHolder.target;
                // The time stored with the log entry is relative to the core's start time, not
                // wall-clock time.
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                controller.worker.submit(new LogWriteTask(controller, elapsed, message));
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Only stores the holder; logEvent reads it later. The logging check's result is discarded.
     */
    @Override
    public void setReporter(TargetHolder targetHolder) {
        this.target = targetHolder;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Records an exception on the controller's worker and blocks the calling thread until that
     * handling task finishes.
     */
    public void recordException(SettingsSource settings, Thread thread, Throwable th) {
        CrashController controller = (CrashController) this.target;
        // Holding the controller's monitor serialises concurrent calls, so only one exception is
        // handled at a time.
        synchronized (controller) {
            Objects.toString(th);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            long now = System.currentTimeMillis();
            // The task is stamped with the current wall-clock time and carries the throwable, the
            // thread and the settings.
            Task task = controller.worker.submitTask(new CrashHandlingTask(controller, now, th, thread, settings));
            try {
                // Any failure while waiting is swallowed, so the caller continues even if handling
                // failed.
                TaskAwaiter.await(task);
            } catch (Exception e) {
            }
        }
    }

    /**
     * These setters forward to the platform ContentInfo.Builder created by the ClipData
     * constructor.
     */
    @Override
    public void setContentUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void setFlags(int i) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, i);
    }

    /**
     * Builds the platform ContentInfo and wraps it in the compat type.
     */
    @Override
    public ContentInfoCompat build() {
        return ContentInfoHelper.toCompat(((ContentInfo.Builder) this.target).build());
    }

    /**
     * Each view-parent call here forwards to the ad frame layout's static accessor for the same
     * operation, with the same arguments.
     */
    @Override
    public void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$801((AdComponentFrameLayout) this.target, view, i, layoutParams);
    }

    @Override
    public void bringChildToFront(View view) {
        AdComponentFrameLayout.access$501((AdComponentFrameLayout) this.target, view);
    }

    @Override
    public void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301((AdComponentFrameLayout) this.target);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        AdComponentFrameLayout.access$601((AdComponentFrameLayout) this.target, z);
    }

    @Override
    public void onVisibilityChanged(View view, int i) {
        AdComponentFrameLayout.access$701((AdComponentFrameLayout) this.target, view, i);
    }

    @Override
    public void addView(View view, int i) {
        AdComponentFrameLayout.access$1001((AdComponentFrameLayout) this.target, view, i);
    }

    @Override
    public void addView(View view, int i, int i2) {
        AdComponentFrameLayout.access$1201((AdComponentFrameLayout) this.target, view, i, i2);
    }

    @Override
    public void addView(View view) {
        AdComponentFrameLayout.access$901((AdComponentFrameLayout) this.target, view);
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$1101((AdComponentFrameLayout) this.target, view, layoutParams);
    }

    @Override
    public void onAttachedToWindow() {
        AdComponentFrameLayout.access$201((AdComponentFrameLayout) this.target);
    }

    @Override
    public void onMeasure(int i, int i2) {
        AdComponentFrameLayout.access$101((AdComponentFrameLayout) this.target, i, i2);
    }

    @Override
    public void setMeasuredDimension(int i, int i2) {
        AdComponentFrameLayout.access$401((AdComponentFrameLayout) this.target, i, i2);
    }

    /**
     * Writes one download record into the prdownloader table. Any exception is printed and
     * swallowed, so a failed insert leaves no trace for the caller.
     */
    @Override
    public void insertDownloadInfo(DownloadModel model) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", Integer.valueOf(model.id));
            contentValues.put("url", model.url);
            contentValues.put("etag", model.eTag);
            contentValues.put("dir_path", model.dirPath);
            contentValues.put("file_name", model.fileName);
            contentValues.put("total_bytes", Long.valueOf(model.totalBytes));
            contentValues.put("downloaded_bytes", Long.valueOf(model.downloadedBytes));
            contentValues.put("last_modified_at", Long.valueOf(model.lastModifiedAt));
            ((SQLiteDatabase) this.target).insert("prdownloader", null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets downloaded_bytes to j and last_modified_at to j2 for the row whose id equals i. An
     * unknown id updates no rows.
     */
    @Override
    public void updateProgress(int i, long j, long j2) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("downloaded_bytes", Long.valueOf(j));
            contentValues.put("last_modified_at", Long.valueOf(j2));
            ((SQLiteDatabase) this.target).update("prdownloader", contentValues, "id = ? ", new String[]{String.valueOf(i)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the record with the given id, or null when no row matches or the query fails. The
     * cursor is closed in every case.
     */
    @Override
    public DownloadModel queryDownload(int i) {
        DownloadModel model = null;
        Cursor cursor = null;
        try {
            cursor = ((SQLiteDatabase) this.target).rawQuery("SELECT * FROM prdownloader WHERE id = " + i, null);
            // Only the first matching row is read. The id comes from the argument rather than from
            // the row.
            if (cursor != null && cursor.moveToFirst()) {
                model = new DownloadModel();
                model.id = i;
                model.url = cursor.getString(cursor.getColumnIndex("url"));
                model.eTag = cursor.getString(cursor.getColumnIndex("etag"));
                model.dirPath = cursor.getString(cursor.getColumnIndex("dir_path"));
                model.fileName = cursor.getString(cursor.getColumnIndex("file_name"));
                model.totalBytes = cursor.getLong(cursor.getColumnIndex("total_bytes"));
                model.downloadedBytes = cursor.getLong(cursor.getColumnIndex("downloaded_bytes"));
                model.lastModifiedAt = cursor.getLong(cursor.getColumnIndex("last_modified_at"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return model;
    }

    /**
     * Deletes the row with the given id. Deleting an id that does not exist is a no-op.
     */
    @Override
    public void remove(int i) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("DELETE FROM prdownloader WHERE id = ");
            sb.append(i);
            ((SQLiteDatabase) this.target).execSQL(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every record whose last_modified_at is at or before now minus i days. It returns an
     * empty list when none match or the query fails.
     */
    @Override
    public List findOlderThan(int i) {
        // Converts days to milliseconds. For example, i = 7 gives 7 × 86,400 × 1,000 =
        // 604,800,000.
        long millis = i * 86400 * 1000L;
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = ((SQLiteDatabase) this.target).rawQuery("SELECT * FROM prdownloader WHERE last_modified_at <= " + (System.currentTimeMillis() - millis), null);
            // moveToFirst is false for an empty result, so the do-while body never runs on an
            // empty cursor.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DownloadModel model = new DownloadModel();
                    model.id = cursor.getInt(cursor.getColumnIndex("id"));
                    model.url = cursor.getString(cursor.getColumnIndex("url"));
                    model.eTag = cursor.getString(cursor.getColumnIndex("etag"));
                    model.dirPath = cursor.getString(cursor.getColumnIndex("dir_path"));
                    model.fileName = cursor.getString(cursor.getColumnIndex("file_name"));
                    model.totalBytes = cursor.getLong(cursor.getColumnIndex("total_bytes"));
                    model.downloadedBytes = cursor.getLong(cursor.getColumnIndex("downloaded_bytes"));
                    model.lastModifiedAt = cursor.getLong(cursor.getColumnIndex("last_modified_at"));
                    arrayList.add(model);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$001((AdComponentFrameLayout) this.target, layoutParams);
    }

    /**
     * Returns false when no listener is registered, so the item is reported as unhandled.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // ActionMenuView keeps its click listener package-private.
        ActionMenuView.OnMenuItemClickListener listener = (ActionMenuView.OnMenuItemClickListener) LibraryInternals.get(this.target, "mOnMenuItemClickListener");
        if (listener != null) {
            // The toolbar's listener passes the item to the toolbar's own click listener, which
            // passes it to the window callback (appcompat 1.3.1's Toolbar has no menu host).
            return listener.onMenuItemClick(menuItem);
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // When no builder callback is set, preparing the menu does nothing. ActionMenuView keeps
        // its builder callback package-private.
        MenuBuilder.Callback callback = (MenuBuilder.Callback) LibraryInternals.get(this.target, "mMenuBuilderCallback");
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * Network failure for the category request. Either screen hides its list and spinner and shows
     * the no-connection message.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        int i = this.kind;
        if (i == 27) {
            FrameActivity frameActivity = (FrameActivity) this.target;
            frameActivity.categoryList.setVisibility(View.GONE);
            frameActivity.progressLayout.setVisibility(View.GONE);
            ToastUtil.makeText(frameActivity, frameActivity.getString(R.string.no_internet_connection)).show();
            return;
        }
        GIFCategoryActivity gifCategoryActivity = (GIFCategoryActivity) this.target;
        gifCategoryActivity.categoryList.setVisibility(View.GONE);
        gifCategoryActivity.progressLayout.setVisibility(View.GONE);
        ToastUtil.makeText(gifCategoryActivity, gifCategoryActivity.getString(R.string.no_internet_connection)).show();
    }

    /**
     * Stores the fetched categories and then reloads the screen's list from the database.
     */
    @Override
    public void onResponse(Call call, Response response) {
        int i = this.kind;
        if (i == 27) {
            FrameActivity frameActivity = (FrameActivity) this.target;
            // A null body causes a NullPointerException inside the try below, which takes the same
            // error path as a network failure.
            FrameCategoryResponse frameCategoryResponse = (FrameCategoryResponse) response.body();
            try {
                // First pass: stores only categories whose Category equals the app language,
                // ignoring case, so those rows are inserted before all others.
                for (int i2 = 0; i2 < frameCategoryResponse.data.size(); i2++) {
                    if (frameActivity.appLanguage.equalsIgnoreCase(frameCategoryResponse.data.get(i2).Category)) {
                        // Single quotes are doubled for use in SQL literals; for example, "Kid's"
                        // becomes "Kid''s". The icon path is the cached storage path plus
                        // "/images/catIcon/" plus the icon name.
                        frameActivity.databaseHelper.insertFrameCategory(frameCategoryResponse.data.get(i2).CatId, frameCategoryResponse.data.get(i2).Category.replaceAll("'", "''"), frameCategoryResponse.data.get(i2).CategoryName.replaceAll("'", "''"), frameCategoryResponse.data.get(i2).Code.replaceAll("'", "''"), MyApplication.storagePathCache + "/images/catIcon/" + frameCategoryResponse.data.get(i2).Icon);
                    }
                }
                // Second pass: stores the remaining categories. Together the two passes insert
                // each entry exactly once.
                for (int i3 = 0; i3 < frameCategoryResponse.data.size(); i3++) {
                    if (!frameActivity.appLanguage.equalsIgnoreCase(frameCategoryResponse.data.get(i3).Category)) {
                        frameActivity.databaseHelper.insertFrameCategory(frameCategoryResponse.data.get(i3).CatId, frameCategoryResponse.data.get(i3).Category.replaceAll("'", "''"), frameCategoryResponse.data.get(i3).CategoryName.replaceAll("'", "''"), frameCategoryResponse.data.get(i3).Code.replaceAll("'", "''"), MyApplication.storagePathCache + "/images/catIcon/" + frameCategoryResponse.data.get(i3).Icon);
                    }
                }
                // Runs only when every insert succeeded; any exception skips it and shows the
                // error state instead.
                frameActivity.loadCategories();
                return;
            } catch (Exception e) {
                frameActivity.categoryList.setVisibility(View.GONE);
                frameActivity.progressLayout.setVisibility(View.GONE);
                ToastUtil.makeText(frameActivity, frameActivity.getString(R.string.no_internet_connection)).show();
                return;
            }
        }
        // The GIF screen follows the same two-pass order, but inserts into its own category table.
        GIFCategoryActivity gifCategoryActivity = (GIFCategoryActivity) this.target;
        FrameCategoryResponse frameCategoryResponse2 = (FrameCategoryResponse) response.body();
        try {
            for (int i4 = 0; i4 < frameCategoryResponse2.data.size(); i4++) {
                if (gifCategoryActivity.appLanguage.equalsIgnoreCase(frameCategoryResponse2.data.get(i4).Category)) {
                    gifCategoryActivity.databaseHelper.insertGifCategory(frameCategoryResponse2.data.get(i4).CatId, frameCategoryResponse2.data.get(i4).Category.replaceAll("'", "''"), frameCategoryResponse2.data.get(i4).CategoryName.replaceAll("'", "''"), frameCategoryResponse2.data.get(i4).Code.replaceAll("'", "''"), MyApplication.storagePathCache + "/images/catIcon/" + frameCategoryResponse2.data.get(i4).Icon);
                }
            }
            for (int i5 = 0; i5 < frameCategoryResponse2.data.size(); i5++) {
                if (!gifCategoryActivity.appLanguage.equalsIgnoreCase(frameCategoryResponse2.data.get(i5).Category)) {
                    gifCategoryActivity.databaseHelper.insertGifCategory(frameCategoryResponse2.data.get(i5).CatId, frameCategoryResponse2.data.get(i5).Category.replaceAll("'", "''"), frameCategoryResponse2.data.get(i5).CategoryName.replaceAll("'", "''"), frameCategoryResponse2.data.get(i5).Code.replaceAll("'", "''"), MyApplication.storagePathCache + "/images/catIcon/" + frameCategoryResponse2.data.get(i5).Icon);
                }
            }
            gifCategoryActivity.loadCategories();
        } catch (Exception e) {
            gifCategoryActivity.categoryList.setVisibility(View.GONE);
            gifCategoryActivity.progressLayout.setVisibility(View.GONE);
            ToastUtil.makeText(gifCategoryActivity, gifCategoryActivity.getString(R.string.no_internet_connection)).show();
        }
    }

    /**
     * Updates the layout only when the insets differ from the last ones stored. The insets are
     * always returned unchanged.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), insets)) {
            // Both fields are private in CoordinatorLayout.
            LibraryInternals.set(coordinatorLayout, "mLastInsets", insets);
            // The status-bar background is drawn only when there is a top system inset. For
            // example, a top inset of 0 turns it off.
            boolean z = insets.getSystemWindowInsetTop() > 0;
            LibraryInternals.set(coordinatorLayout, "mDrawStatusBarBackground", z);
            // Drawing is skipped only when there is neither a status-bar background nor a view
            // background to draw.
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            if (!insets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null && insets.isConsumed()) {
                        break;
                    }
                    i++;
                }
            }
            // A relayout lets children pick up the new insets.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Encodes the double as its raw 64-bit pattern in a fixed-64 field, so NaN bit patterns are
     * kept as they are.
     */
    public void writeDouble(int i, double d) throws IOException {
        ProtoOutput output = (ProtoOutput) this.target;
        output.getClass();
        output.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    /**
     * Encodes the float as its raw 32-bit pattern in a fixed-32 field.
     */
    public void writeFloat(int i, float f) throws IOException {
        ProtoOutput output = (ProtoOutput) this.target;
        output.getClass();
        output.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    public void writeUInt64(int i, long j) throws IOException {
        ((ProtoOutput) this.target).writeUInt64(i, j);
    }

    public void writeInt64(int i, long j) throws IOException {
        ((ProtoOutput) this.target).writeUInt64(i, j);
    }

    public void writeInt32(int i, int i2) throws IOException {
        ((ProtoOutput) this.target).writeInt32(i, i2);
    }

    public void writeFixed64(int i, long j) throws IOException {
        ((ProtoOutput) this.target).writeFixed64(i, j);
    }

    public void writeFixed32(int i, int i2) throws IOException {
        ((ProtoOutput) this.target).writeFixed32(i, i2);
    }

    public void writeBool(int i, boolean z) throws IOException {
        ((ProtoOutput) this.target).writeBool(i, z);
    }

    public void writeBytes(int i, ByteData bytes) throws IOException {
        ((ProtoOutput) this.target).writeBytes(i, bytes);
    }

    public void writeUInt32(int i, int i2) throws IOException {
        ((ProtoOutput) this.target).writeUInt32(i, i2);
    }

    public void writeEnum(int i, int i2) throws IOException {
        ((ProtoOutput) this.target).writeInt32(i, i2);
    }

    public void writeSFixed32(int i, int i2) throws IOException {
        ((ProtoOutput) this.target).writeFixed32(i, i2);
    }

    public void writeSFixed64(int i, long j) throws IOException {
        ((ProtoOutput) this.target).writeFixed64(i, j);
    }

    /**
     * ZigZag-encodes the value so small negatives stay short as varints. For example, -1 becomes
     * 1, 1 becomes 2 and -2 becomes 3.
     */
    public void writeSInt32(int i, int i2) throws IOException {
        ((ProtoOutput) this.target).writeUInt32(i, (i2 >> 31) ^ (i2 << 1));
    }

    /**
     * 64-bit ZigZag: the arithmetic shift by 63 yields all ones for negatives. For example, -1
     * gives -1 ^ -2, which is 1.
     */
    public void writeSInt64(int i, long j) throws IOException {
        ((ProtoOutput) this.target).writeUInt64(i, (j >> 63) ^ (j << 1));
    }

    public void writeMessage(int i, Object obj, MessageSchema schema) throws IOException {
        ((ProtoOutput) this.target).writeMessage(i, (ProtoMessage) obj, schema);
    }

    /**
     * Writes the message as a group: a start-group tag (wire type 3), then the fields, then an
     * end-group tag (wire type 4), all with the same field number.
     */
    public void writeGroup(int i, Object obj, MessageSchema schema) throws IOException {
        ProtoMessage message = (ProtoMessage) obj;
        ProtoOutput output = (ProtoOutput) this.target;
        output.writeTag(i, 3);
        // The schema writes through this wrapper, which the ProtoOutput constructor links to the
        // output, so nested fields reach the same stream.
        schema.writeTo(message, output.wrapper);
        output.writeTag(i, 4);
    }

    /**
     * Shared slot for a single instance; volatile makes writes visible across threads.
     */
    public static volatile DownloadStore instance = null;
    /**
     * Used when the descriptor-based factory cannot be loaded by reflection.
     */
    public static final GeneratedMessageInfoFactory sharedFallback = new GeneratedMessageInfoFactory(1);

    /**
     * Sets only the kind; the target stays null until a role method such as setReporter assigns
     * it.
     */
    public DownloadStore(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Rejects a null EditText with a NullPointerException that carries the given message.
     */
    public DownloadStore(EditText editText) {
        this.kind = 21;
        Preconditions.checkNotNull(editText, "editText cannot be null");
        this.target = new ThreadPolicyGuard(editText, 14);
    }

    /**
     * Rejects a null TextView before wrapping it.
     */
    public DownloadStore(TextView textView) {
        this.kind = 22;
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.target = new TextViewTarget(textView);
    }

    /**
     * General form: stores any object under the given kind, so the caller must pair them
     * correctly.
     */
    public DownloadStore(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Creates a content-info builder from the clip and source; the setters and build() above then
     * act on it.
     */
    public DownloadStore(ClipData clipData, int i) {
        this.kind = 12;
        this.target = ContentInfoHelper.newBuilder(clipData, i);
    }

    /**
     * Opens or creates prdownloader.db at schema version 1 and keeps the writable handle for every
     * download-record method. Opening does disk work on the calling thread.
     */
    public DownloadStore(Context context) {
        this.kind = 5;
        this.target = new DownloadDbOpenHelper(context, "prdownloader.db", null, 1).getWritableDatabase();
    }

    public DownloadStore(ProtoOutput output) {
        this.kind = 10;
        ProtoChecks.checkNotNull(output, "output");
        this.target = output;
        // The back link lets writeGroup hand this wrapper to schemas while writing through the
        // same output.
        output.wrapper = this;
    }

    /**
     * Hides the view only when it has a parent, but always tells the callback with 0.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((VisibilityCallback) this.target).onHidden(0);
    }
}
