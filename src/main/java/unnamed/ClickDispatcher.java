/*
 * A single callback class serves many listener interfaces: each instance holds a kind number and a
 * target object, and every interface method casts the target to the type it expects and, where
 * several uses share a method, switches on kind to pick a branch. The app uses it for intro and
 * language navigation, review prompts, picker results, song-row taps, reward handling and error
 * callbacks. The Firebase component factory branch builds and starts the Crashlytics core:
 * settings loading, crash markers, the uncaught exception handler and a startup task. Callers must
 * pair each kind with a target of the matching type, or the cast in the branch throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.datatransport.Transformer;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.AllLanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedCardShareActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedLanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.IntroActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.IntroOneActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.IntroThreeActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.IntroTwoActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongPhoneStorageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.ImagesSelectorViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.ImageItem;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.GIFViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyCreationDetailsActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyCreationDetailsVideoActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyNameGIFActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.AudioModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.BirthdaySongDataModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.SongListDownloadActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each implemented interface method reads only the fields it needs. A method with no switch
 * ignores kind and just casts target. Methods with a switch send any kind they do not list to
 * their default branch, so an unlisted kind still runs that branch.
 */
public final class ClickDispatcher implements OnUserEarnedRewardListener, AdShowCallback, Deferred.DeferredHandler, TextAppender, OnCompleteListener, Continuation, Transformer, StoreFunction, DoneListener, LottieNetworkCacheProvider, ComponentFactory, Response.ErrorListener, ConsentInformation.OnConsentInfoUpdateFailureListener, RowClickListener {
    /**
     * Fixed at construction and read by the switches in run, apply, create, onComplete, onRowClick
     * and then. For example, run with kind 3 reaches the default branch and treats target as a
     * SongPickResult.
     */
    public final int kind;
    /**
     * The object the callback acts on. Its runtime type must match what the branch for kind casts
     * it to.
     */
    public final Object target;

    /**
     * The argument order is target first, then kind.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void run() {
        Object target = this.target;
        switch (this.kind) {
            // Language chosen: records the AppDone event and restarts at SplashActivity. The
            // finish call drops this screen from the back stack, so pressing back from the splash
            // does not return to the language list.
            case 1: {
                AllLanguageActivity allLanguageActivity = (AllLanguageActivity) target;
                int classFlag = AllLanguageActivity.initialIndex;
                allLanguageActivity.getClass();
                RemoteConfig.getInstance().track("AppDone", "Yes");
                allLanguageActivity.startActivity(new Intent(allLanguageActivity, SplashActivity.class));
                allLanguageActivity.finish();
                return;
            }
            // Closes the dialog only when MyApplication.minVersion is neither 0 nor 1.
            // onUserEarnedReward sets it to 2, so after a reward this dismisses the dialog. While
            // the value is still 0 or 1, the dialog stays open.
            case 5: {
                Dialog dialog = (Dialog) target;
                dialog.getClass();
                int rewardState = MyApplication.minVersion;
                if (rewardState == 1 || rewardState == 0) {
                    return;
                }
                dialog.dismiss();
                return;
            }
            // Passes the language position held by the adapter's activity as the "id" extra to the
            // animated card list screen.
            case 13: {
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) target;
                multiViewAdapter.getClass();
                int selectedIndex = ((GreetingAnimatedLanguageActivity) multiViewAdapter.activity).selectedIndex;
                Intent intent = new Intent(((GreetingAnimatedLanguageActivity) multiViewAdapter.activity).getApplicationContext(), GreetingAnimatedListActivity.class);
                intent.putExtra("id", selectedIndex);
                ((GreetingAnimatedLanguageActivity) multiViewAdapter.activity).startActivity(intent);
                return;
            }
            // Final intro step: goes to SplashActivity and finishes this screen so it is not kept
            // behind the splash.
            case 16: {
                IntroActivity introActivity = (IntroActivity) target;
                int classFlag = IntroActivity.defaultValue;
                introActivity.getClass();
                introActivity.startActivity(new Intent(introActivity, SplashActivity.class));
                introActivity.finish();
                return;
            }
            // The intro chain runs IntroOne to IntroTwo (this case), IntroTwo to IntroThree (kind
            // 19), and IntroThree to AllLanguageActivity (kind 18). These three steps do not call
            // finish, so each earlier intro screen stays on the back stack.
            case 17: {
                IntroOneActivity introOneActivity = (IntroOneActivity) target;
                int classFlag = IntroOneActivity.defaultValue;
                introOneActivity.getClass();
                introOneActivity.startActivity(new Intent(introOneActivity, IntroTwoActivity.class));
                return;
            }
            case 18: {
                IntroThreeActivity introThreeActivity = (IntroThreeActivity) target;
                int classFlag = IntroThreeActivity.defaultValue;
                introThreeActivity.getClass();
                introThreeActivity.startActivity(new Intent(introThreeActivity, AllLanguageActivity.class));
                return;
            }
            case 19: {
                IntroTwoActivity introTwoActivity = (IntroTwoActivity) target;
                int classFlag = IntroTwoActivity.defaultValue;
                introTwoActivity.getClass();
                introTwoActivity.startActivity(new Intent(introTwoActivity, IntroThreeActivity.class));
                return;
            }
            // Song picked: shows the success toast on the host activity, reports RESULT_OK to
            // whoever started SongActivity, and closes it. No data intent is attached, so the
            // caller learns only that a pick succeeded.
            default: {
                SongPickResult pickResult = (SongPickResult) target;
                SongActivity songActivity = (SongActivity) pickResult.songActivity;
                String message = songActivity.getString(R.string.select_music_successfully);
                ToastUtil.create((Activity) pickResult.hostActivity, message).show();
                songActivity.setResult(Activity.RESULT_OK);
                songActivity.finish();
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            // Serialises one session record: the encoder's text is returned as UTF-8 bytes for the
            // transport layer.
            case 8: {
                SessionRecord sessionEvent = (SessionRecord) obj;
                ((KindedWrapper) this.target).getClass();
                String encoded = SessionEvents.encoder.encode(sessionEvent);
                byte[] bytes = encoded.getBytes(StandardCharsets.UTF_8);
                return bytes;
            }
            // Reads each remaining cursor row as an int id in column 0 and a string in column 1,
            // and posts both to the executor with MESSAGE_TOO_OLD. An empty cursor posts nothing.
            // The method always returns null here.
            default: {
                Cursor cursor = (Cursor) obj;
                TaskExecutor taskExecutor = (TaskExecutor) this.target;
                taskExecutor.getClass();
                // moveToNext starts from the cursor's current position, so rows the caller has
                // already moved past are not posted.
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String string = cursor.getString(1);
                    taskExecutor.post(id, MessageCodes.MESSAGE_TOO_OLD, string);
                }
                return null;
            }
        }
    }

    /**
     * Returns the chosen gallery image to the caller as a file Uri built from its path, then
     * closes the picker.
     */
    @Override
    public void onImageSelected(ImageItem imageItem) {
        ImagesSelectorViewActivity imagesSelectorViewActivity = (ImagesSelectorViewActivity) this.target;
        int classFlag = ImagesSelectorViewActivity.DEFAULT_FLAG;
        imagesSelectorViewActivity.getClass();
        Intent intent = new Intent();
        intent.setData(Uri.fromFile(new File(imageItem.getPath())));
        imagesSelectorViewActivity.setResult(Activity.RESULT_OK, intent);
        imagesSelectorViewActivity.finish();
    }

