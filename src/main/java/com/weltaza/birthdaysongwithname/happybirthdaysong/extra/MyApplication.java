/*
 * Application class that holds app-wide static helpers and runs startup setup. onCreate empties
 * eight content tables through DatabaseHelper, creates StartupSingleton, initializes PRDownloader
 * with defaults, then publishes itself as instance and creates the AppOpenAdManager; getInstance
 * returns null until that point. The static helpers choose storage folders, check for a validated
 * network and list browsers that support Custom Tabs. addToRequestQueue creates one Volley queue
 * for the process the first time it is called.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.extra;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppOpenAdManager;
import unnamed.DatabaseHelper;
import unnamed.StartupSingleton;

public class MyApplication extends Application {
    /**
     * Shared Glide options that turn off disk caching.
     */
    public static final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
    public static boolean debugMode = false;
    public static MyApplication instance = null;
    public static int launchCount = 0;


    public static boolean enabled = true;
    public static int maxRetries = 3;
    public static int retryDelay = 3;
    public static String keyValue = "YOUR_KEY";
    public static int minVersion = 1;

    static {
        // Loads the native library behind the three native methods below; if it is missing, class
        // initialization fails.
        System.loadLibrary("happyBirthdaySong");
    }

    public static native String getKey1();

    public static native String getKey2();

    public static native String getMainApi();

    public static String storagePathCache = "";
    public static String audioPathCache = "";
    public static String imagePathCache = "";

    /**
     * Picks an external Happy_Birthday_Song folder, calls mkdirs on it and returns its path even
     * if creating it failed. Above Android 10 the folder goes under public Pictures when that
     * exists, otherwise under Downloads. On Android 10 and below the storage root is tried first,
     * and Pictures or Downloads is used only when the folder cannot be made there.
     */
    public static String getSongDirectory() {
        File file;
        String str;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            String tempPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
            File tempFile = new File(tempPath);
            if (tempFile.exists()) {

                str = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES) + File.separator + "Happy_Birthday_Song";
                file = new File(str);


            } else {

                str = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS) + File.separator + "Happy_Birthday_Song";
                file = new File(str);


            }


        } else {


            str = Environment.getExternalStorageDirectory()
                    + File.separator + "Happy_Birthday_Song";
            file = new File(str);
            // A folder that already exists is returned with no further checks.
            if (file.exists()) {
                return str;
            }
            file.mkdirs();
            if (file.exists()) {
                return str;
            }
            String tempPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
            File tempFile = new File(tempPath);
            if (tempFile.exists()) {
                str = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES) + File.separator + "Happy_Birthday_Song";
                file = new File(str);
            } else {
                str = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS) + File.separator + "Happy_Birthday_Song";
                file = new File(str);
            }

        }
        file.mkdirs();
        return str;
    }

    /**
     * Returns true only when the active network reports the VALIDATED capability. With no active
     * network the capabilities are null, which gives false, and any exception is logged and also
     * gives false.
     */
    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        try {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(
                    connectivityManager.getActiveNetwork());
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                connected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }

    // Browsers that also support Custom Tabs.
    public static ArrayList getBrowsers(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Finds every activity that can view a bare http URI, then keeps those whose package also
        // resolves the Custom Tabs service action; the list holds ResolveInfo entries.
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(new Intent().setAction("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.fromParts("http", "", null)), 0);
        ArrayList arrayList = new ArrayList();
        for (ResolveInfo next : queryIntentActivities) {
            Intent intent = new Intent();
            intent.setAction("android.support.customtabs.action.CustomTabsService");
            intent.setPackage(next.activityInfo.packageName);
            if (!(packageManager.resolveService(intent, 0) == null)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Audio goes in app-private internal storage, which needs no storage permission; the folder is
     * created the first time this runs.
     */
    public static String getAudioDirectory(Activity activity) {
        File file = new File(activity.getFilesDir().getAbsolutePath(), "audio");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public DatabaseHelper dbHelper;
    public RequestQueue requestQueue;

    public static synchronized MyApplication getInstance() {
        MyApplication myApplication;
        synchronized (MyApplication.class) {
            myApplication = instance;
        }
        return myApplication;
    }

    /**
     * The queue is created on first use with the application context, so it is not tied to any
     * activity, and later calls reuse it.
     */
    public final void addToRequestQueue(Request<?> request) {
        TextUtils.isEmpty("json_obj_req");
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        this.requestQueue.add(request);
    }

    public final void openDeveloperPage() {
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // NEW_TASK is needed because the activity is started from an Application context.
            // Failures, such as no app able to handle the link, are only logged.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AppOpenAdManager appOpenManager = null;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Clear the cached tables on every start.
        this.dbHelper = new DatabaseHelper(this);
        // Every delete goes through the static DatabaseHelper.database field rather than the
        // dbHelper instance, and open is called before each one.
        dbHelper.open();
        DatabaseHelper.database.execSQL("delete from category");
        dbHelper.open();
        DatabaseHelper.database.execSQL("delete from gifCategory");
        dbHelper.open();
        DatabaseHelper.database.execSQL("delete from gif");
        dbHelper.open();
        DatabaseHelper.database.execSQL("delete from storyFrame");
        dbHelper.open();
        DatabaseHelper.database.execSQL("delete from animatedCategory");
        dbHelper.open();
        DatabaseHelper.database.execSQL("delete from animatedFrame");
        dbHelper.open();
        DatabaseHelper.database.execSQL("delete from categoryAudio");
        dbHelper.open();
        DatabaseHelper.database.execSQL("delete from audio");

        Context applicationContext = getApplicationContext();
        // Under the class lock, any earlier StartupSingleton is replaced by one holding the
        // application context and an empty map.
        synchronized (StartupSingleton.class) {
            StartupSingleton.instance = new StartupSingleton(applicationContext, new HashMap());
        }

        // This uses the default downloader config, so its database is off and no cleanup task is
        // queued.
        PRDownloader.initialize(getApplicationContext());

        // instance is set only after the tables, the startup singleton and the downloader are
        // ready, so getInstance calls made during that setup return null.
        instance = this;
        appOpenManager = new AppOpenAdManager(this);
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex has to be installed here, before onCreate, so classes in secondary dex files
        // can load; on runtimes with native multidex it has no effect.
        MultiDex.install(this);
    }

}
