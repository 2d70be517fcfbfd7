/*
 * Static entry point to the download library. initialize copies timeouts, user agent, HTTP client
 * and a database-backed or no-op store into the shared ComponentHolder, then creates the request
 * queue singleton. The id-based calls look a request up in the queue's currentRequests map and act
 * on it: getStatus reads its status, pause sets PAUSED, resume sets QUEUED and resubmits it, and
 * the cancel variants pass requests to the queue. download itself only fills a builder and queues
 * nothing.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.downloader;

import android.content.Context;

import java.util.Map;

import unnamed.CleanupRunnable;
import unnamed.ComponentHolder;
import unnamed.DownloadRequest;
import unnamed.DownloadRequestBuilder;
import unnamed.DownloadRequestQueue;
import unnamed.DownloadRunnable;
import unnamed.DownloaderCore;
import unnamed.NoOpDownloadDao;
import unnamed.SqliteDownloadDao;

public class PRDownloader {

    // Private constructors to avoid object creation from outside.
    private PRDownloader() {

    }

    /**
     * The builder starts at MEDIUM priority, so callers can change priority or other fields before
     * the request is built.
     */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        DownloadRequestBuilder builder = new DownloadRequestBuilder();
        builder.priority = Priority.MEDIUM;
        builder.url = url;
        builder.dirPath = dirPath;
        builder.fileName = fileName;
        return builder;
    }

    /**
     * Call this method to initialize PRDownloader with the default configuration.
     *
     * @param context {@link Application Context} to initialize the library.
     */
    public static void initialize(Context context) {
        // The default config means 20 second read and connect timeouts, the fixed user agent, a
        // DefaultHttpClient and the database turned off.
        initialize(context, PRDownloaderConfig.newBuilder().build());
    }

    /**
     * Call this method to initialize PRDownloader with the given configuration.
     *
     * @param context {@link Application Context} to initialize the library.
     * @param config  config to initialize with given configuration.
     */
    public static void initialize(Context context, PRDownloaderConfig config) {
        ComponentHolder.INSTANCE.readTimeout = config.getReadTimeout();
        ComponentHolder.INSTANCE.connectTimeout = config.getConnectTimeout();
        ComponentHolder.INSTANCE.userAgent = config.getUserAgent();
        ComponentHolder.INSTANCE.httpClient = config.getHttpClient();
        // The store follows the config flag; with the default config the flag is false, so the
        // no-op store is used and the cleanup below is skipped.
        ComponentHolder.INSTANCE.dbHelper = config.isDatabaseEnabled() ? new SqliteDownloadDao(context) : new NoOpDownloadDao();
        if (config.isDatabaseEnabled()) {
            // The cleanup is queued on the background executor, so initialize returns without
            // waiting for it.
            cleanUp(30);
        }
        // Called only so the queue singleton exists before any download is added.
        DownloadRequestQueue.getInstance();
    }

    public static Status getStatus(int downloadId) {
        DownloadRequest request = DownloadRequestQueue.getInstance().currentRequests.get(downloadId);
        // Ids missing from the map report UNKNOWN instead of null.
        return request != null ? request.status : Status.UNKNOWN;
    }

    public static void pause(int downloadId) {
        DownloadRequest request = DownloadRequestQueue.getInstance().currentRequests.get(downloadId);
        if (request != null) {
            // Only the status field changes here; the request's future is left as it is.
            request.status = Status.PAUSED;
        }
    }

    public static void resume(int downloadId) {
        DownloadRequest request = DownloadRequestQueue.getInstance().currentRequests.get(downloadId);
        if (request != null) {
            request.status = Status.QUEUED;
            // The new future replaces the old one on the request; an unknown id is ignored.
            request.future = DownloaderCore.getInstance().executors.downloadExecutor.submit(new DownloadRunnable(request));
        }
    }

    public static void cancel(int downloadId) {
        DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
        // An unknown id hands null to the queue's cancel.
        queue.cancel(queue.currentRequests.get(downloadId));
    }

    public static void cancel(Object tag) {
        DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
        for (Map.Entry<Integer, DownloadRequest> entry : queue.currentRequests.entrySet()) {
            DownloadRequest request = entry.getValue();
            Object requestTag = request.tag;
            // String tags are compared by content. Any other tag type relies on its own equals; a
            // download without a tag never matches.
            if (requestTag != null && requestTag.equals(tag)) {
                queue.cancel(request);
            }
        }
    }

    public static void cancelAll() {
        DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
        for (Map.Entry<Integer, DownloadRequest> entry : queue.currentRequests.entrySet()) {
            // Each request in the map at the time of the loop goes to the queue's cancel.
            queue.cancel(entry.getValue());
        }
    }

    public static void cleanUp(int days) {
        // days goes to CleanupRunnable unchanged, and the task runs asynchronously.
        DownloaderCore.getInstance().executors.backgroundExecutor.execute(new CleanupRunnable(days));
    }

    public static void shutDown() {
        // Only the static core reference is dropped; requests in the request queue are not
        // cancelled here.
        if (DownloaderCore.instance != null) {
            DownloaderCore.instance = null;
        }
    }
}
