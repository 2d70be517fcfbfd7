package unnamed;

import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Error;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Response;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Status;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Runs one download of a PRDownloader request (DownloadRequest) on a download thread. The bytes go to
 * dirPath/fileName.temp, which is renamed to dirPath/fileName when the body has been read. A run
 * after a pause asks for the rest with a Range header and appends when the server answers 206;
 * any other 2xx answer starts the file again from byte 0.
 */
public class DownloadRunnable implements Runnable {

    private static final int MAX_REDIRECTS = 10;
    private static final long SYNC_INTERVAL_NANOS = 2_000_000_000L;
    private static final long SYNC_MIN_BYTES = 65_536L;

    private final DownloadRequest request;

    public DownloadRunnable(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        // One run of a request at a time. A run that finds the request paused only reports the
        // pause; one that finds it completed, failed or cancelled does nothing.
        synchronized (request) {
            Status status = request.status;
            if (status == Status.PAUSED) {
                request.deliverPauseEvent();
                return;
            }
            if (status != Status.QUEUED) {
                return;
            }
            request.status = Status.RUNNING;
            Response response = download();
            status = request.status;
            if (status == Status.CANCELLED) {
                // onCancel has been posted by the cancel itself.
                return;
            }
            if (response.isSuccessful()) {
                request.deliverSuccess();
            } else if (response.isPaused() || status == Status.PAUSED) {
                // When a resume came in meanwhile, the next run goes on and no pause is reported.
                if (status == Status.PAUSED) {
                    request.deliverPauseEvent();
                }
            } else if (response.getError() != null) {
                request.deliverError(response.getError());
            } else {
                request.deliverError(new Error());
            }
        }
    }

    private Response download() {
        Response response = new Response();
        DownloadDao db = ComponentHolder.INSTANCE.getDbHelper();
        int id = request.downloadId;
        File file = new File(request.getTempPath());
        HttpClient client = null;
        RandomAccessFile out = null;
        boolean resumable = false;
        try {
            // A saved row gives the resume point after a restart; without one, the point kept in
            // memory from a pause is used. Either is dropped if the partial file is shorter.
            DownloadModel model = db.queryDownload(id);
            if (model != null) {
                request.downloadedBytes = model.downloadedBytes;
                request.totalBytes = model.totalBytes;
            }
            if (request.downloadedBytes > file.length()) {
                if (model != null) {
                    db.remove(id);
                    model = null;
                }
                request.downloadedBytes = 0;
                request.totalBytes = 0;
            }

            client = open();
            if (stopped(response)) {
                return response;
            }
            int code = client.getResponseCode();
            String eTag = client.getResponseHeader("ETag");
            boolean eTagChanged = eTag != null && model != null && model.eTag != null && !model.eTag.equals(eTag);
            if (code == 416 || eTagChanged) {
                // The saved part does not fit the file on the server any more: start again.
                if (model != null) {
                    db.remove(id);
                    model = null;
                }
                request.downloadedBytes = 0;
                request.totalBytes = 0;
                client.close();
                client = open();
                code = client.getResponseCode();
                eTag = client.getResponseHeader("ETag");
            }

            if (code < 200 || code >= 300) {
                Error error = new Error();
                error.setServerError(true);
                error.setResponseCode(code);
                error.setServerErrorMessage(readText(client.getErrorStream()));
                response.setError(error);
                return response;
            }

            resumable = code == 206;
            if (!resumable) {
                // The whole file comes again.
                request.downloadedBytes = 0;
                if (model != null) {
                    db.remove(id);
                    model = null;
                }
            }
            if (request.downloadedBytes == 0) {
                request.totalBytes = client.getContentLength();
            }
            if (resumable && model == null) {
                model = new DownloadModel();
                model.id = id;
                model.url = request.url;
                model.eTag = eTag;
                model.dirPath = request.dirPath;
                model.fileName = request.fileName;
                model.totalBytes = request.totalBytes;
                model.downloadedBytes = request.downloadedBytes;
                model.lastModifiedAt = System.currentTimeMillis();
                db.insertDownloadInfo(model);
            }
            if (stopped(response)) {
                return response;
            }

            request.deliverStartEvent();
            InputStream in = client.getInputStream();
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            out = new RandomAccessFile(file, "rw");
            // Bytes past the resume point (or all of them on a fresh start) are dropped.
            out.setLength(request.downloadedBytes);
            out.seek(request.downloadedBytes);

            byte[] buffer = new byte[8192];
            long lastSyncTime = System.nanoTime();
            long lastSyncBytes = request.downloadedBytes;
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                request.downloadedBytes += count;
                if (request.hasProgressListener()) {
                    request.deliverProgress(request.downloadedBytes, request.totalBytes);
                }
                if (resumable && System.nanoTime() - lastSyncTime > SYNC_INTERVAL_NANOS
                        && request.downloadedBytes - lastSyncBytes > SYNC_MIN_BYTES) {
                    sync(out, db);
                    lastSyncTime = System.nanoTime();
                    lastSyncBytes = request.downloadedBytes;
                }
                if (stopped(response)) {
                    if (response.isPaused() && resumable) {
                        sync(out, db);
                    }
                    return response;
                }
            }

            out.close();
            out = null;
            File target = new File(request.getFilePath());
            if (target.exists()) {
                target.delete();
            }
            if (!file.renameTo(target)) {
                throw new IOException("Rename of " + file + " failed");
            }
            db.remove(id);
            response.setSuccessful(true);
        } catch (IOException | RuntimeException e) {
            Error error = new Error();
            error.setConnectionError(true);
            error.setConnectionException(e);
            response.setError(error);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            if (client != null) {
                client.close();
            }
            if (request.status == Status.CANCELLED) {
                // The partial file may have been made after the cancel's own clean-up ran.
                file.delete();
                db.remove(id);
            } else if (response.getError() != null && !resumable) {
                // Nothing of it can be resumed.
                file.delete();
            }
        }
        return response;
    }

    /** Connects and follows up to MAX_REDIRECTS redirects, moving request.url to the target. */
    private HttpClient open() throws IOException {
        HttpClient client = ComponentHolder.INSTANCE.newHttpClient();
        client.connect(request);
        for (int i = 0; i < MAX_REDIRECTS; i++) {
            int code = client.getResponseCode();
            if (code != 300 && code != 301 && code != 302 && code != 303 && code != 307 && code != 308) {
                break;
            }
            String location = client.getResponseHeader("Location");
            if (location == null) {
                break;
            }
            request.url = new URL(new URL(request.url), location).toString();
            client.close();
            client = ComponentHolder.INSTANCE.newHttpClient();
            client.connect(request);
        }
        return client;
    }

    /** True (and the response marked) when the request has been cancelled or paused. */
    private boolean stopped(Response response) {
        Status status = request.status;
        if (status == Status.CANCELLED) {
            response.setCancelled(true);
            return true;
        }
        if (status == Status.PAUSED) {
            response.setPaused(true);
            return true;
        }
        return false;
    }

    /** Flushes the partial file to disk, then saves the resume point. */
    private void sync(RandomAccessFile out, DownloadDao db) throws IOException {
        out.getFD().sync();
        db.updateProgress(request.downloadId, request.downloadedBytes, System.currentTimeMillis());
    }

    private static String readText(InputStream in) {
        if (in == null) {
            return null;
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
