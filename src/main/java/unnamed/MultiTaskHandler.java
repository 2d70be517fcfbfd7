/*
 * A single class that serves many unrelated callback interfaces, picking its behaviour from kind
 * and casting first and second to whatever that behaviour needs. run starts the song player for a
 * downloaded file; apply loads stored transport events together with their metadata; execute
 * deletes events or records dropped ones; fetchBitmap loads Lottie images; create builds Firebase
 * components. The remaining callbacks handle task completion, consent, native ads and
 * pending-entry cleanup, and several of them ignore kind. The caller must pair each kind with
 * objects of the matching types, or the casts throw ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Trace;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedCardActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.download.SongPlay_SD_Activity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.StoryListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.ViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.SongListDownloadActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.Song_Download_Activity;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class MultiTaskHandler implements ComponentFactory, OnCompleteListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, ImageAssetDelegate, NativeAd.OnNativeAdLoadedListener, Deferred.DeferredHandler, Continuation, StoreFunction, AdShowCallback, SynchronizationGuard.CriticalSection {
    // Selects which behaviour each callback method runs.
    public final int kind;
    /**
     * Primary argument, whose type depends on kind and on the method called, for example an
     * activity, a router, a task executor, a coordinator, a helper or a name.
     */
    public final Object first;
    /**
     * Secondary argument, typed per behaviour in the same way as first.
     */
    public final Object second;

    public MultiTaskHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        Object obj = this.second;
        Object obj2 = this.first;
        // Kinds 9 and 10 come from the song list screen, and kind 11 and every other kind from the
        // single-song download screen; the default branch expects first to be a MediaDownloadTask.
        switch (this.kind) {
            case 9:
                CallbackRouter router = (CallbackRouter) obj2;
                // getClass is used only to force a NullPointerException if router is null.
                router.getClass();
                SongListDownloadActivity songListActivity = (SongListDownloadActivity) router.target;
                File file = (File) obj;
                Intent intent = new Intent(songListActivity, SongPlay_SD_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("SongPath", file.getAbsolutePath());
                intent.putExtra("SongName", songListActivity.audioTitle);
                // split treats ".mp3" as a regex whose dot matches any character, so "party.mp3"
                // gives "party" and a title with no match stays whole. A title made only of
                // matches, such as ".mp3", yields an empty array, and index 0 then throws.
                intent.putExtra("SongTitle", songListActivity.audioTitle.split(".mp3")[0]);
                songListActivity.startActivity(intent);
                return;
            case 10:
                MediaDownloadTask task = (MediaDownloadTask) obj2;
                task.getClass();
                SongListDownloadActivity songListActivity2 = (SongListDownloadActivity) task.activity;
                File file2 = (File) obj;
                Intent intent2 = new Intent(songListActivity2, SongPlay_SD_Activity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.putExtra("SongPath", file2.getAbsolutePath());
                intent2.putExtra("SongName", songListActivity2.audioTitle);
                intent2.putExtra("SongTitle", songListActivity2.audioTitle.split(".mp3")[0]);
                songListActivity2.startActivity(intent2);
                return;
            case 11:
                int i = Song_Download_Activity.defaultIndex;
                Song_Download_Activity downloadActivity = (Song_Download_Activity) obj2;
                downloadActivity.getClass();
                File file3 = (File) obj;
                Intent intent3 = new Intent(downloadActivity, SongPlay_SD_Activity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent3.putExtra("SongPath", file3.getAbsolutePath());
                intent3.putExtra("SongName", downloadActivity.query);
                // Title is the localized happy_bday string, a comma and space, then the query up
                // to its .mp3 part; for query "Sam.mp3" that is the greeting followed by ", Sam".
                intent3.putExtra("SongTitle", downloadActivity.getResources().getString(R.string.happy_bday) + ", " + downloadActivity.query.split(".mp3")[0]);
                downloadActivity.startActivity(intent3);
                // Unlike kinds 9 and 10, this closes the download screen once the player has
                // started.
                downloadActivity.finish();
                return;
            default:
                MediaDownloadTask task2 = (MediaDownloadTask) obj2;
                task2.getClass();
                // Here task2.activity must be a Song_Download_Activity, not the list screen used
                // by kind 10.
                Song_Download_Activity downloadActivity2 = (Song_Download_Activity) task2.activity;
                File file4 = (File) obj;
                Intent intent4 = new Intent(downloadActivity2, SongPlay_SD_Activity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent4.putExtra("SongPath", file4.getAbsolutePath());
                intent4.putExtra("SongName", downloadActivity2.query);
                intent4.putExtra("SongTitle", downloadActivity2.getResources().getString(R.string.happy_bday) + ", " + downloadActivity2.query.split(".mp3")[0]);
                downloadActivity2.startActivity(intent4);
                downloadActivity2.finish();
                return;
        }
    }

    /**
     * Loads up to loadBatchSize events for the context's own priority first, then tops up from the
     * other priorities in enum order until the batch is full. For example, with a batch size of
     * 200 and 150 events found, the next priority may add at most 50.
     */
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase it = (SQLiteDatabase) obj;
        TaskExecutor executor = (TaskExecutor) this.first;
        StoreConfig config = executor.config;
        ArrayList list = executor.loadEvents(it, (TransportContext) this.second, config.loadBatchSize);
        for (Priority priority : Priority.values()) {
            // Skips the priority already loaded, so it is not queried twice.
            if (priority != ((TransportContext) this.second).getPriority()) {
                int size = config.loadBatchSize - list.size();
                // Stops once the remaining room reaches zero or below.
                if (size <= 0) {
                    break;
                } else {
                    list.addAll(executor.loadEvents(it, ((TransportContext) this.second).withPriority(priority), size));
                }
            }
        }
        HashMap hashMap = new HashMap();
        // Builds an IN clause of every loaded id; ids 3, 7 and 9 give "event_id IN (3,7,9)", and
        // an empty list gives "event_id IN ()".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            sb.append(((PersistedEvent) list.get(i)).getId());
            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = it.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Groups metadata rows by event id. Keys are boxed from the long ids, and the
                // lookups below also pass long ids, so the keys match as Long.
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                set.add(new StringPair(query.getString(1), query.getString(2)));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            query.close();
        }
        // Replaces each event that has metadata rows with a rebuilt copy that keeps the same id
        // and context and adds its name and value pairs; events without rows stay as loaded.
        ListIterator listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent storedEvent = (PersistedEvent) listIterator.next();
            if (hashMap.containsKey(storedEvent.getId())) {
                EventInternal.Builder builder = storedEvent.getEvent().toBuilder();
                for (StringPair stringPair : (Set<StringPair>) hashMap.get(storedEvent.getId())) {
                    builder.addMetadata(stringPair.first, stringPair.second);
                }
                listIterator.set(PersistedEvent.create(storedEvent.getId(), storedEvent.getTransportContext(), builder.build()));
            }
        }
        // The list keeps load order, with the context's own priority first.
        return list;
    }

    /**
     * Forwards the provider to both handlers, first then second, so two deferred handlers act as
     * one.
     */
    @Override
    public void handle(Provider e) {
        ((Deferred.DeferredHandler) this.first).handle(e);
        ((Deferred.DeferredHandler) this.second).handle(e);
    }

    @Override
    public Object execute() {
        // Kind 14 deletes a set of stored events; any other kind records counts of dropped events.
        switch (this.kind) {
            case 14:
                TaskExecutor executor = (TaskExecutor) ((UploadCoordinator) this.first).store;
                executor.getClass();
                Iterable iterable = (Iterable) this.second;
                // For an empty id set no DELETE statement is compiled at all.
                if (iterable.iterator().hasNext()) {
                    StringBuilder sb = new StringBuilder("DELETE FROM events WHERE _id in ");
                    // joinIds supplies the text placed after "in" in the statement.
                    sb.append(TaskExecutor.joinIds(iterable));
                    executor.getDatabase().compileStatement(sb.toString()).execute();
                    break;
                }
                break;
            default:
                UploadCoordinator coordinator = (UploadCoordinator) this.first;
                coordinator.getClass();
                Map map = (Map) this.second;
                // Each entry pairs a string key with an Integer count, and every count is recorded
                // with the INVALID_PAYLOD reason.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    ((TaskExecutor) coordinator.healthStore).recordDropped((long) ((Integer) entry.getValue()).intValue(), reason, (String) entry.getKey());
                }
                break;
        }
        // Neither path produces a value, so the critical section returns null.
        return null;
    }

    @Override
    public Bitmap fetchBitmap(LottieImageAsset lottieImageAsset) {
        // Kind 3 serves the greeting card screen and every other kind the view screen. Both build
        // the path as first, then a decoded path segment, then the asset's file name.
        switch (this.kind) {
            case 3:
                String str = (String) this.first;
                // Names listed by the activity are scaled to the asset's declared width and
                // height; other names load at the bitmap's own size.
                if (((GreetingAnimatedCardActivity) this.second).stringArrayList.contains(lottieImageAsset.getFileName())) {
                    StringBuilder sb = new StringBuilder(str);
                    sb.append(new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8));
                    sb.append(lottieImageAsset.getFileName());
                    return ThumbnailUtils.extractThumbnail(TemplateFiles.getInstance().loadBitmap(sb.toString()), lottieImageAsset.getWidth(), lottieImageAsset.getHeight(), 1);
                }
                StringBuilder sb2 = new StringBuilder(str);
                sb2.append(new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8));
                sb2.append(lottieImageAsset.getFileName());
                return TemplateFiles.getInstance().loadBitmap(sb2.toString());
            default:
                String str2 = (String) this.first;
                if (((ViewActivity) this.second).imageNames.contains(lottieImageAsset.getFileName())) {
                    StringBuilder sb3 = new StringBuilder(str2);
                    sb3.append(new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8));
                    sb3.append(lottieImageAsset.getFileName());
                    return ThumbnailUtils.extractThumbnail(TemplateFiles.getInstance().loadBitmap(sb3.toString()), lottieImageAsset.getWidth(), lottieImageAsset.getHeight(), 1);
                }
                StringBuilder sb4 = new StringBuilder(str2);
                sb4.append(new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8));
                sb4.append(lottieImageAsset.getFileName());
                return TemplateFiles.getInstance().loadBitmap(sb4.toString());
        }
    }

    @Override
    public Object create(ComponentContainer lookup) {
        // Kind 0 wraps another component's factory in a named trace section; any other kind builds
        // a VersionEntry from first and a value extracted from the app Context.
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                Component component = (Component) this.second;
                try {
                    Trace.beginSection(str);
                    return component.getFactory().create(lookup);
                } finally {
                    Trace.endSection();
                }
            default:
                // Context is fetched from the container, so it must be available as a dependency
                // of this component.
                Context context = (Context) lookup.get(Context.class);
                return new VersionEntry((String) this.first, ((LibraryVersionComponent.VersionExtractor) this.second).extract(context));
        }
    }

    @Override
    public void onComplete(Task task) {
        // Runs on any completion, success or failure, and passes the original intent back to the
        // service (its finishTask is private).
        EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.first;
        Intent intent = (Intent) this.second;
        LibraryInternals.call(enhancedIntentService, "finishTask", new Class[]{Intent.class}, intent);
    }

    /**
     * If ads can already be requested, the callback is told at once, with null, that the form was
     * dismissed. Otherwise the consent form is loaded and shown when required, and the same
     * callback receives its dismissal.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        PrefsHelper helper = (PrefsHelper) this.first;
        ConsentFlowCallback callback = new ConsentFlowCallback((SplashCheckCallbacks) this.second, 0);
        FormDismissListener dismissListener = callback;
        // helper.host must be an Activity, because both consent calls take one.
        Activity activity = (Activity) helper.host;
        if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            callback.onFormDismissed(null);
            return;
        }
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, dismissListener::onFormDismissed);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Kind 4 targets the animated list screen and every other kind the story list. Both store
        // the ad on the activity, mark it loaded, stop and hide the shimmer placeholder, and show
        // the ad card and frame.
        switch (this.kind) {
            case 4:
                GreetingAnimatedListActivity listActivity = ((FrameAdapter) this.first).activity;
                listActivity.nativeAd = nativeAd;
                listActivity.adLoaded = true;
                AdViewHolder holder = (AdViewHolder) this.second;
                holder.loadingView.stopShimmer();
                holder.loadingView.setVisibility(View.GONE);
                holder.adCard.setVisibility(View.VISIBLE);
                FrameLayout frameLayout = holder.adFrame;
                frameLayout.setVisibility(View.VISIBLE);
                NativeAdView nativeAdView = (NativeAdView) listActivity.getLayoutInflater().inflate(R.layout.google_native, null);
                AdManager.getInstance().populateNativeAd(listActivity, listActivity.nativeAd, nativeAdView);
                // Clearing the frame first leaves exactly one ad view in it, even if this callback
                // runs again.
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
                return;
            default:
                StoryListActivity storyActivity = ((StoryAdapter) this.first).activity;
                storyActivity.nativeAd = nativeAd;
                storyActivity.adInitialized = true;
                StoryAdViewHolder storyHolder = (StoryAdViewHolder) this.second;
                storyHolder.loadingView.stopShimmer();
                storyHolder.loadingView.setVisibility(View.GONE);
                storyHolder.adCard.setVisibility(View.VISIBLE);
                FrameLayout frameLayout2 = storyHolder.adFrame;
                frameLayout2.setVisibility(View.VISIBLE);
                NativeAdView nativeAdView2 = (NativeAdView) storyActivity.getLayoutInflater().inflate(R.layout.google_native, null);
                AdManager.getInstance().populateNativeAd(storyActivity, storyActivity.nativeAd, nativeAdView2);
                frameLayout2.removeAllViews();
                frameLayout2.addView(nativeAdView2);
                return;
        }
    }

    /**
     * Once the task finishes, removes the key from the helper's pending map under the helper's
     * lock, then returns the task itself as the continuation's result.
     */
    @Override
    public Object then(Task task) {
        PrefsHelper helper = (PrefsHelper) this.second;
        String str = (String) this.first;
        synchronized (helper) {
            ((Map) helper.pending).remove(str);
        }
        return task;
    }

    /**
     * Same fields as the main constructor with the argument order changed: the string comes first
     * as first, then kind.
     */
    public MultiTaskHandler(String s, int kind, Object second) {
        this.kind = kind;
        this.second = second;
        this.first = s;
    }
}