    /**
     * Runs once the deferred provider becomes available and stores the provided ReportHolder in
     * the target's atomic reference, where other threads can read it.
     */
    @Override
    public void handle(Provider provider) {
        ReportHolder reportHolder = (ReportHolder) this.target;
        reportHolder.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        ReportHolder provided = (ReportHolder) provider.get();
        reportHolder.reference.set(provided);
    }

    /**
     * Turns a keyboard-committed content item into a ContentInfoCompat and offers it to the target
     * view. It returns true only when the view consumed all of it; a refused permission request
     * returns false early.
     */
    public boolean commitContent(KindedWrapper kindedWrapper, int i, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean accepted = false;
        // On API 25 and above, bit 0 of the flags asks for read permission on the content Uri. The
        // permission must be requested before the view reads the content, and any failure aborts
        // the commit.
        if (sdkInt >= 25 && (i & 1) != 0) {
            try {
                ((InputContentInfoCompat) kindedWrapper.payload).requestPermission();
            } catch (Exception unused) {
                return accepted;
            }
            Parcelable inputContentInfo = (Parcelable) ((InputContentInfoCompat) kindedWrapper.payload).unwrap();
            // The caller's bundle is copied rather than changed, and a new one is made when none
            // was given. The wrapped content info is then added under the extra key that receivers
            // look for.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputContentInfoCompat contentInfo = (InputContentInfoCompat) kindedWrapper.payload;
        // The clip holds the item's description and content Uri. On API 31 and above one builder
        // type is used, and below that the legacy builder. Both are given source 2, which
        // ContentInfoCompat defines as input-method content.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentBuilder builder;
        if (sdkInt >= 31) {
            builder = new DownloadStore(clipData, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setContentUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        ContentInfoCompat content = builder.build();
        // performReceiveContent returns whatever part of the content the view did not consume. A
        // null return therefore means everything was accepted.
        if (ViewCompat.performReceiveContent((View) this.target, content) == null) {
            accepted = true;
        }
        return accepted;
    }

    @Override
    public void appendTo(TextSink textSink, int i) {
        // Delegates to BasicJsonFactory, which writes the target StringBuilder's text into the
        // sink. The int argument is not used.
        BasicJsonFactory.append(textSink, (StringBuilder) this.target);
    }

    @Override
    public File getCacheDir() {
        // Lottie's network cache lives in a "lottie_network_cache" subdirectory of the app cache
        // dir. This only builds the File path and does not create the directory.
        return new File(((Context) this.target).getCacheDir(), "lottie_network_cache");
    }

    /**
     * A failed song-list download closes the progress dialog. The finishing check avoids touching
     * the dialog of an activity that is already being torn down.
     */
    @Override
    public void onErrorResponse(VolleyError downloadError) {
        int classFlag = SongListDownloadActivity.defaultIndex;
        SongListDownloadActivity songListDownloadActivity = (SongListDownloadActivity) this.target;
        if (!songListDownloadActivity.isFinishing()) {
            songListDownloadActivity.progressDialog.dismiss();
        }
        downloadError.printStackTrace();
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            // Hands the target back as the component instance, unchanged, for every request.
            case 2:
                return this.target;
            // Builds the Crashlytics core from its dependencies, loads or fetches settings, and
            // installs crash handling. It returns null only when the app's own package info cannot
            // be read, and it throws when a required build ID is missing.
            default: {
                int registrarFlag = CrashlyticsRegistrar.a;
                ((CrashlyticsRegistrar) this.target).getClass();
                // FirebaseApp and the installations API are needed at once. The report holder,
                // analytics connector and native component are deferred and may arrive after
                // creation.
                FirebaseApp app = (FirebaseApp) container.get(FirebaseApp.class);
                Deferred reportHolderDeferred = container.getDeferred(ReportHolder.class);
                Deferred analyticsDeferred = container.getDeferred(AnalyticsConnector.class);
                FirebaseInstallationsApi installations = (FirebaseInstallationsApi) container.get(FirebaseInstallationsApi.class);
                Deferred nativeDeferred = container.getDeferred(NativeCrashComponent.class);
                Context context = app.getApplicationContext();
                String packageName = context.getPackageName();
                FileStore fileStore = new FileStore(context);
                DataCollectionGate gate = new DataCollectionGate(app);
                InstallIdProvider idProvider = new InstallIdProvider(context, packageName, installations, gate);
                ReportHolder reportHolder = new ReportHolder(reportHolderDeferred);
                AnalyticsProxy analyticsProxy = new AnalyticsProxy(analyticsDeferred);
                // A dedicated single thread handles exceptions, so crash work is kept off the
                // caller's thread and runs one task at a time.
                ExecutorService exceptionExecutor = ExecutorFactory.newSingleThreadExecutor("Crashlytics Exception Handler");
                SessionSubscriber subscriber = new SessionSubscriber(gate, fileStore);
                SessionsDependencies sessionsInstance = SessionsDependencies.INSTANCE;
                SessionSubscriberName subscriberName = SessionSubscriberName.CRASHLYTICS;
                SessionsDependencies sessionsInstanceAgain = SessionsDependencies.INSTANCE;
                // Only the first subscriber registered for the CRASHLYTICS name is kept. On that
                // first registration the subscriber is stored and the dependency's mutex is
                // unlocked so code waiting on it can go on. A later registration leaves the
                // existing subscriber untouched.
                Dependency dependency = SessionsDependencies.getDependency(subscriberName);
                if (dependency.subscriber != null) {
                    subscriberName.toString();
                } else {
                    dependency.subscriber = subscriber;
                    subscriberName.toString();
                    ((SimpleMutex) dependency.mutex).unlock(null);
                }
                TaggedAction nativeComponent = new TaggedAction(nativeDeferred, 6);
                AnalyticsProxyView breadcrumbSource = new AnalyticsProxyView(analyticsProxy);
                AnalyticsProxyView eventLogger = new AnalyticsProxyView(analyticsProxy);
                CrashCore core = new CrashCore(app, idProvider, reportHolder, gate, breadcrumbSource, eventLogger, fileStore, exceptionExecutor, subscriber, nativeComponent);
                String appId = app.getOptions().getApplicationId();
                // The mapping build ID comes from the string resource
                // "com.google.firebase.crashlytics.mapping_file_id", with the legacy
                // "com.crashlytics.android.build_id" as a fallback. It is null when neither
                // resource exists.
                int buildIdRes = AppUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
                if (buildIdRes == 0) {
                    buildIdRes = AppUtils.getResourceId(context, "com.crashlytics.android.build_id", "string");
                }
                String buildId = buildIdRes != 0 ? context.getResources().getString(buildIdRes) : null;
                ArrayList<BuildIdEntry> buildIds = new ArrayList<>();
                int libsRes = AppUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array");
                int archesRes = AppUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array");
                int idsRes = AppUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array");
                // Native build IDs come from three parallel array resources: library, architecture
                // and ID. They are used only when all three exist and have equal lengths. For
                // example, lengths 3, 3 and 2 add nothing, so buildIds stays empty.
                if (libsRes != 0 && archesRes != 0 && idsRes != 0) {
                    String[] libraries = context.getResources().getStringArray(libsRes);
                    String[] arches = context.getResources().getStringArray(archesRes);
                    String[] ids = context.getResources().getStringArray(idsRes);
                    if (libraries.length == ids.length && arches.length == ids.length) {
                        for (int index = 0; index < ids.length; index++) {
                            String library = libraries[index];
                            String arch = arches[index];
                            String id = ids[index];
                            buildIds.add(new BuildIdEntry(library, arch, id));
                        }
                    } else {
                        String.format("Lengths did not match: %d %d %d", Integer.valueOf(libraries.length),
                                Integer.valueOf(arches.length), Integer.valueOf(ids.length));
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    }
                } else {
                    String.format("Could not find resources: %d %d %d", Integer.valueOf(libsRes), Integer.valueOf(archesRes),
                            Integer.valueOf(idsRes));
                    Log.isLoggable("FirebaseCrashlytics", 3);
                }
                Log.isLoggable("FirebaseCrashlytics", 3);
                // The loop only reads each entry. The list itself is passed on unchanged to
                // AppInfo.
                for (BuildIdEntry entry : buildIds) {
                    String libraryName = entry.libraryName;
                    Log.isLoggable("FirebaseCrashlytics", 3);
                }
                ValueBox platformProvider = new ValueBox((Object) context, 13);
                SettingsValue result = null;
                String versionCode;
                String versionName;
                AppInfo appInfo;
                try {
                    String appPackageName = context.getPackageName();
                    String installerPackageName = idProvider.getInstallerPackageName();
                    // The version code uses the long form on API 28 and above and the int form
                    // below. A null versionName becomes "0.0". If the package cannot be found,
                    // create returns null and no core is started.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackageName, 0);
                    versionCode = Build.VERSION.SDK_INT >= 28 ? Long.toString(packageInfo.getLongVersionCode())
                            : Integer.toString(packageInfo.versionCode);
                    String rawVersionName = packageInfo.versionName;
                    versionName = rawVersionName == null ? "0.0" : rawVersionName;
                    appInfo = new AppInfo(appId, buildId, buildIds, installerPackageName, appPackageName, versionCode, versionName, platformProvider);
                } catch (PackageManager.NameNotFoundException e) {
                    return result;
                }
                Log.isLoggable("FirebaseCrashlytics", 2);
                // Settings work and the final startup task run on their own single-thread
                // executor, separate from the exception executor.
                ExecutorService startupExecutor = ExecutorFactory.newSingleThreadExecutor("com.google.firebase.crashlytics.startup");
                RequestFactory requestFactory = new RequestFactory(1);
                String installer = idProvider.getInstallerPackageName();
                SimpleProvider timeProvider = new SimpleProvider(16);
                ParserHolder settingsParser = new ParserHolder(timeProvider, 15);
                KindedWrapper settingsCache = new KindedWrapper(fileStore);
                Locale locale = Locale.US;
                // The settings endpoint address is the fixed platform prefix, then the app ID,
                // then "/settings".
                String settingsUrl = Strings.concat("https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/", appId,
                        "/settings");
                ValueBox settingsCall = new ValueBox(settingsUrl, requestFactory);
                String manufacturer = Build.MANUFACTURER;
                String slashRegex = InstallIdProvider.SLASH_REGEX;
                // Matches of the slash regex are removed from the manufacturer, model and OS
                // version strings. This keeps "/" free to separate manufacturer from model in
                // deviceModel.
                String deviceModel = Strings.concatWith(manufacturer.replaceAll(slashRegex, ""), "/", Build.MODEL.replaceAll(slashRegex, ""));
                String osBuildVersion = Build.VERSION.INCREMENTAL.replaceAll(slashRegex, "");
                String osDisplayVersion = Build.VERSION.RELEASE.replaceAll(slashRegex, "");
                int mappingRes = AppUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
                if (mappingRes == 0) {
                    mappingRes = AppUtils.getResourceId(context, "com.crashlytics.android.build_id", "string");
                }
                String mappingId;
                if (mappingRes != 0) {
                    mappingId = context.getResources().getString(mappingRes);
                } else {
                    mappingId = null;
                }
                // The instance ID combines the mapping ID, app ID, version name and version code.
                // Null parts are skipped, hyphens are removed, each part is lower-cased, and the
                // parts are sorted, joined and hashed with SHA-1. For example, "AB-1", "1:2",
                // "1.0" and "7" become "1.0", "1:2", "7", "ab1", joined as "1.01:27ab1".
                String[] idParts = {mappingId, appId, versionName, versionCode};
                ArrayList<String> normalizedParts = new ArrayList<>();
                int index = 0;
                int mechanismId;
                // mechanismId is set to 4 on each pass, so after the loop it holds 4. The loop
                // visits the four idParts entries in order.
                while (true) {
                    mechanismId = 4;
                    if (index >= 4) {
                        break;
                    }
                    String part = idParts[index];
                    if (part != null) {
                        normalizedParts.add(part.replace("-", "").toLowerCase(Locale.US));
                    }
                    index++;
                }
                Collections.sort(normalizedParts);
                StringBuilder builder = new StringBuilder();
                for (String part : normalizedParts) {
                    builder.append(part);
                }
                String joined = builder.toString();
                // versionName and versionCode are never null at this point, so joined is non-empty
                // and an instance ID is always produced here.
                String instanceId = joined.length() > 0 ? AppUtils.sha1(joined) : null;
                // installs without a known installer package use mechanism 1
                int deliveryMechanism = DeliveryMechanisms.fromId(installer == null ? 1 : mechanismId);
                SettingsRequest request = new SettingsRequest(appId, deviceModel, osBuildVersion, osDisplayVersion, idProvider, instanceId, versionName, versionCode, deliveryMechanism);
                SettingsController controller = new SettingsController();
                AtomicReference settingsRef = new AtomicReference<>();
                // Every controller field is set before the settings reference is seeded with
                // defaults. Readers therefore see a usable value even before any cache read or
                // fetch completes.
                controller.settingsRef = settingsRef;
                TaskCompletionSource settingsSource = new TaskCompletionSource<>();
                controller.taskSourceRef = new AtomicReference<>(settingsSource);
                controller.context = context;
                controller.request = request;
                controller.timeProvider = timeProvider;
                controller.parser = settingsParser;
                controller.settingsCache = settingsCache;
                controller.settingsCall = settingsCall;
                controller.dataCollectionGate = gate;
                settingsRef.set(SettingsValue.defaultFor(timeProvider));
                // The identifier stored in the "com.google.firebase.crashlytics" preferences is
                // compared with the newly computed one. A mismatch means the app build changed, so
                // cached settings are not trusted as current.
                boolean instanceChanged = !((Context) controller.context).getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
                        .getString("existing_instance_identifier", "").equals(((SettingsRequest) controller.request).instanceId);
                AtomicReference taskSourceRef = (AtomicReference) controller.taskSourceRef;
                AtomicReference currentSettings = (AtomicReference) controller.settingsRef;
                SettingsSnapshot cached;
                Task settingsTask;
                // When the build is unchanged and loadCachedSettings(1) finds a snapshot, that
                // snapshot is published and the settings task completes at once, without a fetch.
                if (!instanceChanged && (cached = controller.loadCachedSettings(1)) != null) {
                    currentSettings.set(cached);
                    ((TaskCompletionSource) taskSourceRef.get()).trySetResult(cached);
                    settingsTask = Tasks.forResult(null);
                } else {
                    // Otherwise a snapshot read with mode 3, if any, is published as the interim
                    // value. A fetch then waits on the data collection gate: the explicit approval
                    // task and the enabled task both continue into one relay that completes
                    // firstSource.
                    SettingsSnapshot expired = controller.loadCachedSettings(3);
                    if (expired != null) {
                        currentSettings.set(expired);
                        ((TaskCompletionSource) taskSourceRef.get()).trySetResult(expired);
                    }
                    DataCollectionGate controllerGate = (DataCollectionGate) controller.dataCollectionGate;
                    Task approvalTask = controllerGate.explicitApproval.getTask();
                    Task enabledTask;
                    synchronized (controllerGate.taskLock) {
                        enabledTask = controllerGate.enabledSource.getTask();
                    }
                    ExecutorService sharedExecutor = TaskUtil.SHARED_EXECUTOR;
                    TaskCompletionSource firstSource = new TaskCompletionSource<>();
                    ResultRelay relay = new ResultRelay(0, firstSource);
                    approvalTask.continueWith(startupExecutor, relay);
                    enabledTask.continueWith(startupExecutor, relay);
                    // After firstSource succeeds, TaggedAction(controller, 9) runs on the startup
                    // executor. If firstSource fails, that step is skipped.
                    settingsTask = firstSource.getTask().onSuccessTask(startupExecutor, new TaggedAction(controller, 9));
                }
                // Whatever the settings task's outcome, LoggingContinuation(28) runs after it on
                // the startup executor.
                settingsTask.continueWith(startupExecutor, new LoggingContinuation(28));
                BackgroundWorker worker = core.worker;
                FileStore coreFileStore = core.fileStore;
                Context coreContext = core.context;
                // Whether a build ID is required is decided in this order: the bool resource
                // "com.crashlytics.RequireBuildId", then a string resource of the same name parsed
                // as a boolean, and otherwise true. A missing context or missing resources also
                // yields true.
                boolean requireBuildId;
                if (coreContext != null) {
                    Resources resources = coreContext.getResources();
                    if (resources != null) {
                        int boolRes = AppUtils.getResourceId(coreContext, "com.crashlytics.RequireBuildId", "bool");
                        if (boolRes > 0) {
                            requireBuildId = resources.getBoolean(boolRes);
                        } else {
                            int stringRes = AppUtils.getResourceId(coreContext, "com.crashlytics.RequireBuildId", "string");
                            if (stringRes > 0) {
                                requireBuildId = Boolean.parseBoolean(coreContext.getString(stringRes));
                            } else {
                                requireBuildId = true;
                            }
                        }
                    } else {
                        requireBuildId = true;
                    }
                } else {
                    requireBuildId = true;
                }
                // When a build ID is required and appInfo has none, creation fails with
                // IllegalStateException, and Crashlytics does not start.
                if (!requireBuildId) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                } else if (TextUtils.isEmpty(appInfo.buildId)) {
                    throw new IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin");
                }
                new SessionIdGenerator(core.idProvider);
                // The session ID is read from the generator's static field after the generator has
                // been constructed.
                String sessionId = SessionIdGenerator.sessionId;
                // true when the previous crash was not handled synchronously here
                boolean finishInBackground;
                // These labelled blocks give three outcomes. An exception during setup breaks to
                // failed: the controller is cleared and finishInBackground becomes false. A
                // previous initialization marker handled here breaks to handledSynchronously,
                // which also sets false. Anything else reaches the end of failed and sets true.
                resolved: {
                    handledSynchronously: {
                        failed: {
                            FileStore logFileStore;
                            MarkerFile userMetadata;
                            ComponentLookup coordinator;
                            Context controllerContext;
                            BackgroundWorker controllerWorker;
                            InstallIdProvider controllerIdProvider;
                            DataCollectionGate controllerDataGate;
                            FileStore controllerFileStore;
                            try {
                                // Both marker files live in the core file store, under the names
                                // "crash_marker" and "initialization_marker".
                                core.crashMarker = new MarkerFile(11, "crash_marker", coreFileStore);
                                core.initializationMarker = new MarkerFile(11, "initialization_marker", coreFileStore);
                                logFileStore = new FileStore(sessionId, coreFileStore, worker);
                                userMetadata = new MarkerFile(coreFileStore);
                                TrimStrategy[] strategies = {new SimpleProvider(10)};
                                ValueBox trimmer = new ValueBox(strategies);
                                TaggedAction nativeAction = core.nativeComponent;
                                nativeAction.getClass();
                                // The native crash component is attached through a callback once
                                // its deferred provider becomes available. This may happen after
                                // create has returned.
                                SimpleCallback nativeCallback = new SimpleCallback(7);
                                ((Deferred) nativeAction.payload).whenAvailable(nativeCallback);
                                coordinator = ComponentLookup.createCoordinator(core.context, core.idProvider, core.fileStore, appInfo, userMetadata, logFileStore, trimmer, controller, core.eventLogger, core.sessionSubscriber);
                                controllerContext = core.context;
                                controllerWorker = core.worker;
                                controllerIdProvider = core.idProvider;
                                controllerDataGate = core.dataCollectionGate;
                                controllerFileStore = core.fileStore;
                            } catch (Exception e1) {
                                break failed;
                            }
                            MarkerFile crashMarker;
                            ReportHolder coreReportHolder;
                            BreadcrumbSource breadcrumbs;
                            try {
                                crashMarker = core.crashMarker;
                                coreReportHolder = core.reportHolder;
                                breadcrumbs = core.breadcrumbSource;
                            } catch (Exception e1) {
                                break failed;
                            }
                            boolean markerExists;
                            CrashController crashController;
                            Thread.UncaughtExceptionHandler defaultHandler;
                            DownloadStore crashListener;
                            ReportHolder controllerReportHolder;
                            try {
                                SessionSubscriber sessionSubscriber = core.sessionSubscriber;
                                AnalyticsProxyView breadcrumbView = (AnalyticsProxyView) breadcrumbs;
                                core.controller = new CrashController(controllerContext, controllerWorker, controllerIdProvider, controllerDataGate, controllerFileStore, crashMarker, appInfo, logFileStore, userMetadata, coordinator, coreReportHolder, breadcrumbView, sessionSubscriber);
                                MarkerFile initMarker = core.initializationMarker;
                                FileStore markerStore = (FileStore) initMarker.fileStore;
                                markerStore.getClass();
                                File filesDir = (File) markerStore.filesDir;
                                String markerName = (String) initMarker.name;
                                // The initialization marker's existence is read before
                                // CoreTask(core, 1) is submitted and awaited. The check therefore
                                // reflects the files as they were before this task ran.
                                markerExists = new File(filesDir, markerName).exists();
                                Task markerTask = worker.submitTask(new CoreTask(core, 1));
                                awaitCheck: {
                                    Boolean flag;
                                    // A failed or interrupted wait is ignored, and the task's
                                    // Boolean result does not change the flow.
                                    try {
                                        flag = (Boolean) TaskUtil.await(markerTask);
                                    } catch (Exception e2) {
                                        break awaitCheck;
                                    }
                                    Boolean.TRUE.equals(flag);
                                }
                                crashController = core.controller;
                                defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                                crashController.getClass();
                                // The new session is opened on the controller's own worker, under
                                // the session ID computed above.
                                ControllerTask openSession = new ControllerTask(1, crashController, sessionId);
                                crashController.worker.submitTask(openSession);
                                crashListener = new DownloadStore(crashController, 14);
                                controllerReportHolder = crashController.reportHolder;
                            } catch (Exception e1) {
                                break failed;
                            }
                            skipSyncHandling: {
                                try {
                                    // The new handler is given the previous default handler, the
                                    // crash listener, the settings controller and the report
                                    // holder, then made the process default.
                                    Thread.setDefaultUncaughtExceptionHandler(crashController.uncaughtHandler = new UncaughtHandler(crashListener, controller,
                                            defaultHandler, controllerReportHolder));
                                    if (markerExists) {
                                        // A return value of 0 means the permission is granted.
                                        // With the permission and no connected or connecting
                                        // network, synchronous handling is skipped and the work is
                                        // left for the background. Without the permission, no
                                        // network check is made.
                                        if (coreContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE")
                                                == 0) {
                                            NetworkInfo activeNetworkInfo = ((ConnectivityManager) coreContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                                                    .getActiveNetworkInfo();
                                            if (activeNetworkInfo == null
                                                    || !activeNetworkInfo.isConnectedOrConnecting()) {
                                                break skipSyncHandling;
                                            }
                                        }
                                        Log.isLoggable("FirebaseCrashlytics", 3);
                                        // The crash handling runs on the core's executor, and the
                                        // caller waits up to 3 seconds. A timeout, interruption or
                                        // failure is swallowed, and the marker still counts as
                                        // handled synchronously.
                                        CoreRunnable crashHandling = new CoreRunnable(core, controller, 9, false);
                                        Future<?> future = core.executorService.submit(crashHandling);
                                        Log.isLoggable("FirebaseCrashlytics", 3);
                                        try {
                                            future.get(3L, TimeUnit.SECONDS);
                                        } catch (InterruptedException | ExecutionException | TimeoutException e1) {
                                            Exception cause = e1;
                                        }
                                        break handledSynchronously;
                                    }
                                } catch (Exception e1) {
                                    break failed;
                                }
                            }
                            Log.isLoggable("FirebaseCrashlytics", 3);
                            finishInBackground = true;
                            break resolved;
                        }
                        core.controller = null;
                    }
                    finishInBackground = false;
                }
                // StartupCallable runs on the startup executor and receives whether startup work
                // should still finish in the background. It is submitted after every outcome,
                // including a failed setup.
                Tasks.call(startupExecutor, new StartupCallable(finishInBackground, core, controller));
                // A successful setup returns a new SettingsValue(0) as the component instance.
                result = new SettingsValue(0);
                return result;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        Object target = this.target;
        switch (this.kind) {
            // The review request result decides the flow. On success the in-app review flow is
            // launched on this activity; on failure nothing happens. The branches for kinds 21, 22
            // and the default work the same way for their activities.
            case 9: {
                int classFlag = GIFViewActivity.defaultValue;
                GIFViewActivity gifViewActivity = (GIFViewActivity) target;
                gifViewActivity.getClass();
                if (task.isSuccessful()) {
                    ReviewInfo reviewTicket = (ReviewInfo) task.getResult();
                    gifViewActivity.reviewManager.launchReviewFlow(gifViewActivity, reviewTicket).addOnCompleteListener(new SimpleCallback(29));
                }
                return;
            }
            case 12: {
                int classFlag = GreetingAnimatedCardShareActivity.FLAG;
                GreetingAnimatedCardShareActivity greetingAnimatedCardShareActivity = (GreetingAnimatedCardShareActivity) target;
                greetingAnimatedCardShareActivity.getClass();
                if (task.isSuccessful()) {
                    ReviewInfo reviewTicket = (ReviewInfo) task.getResult();
                    greetingAnimatedCardShareActivity.reviewManager.launchReviewFlow(greetingAnimatedCardShareActivity, reviewTicket).addOnCompleteListener(new SimpleCallback(0));
                } else if (!greetingAnimatedCardShareActivity.isFinishing()) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(greetingAnimatedCardShareActivity);
                    dialogBuilder.setTitle(R.string.rate_app_title);
                    dialogBuilder.setMessage(R.string.rate_app_message);
                    // The positive button gets a listener bound to this activity. The negative and
                    // neutral buttons each get a separate DismissClickListener(1).
                    RateClickListener rateListener = new RateClickListener(greetingAnimatedCardShareActivity, 0);
                    dialogBuilder.setPositiveButton(R.string.rate_btn_pos, rateListener);
                    DismissClickListener negativeListener = new DismissClickListener(1);
                    dialogBuilder.setNegativeButton(R.string.rate_btn_neg, negativeListener);
                    DismissClickListener neutralListener = new DismissClickListener(1);
                    dialogBuilder.setNeutralButton(R.string.rate_btn_nut, neutralListener);
                    dialogBuilder.setOnKeyListener(new BackKeyListener(0));
                    dialogBuilder.create().show();
                }
                return;
            }
            case 21: {
                int classFlag = MyCreationDetailsActivity.INITIAL_VALUE;
                MyCreationDetailsActivity myCreationDetailsActivity = (MyCreationDetailsActivity) target;
                myCreationDetailsActivity.getClass();
                if (task.isSuccessful()) {
                    ReviewInfo reviewTicket = (ReviewInfo) task.getResult();
                    myCreationDetailsActivity.reviewManager.launchReviewFlow(myCreationDetailsActivity, reviewTicket).addOnCompleteListener(new SimpleCallback(3));
                }
                return;
            }
            case 22: {
                int classFlag = MyCreationDetailsVideoActivity.INITIAL_VALUE;
                MyCreationDetailsVideoActivity myCreationDetailsVideoActivity = (MyCreationDetailsVideoActivity) target;
                myCreationDetailsVideoActivity.getClass();
                if (task.isSuccessful()) {
                    ReviewInfo reviewTicket = (ReviewInfo) task.getResult();
                    myCreationDetailsVideoActivity.reviewManager.launchReviewFlow(myCreationDetailsVideoActivity, reviewTicket).addOnCompleteListener(new SimpleCallback(4));
                }
                return;
            }
            default: {
                int classFlag = MyNameGIFActivity.INITIAL_VALUE;
                MyNameGIFActivity myNameGIFActivity = (MyNameGIFActivity) target;
                myNameGIFActivity.getClass();
                if (task.isSuccessful()) {
                    ReviewInfo reviewTicket = (ReviewInfo) task.getResult();
                    myNameGIFActivity.reviewManager.launchReviewFlow(myNameGIFActivity, reviewTicket).addOnCompleteListener(new SimpleCallback(5));
                }
                return;
            }
        }
    }

    /**
     * A tapped row. Kind 28 is a song of SongListDownloadActivity (target: the CallbackRouter that
     * filled the list): a song already in Birthday_Song plays after the interstitial; otherwise
     * its download is counted and it is downloaded, then played. Kind 29 is an audio file of
     * SongPhoneStorageActivity: it opens the trim dialog for that file.
     */
    @Override
    public void onRowClick(int position) {
        switch (this.kind) {
            case 28: {
                CallbackRouter router = (CallbackRouter) this.target;
                SongListDownloadActivity activity = (SongListDownloadActivity) router.target;
                // position indexes activity.songs, the list the adapter shows, so it must stay in
                // step with the displayed rows.
                BirthdaySongDataModel song = (BirthdaySongDataModel) activity.songs.get(position);
                // The player shows the name without ".mp3" as the song title.
                activity.audioTitle = song.getTitle() + ".mp3";
                // Downloaded songs are kept under filesDir/Birthday_Song. For example, the title
                // "Anna" maps to Birthday_Song/Anna.mp3.
                File file = new File(new File(activity.getFilesDir(), "Birthday_Song"), activity.audioTitle);
                if (file.exists()) {
                    // The interstitial is shown first, and the MultiTaskHandler holding the router
                    // and file continues to playback afterwards.
                    AdManager.getInstance().showInterstitial(activity, new MultiTaskHandler(9, router, file));
                    return;
                }
                // The song's ID is passed to requestSongDownload, then the song's URL is
                // downloaded by MediaDownloadTask. The method returns before the download
                // finishes.
                activity.requestSongDownload(song.getId());
                new MediaDownloadTask(activity, 1).execute((Object[]) new String[]{song.getBirthdaySong()});
                return;
            }
            default: {
                final SongPhoneStorageActivity activity = (SongPhoneStorageActivity) this.target;
                AudioModel audio = (AudioModel) activity.audioList.get(position);
                // The previous player is released and the handler's queued callbacks are cleared
                // before a new player is created. Otherwise two players could hold audio, and old
                // callbacks could act on the new one.
                if (activity.mediaPlayer != null) {
                    activity.mediaPlayer.release();
                }
                activity.mainHandler.removeCallbacksAndMessages(null);
                activity.mediaPlayer = MediaPlayer.create(activity, audio.getaudioUri());
                // MediaPlayer.create returns null when the Uri cannot be prepared. In that case an
                // error toast appears and the trim dialog is not opened.
                if (activity.mediaPlayer == null) {
                    ToastUtil.errorToast(activity, activity.getString(R.string.some_error)).show();
                    return;
                }
                // The whole file is chosen at first; the range bar narrows it, in milliseconds.
                int duration = activity.mediaPlayer.getDuration();
                activity.startOffset = 0;
                activity.endOffset = duration;
                activity.musicTitleText.setText(audio.getaudioTitle());
                activity.durationText.setText(SongPhoneStorageActivity.formatDuration(duration));
                activity.playPauseButton.setImageResource(android.R.drawable.ic_media_play);
                activity.rangeSeekBar.setRange(0, duration);
                // Range values are cut to whole milliseconds. For example, left 10000.7 and right
                // 40000 give offsets 10000 and 40000, and the shown length is
                // formatDuration(30000).
                activity.rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                    @Override
                    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                        activity.startOffset = (int) leftValue;
                        activity.endOffset = (int) rightValue;
                        activity.durationText.setText(SongPhoneStorageActivity.formatDuration(activity.endOffset - activity.startOffset));
                    }

                    @Override
                    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {}

                    @Override
                    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {}
                });
                // Cancel pauses rather than releases the player, and the next row tap releases it.
                // Cleared callbacks stop any queued work after the dialog closes.
                activity.cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.mainHandler.removeCallbacksAndMessages(null);
                        if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                            activity.mediaPlayer.pause();
                        }
                        activity.cutDialog.dismiss();
                    }
                });
                // The select card acts on this audio item. The chosen range is read from the
                // activity's startOffset and endOffset fields set above.
                activity.selectCard.setOnClickListener(new AudioCutSelectListener(activity, audio));
                activity.cutDialog.show();
                return;
            }
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError consentResult) {
        ((SplashCheckCallbacks) this.target).onConsentUpdated(consentResult);
    }

    /**
     * Marks the reward as earned by setting MyApplication.minVersion to 2, which lets run kind 5
     * dismiss its dialog. Then any pending show listener runs once and is cleared, so a later
     * reward does not run it again.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        RewardedInterstitialLoadHandler adLoadCallback = (RewardedInterstitialLoadHandler) this.target;
        adLoadCallback.getClass();
        MyApplication.minVersion = 2;
        AdManager adManager = adLoadCallback.manager;
        AdShowCallback adShowCallback = adManager.listener;
        if (adShowCallback != null) {
            adShowCallback.run();
            adManager.listener = null;
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        switch (this.kind) {
            // Turns the registration response bundle into a token. A null bundle is reported as
            // SERVICE_NOT_AVAILABLE, and getResult rethrows an IOException from the task
            // unchanged.
            case 10: {
                ((ComponentLookup) this.target).getClass();
                Bundle result = ((Task<Bundle>) task).getResult(IOException.class);
                if (result == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // "registration_id" is used first, then "unregistered". With neither present, an
                // "error" of "RST" becomes INSTANCE_ID_RESET, any other error text is thrown as it
                // is, and no error at all gives SERVICE_NOT_AVAILABLE.
                String string = result.getString("registration_id");
                if (string == null) {
                    string = result.getString("unregistered");
                    if (string == null) {
                        String error = result.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        result.toString();
                        new Throwable();
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return string;
            }
            // After a report send, a successful task deletes its report file and returns true. A
            // failed delete does not change that result. A failed task keeps the file and returns
            // false.
            default: {
                ((ComponentLookup) this.target).getClass();
                boolean reportSent;
                if (task.isSuccessful()) {
                    FileResult fileResult = (FileResult) task.getResult();
                    String sessionId = fileResult.sessionId;
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    File file = fileResult.reportFile;
                    boolean delete = file.delete();
                    file.getPath();
                    if (delete) {
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    }
                    reportSent = true;
                } else {
                    task.getException();
                    reportSent = false;
                }
                return reportSent;
            }
        }
    }
}
