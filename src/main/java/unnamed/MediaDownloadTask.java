/*
 * Downloads one URL to a file on a background thread for one of three screens, chosen by the mode
 * passed to the constructor: 0 saves a GIF for GIFViewActivity, 1 saves a song for
 * SongListDownloadActivity, and any other value saves a song for Song_Download_Activity.
 * onPreExecute shows that screen's progress UI. doInBackground streams the response to disk and
 * publishes percentages, which onProgressUpdate writes into a percent label. onPostExecute checks
 * the result and the file, then shows an ad, starts a share or reports an error. The target field
 * carries state between these steps: the percent TextView in the song modes, and the GIF file in
 * mode 0.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.GIFViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.SongListDownloadActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.Song_Download_Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A raw AsyncTask. The params are String URLs, of which only the first is read. Progress values
 * are Integer percentages. The result is a String or null, and what it means depends on the mode.
 */
public final class MediaDownloadTask
        extends AsyncTask {
    /**
     * Every callback switches on this value. default is listed first, but cases match by value, so
     * 0 and 1 still reach their own cases.
     */
    public final int mode;
    /**
     * In modes other than 0 this holds a TextView, set in onPreExecute and read in
     * onProgressUpdate. In mode 0 it holds the destination File, set in doInBackground and read in
     * onPostExecute. Each read casts it, so its type must stay tied to the mode.
     */
    public Object target;
    /**
     * Each callback casts this to the screen class for the mode, so passing a mismatched activity
     * throws ClassCastException when that callback runs.
     */
    public final BaseMainActivity activity;

    public MediaDownloadTask(BaseMainActivity baseMainActivity, int n) {
        this.mode = n;
        this.activity = baseMainActivity;
    }

    @Override
    public final Object doInBackground(Object[] objectArray) {
        // Only urls[0] is read, and always inside a try, so an empty array ends as the mode's
        // failure result rather than an uncaught exception.
        String[] urls = (String[]) objectArray;
        switch (this.mode) {
            // Any mode other than 0 and 1. Results are "1" on success, "-1" on any exception, a
            // "Server returned HTTP ..." message on a non-200 reply, and null when cancelled
            // mid-read. Only "1" counts as success in onPostExecute.
            default: {
                Song_Download_Activity song_Download_Activity = (Song_Download_Activity) this.activity;
                HttpURLConnection httpURLConnection = null;
                InputStream input = null;
                FileOutputStream output = null;
                try {
                    URL uRL = new URL(urls[0]);
                    uRL.getPath();
                    httpURLConnection = (HttpURLConnection) uRL.openConnection();
                    // Asking for an uncompressed body keeps getContentLength equal to the number
                    // of bytes actually read, so the percentage can reach 100. With transparent
                    // gzip the length would count compressed bytes.
                    httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
                    httpURLConnection.connect();
                    // No file is written on this path. Because the result is not "1",
                    // onPostExecute still deletes any existing file with this name.
                    if (httpURLConnection.getResponseCode() != 200) {
                        return "Server returned HTTP " + httpURLConnection.getResponseCode() + " "
                                + httpURLConnection.getResponseMessage();
                    }
                    // The folder is in app-private internal storage. onPostExecute rebuilds the
                    // same path from the same activity fields to find the file.
                    File folder = new File(song_Download_Activity.getFilesDir().getAbsolutePath(), "Birthday_Song");
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    // This is -1 when the server sends no length. Progress is then never
                    // published, and the label keeps its initial text.
                    int n = httpURLConnection.getContentLength();
                    // The activity's query becomes the file name. A query such as "../x" would
                    // resolve outside Birthday_Song, and the check below rejects it before
                    // anything is written.
                    File file = new File(folder.getAbsolutePath() + File.separator + song_Download_Activity.query + ".mp3");
                    if (!isInFolder(folder, file)) {
                        throw new IOException("Invalid file name");
                    }
                    // FileOutputStream below creates or truncates the file either way, so an
                    // earlier download with the same name is overwritten.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    input = httpURLConnection.getInputStream();
                    output = new FileOutputStream(file);
                    // Reads 4 KB at a time and checks cancellation after each read, so a cancel
                    // takes effect within one buffer.
                    byte[] buffer = new byte[4096];
                    long l = 0L;
                    while (true) {
                        int n2 = input.read(buffer);
                        if (n2 == -1) {
                            break;
                        }
                        if (isCancelled()) {
                            input.close();
                            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so
                            // this null never reaches the success check.
                            return null;
                        }
                        l += (long) n2;
                        if (n > 0) {
                            // Long arithmetic keeps 100 times the byte count from overflowing.
                            // With 30,000,000 of 40,000,000 bytes read, 100L * l is 3,000,000,000,
                            // which is beyond int range, and the division gives 75.
                            this.publishProgress(new Integer[]{(int) (100L * l / n)});
                        }
                        output.write(buffer, 0, n2);
                    }
                    return "1";
                }
                catch (Exception exception) {
                    // Every failure collapses to "-1": a malformed URL, a missing urls[0], a
                    // rejected file name or an I/O error.
                    return "-1";
                }
                finally {
                    // This cleanup runs on every return path, including the early returns for a
                    // bad status and for cancellation. A failed close is only logged and does not
                    // change the returned result.
                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    }
                    catch (IOException iOException) {
                        iOException.printStackTrace();
                    }
                    // Runs even if closing the streams threw, because the IOException is caught
                    // just above.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
            // Uses the same streaming loop as the default mode, but with a different result
            // convention. null means success, any exception returns its toString text, and a
            // non-200 reply returns the server message.
            case 1: {
                SongListDownloadActivity songListDownloadActivity = (SongListDownloadActivity) this.activity;
                HttpURLConnection httpURLConnection = null;
                InputStream input = null;
                FileOutputStream output = null;
                try {
                    URL uRL = new URL(urls[0]);
                    uRL.getPath();
                    httpURLConnection = (HttpURLConnection) uRL.openConnection();
                    httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
                    httpURLConnection.connect();
                    if (httpURLConnection.getResponseCode() != 200) {
                        return "Server returned HTTP " + httpURLConnection.getResponseCode() + " "
                                + httpURLConnection.getResponseMessage();
                    }
                    int n = httpURLConnection.getContentLength();
                    File folder = new File(songListDownloadActivity.getFilesDir().getAbsolutePath(), "Birthday_Song");
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    // audioTitle is used as the whole file name, with no extension added here.
                    // Names that resolve outside the folder are rejected before any write.
                    File file = new File(folder.getAbsolutePath(), songListDownloadActivity.audioTitle);
                    if (!isInFolder(folder, file)) {
                        throw new IOException("Invalid file name");
                    }
                    // There is no createNewFile step here, because FileOutputStream creates the
                    // file if it is absent.
                    input = httpURLConnection.getInputStream();
                    output = new FileOutputStream(file);
                    byte[] buffer = new byte[4096];
                    long l = 0L;
                    while (true) {
                        int n2 = input.read(buffer);
                        if (n2 == -1) {
                            break;
                        }
                        if (isCancelled()) {
                            input.close();
                            break;
                        }
                        l += (long) n2;
                        if (n > 0) {
                            this.publishProgress(new Integer[]{(int) (100L * l / n)});
                        }
                        output.write(buffer, 0, n2);
                    }
                    return null;
                }
                catch (Exception exception) {
                    // onPostExecute receives this exception text, and in this mode any non-null
                    // result means failure.
                    return exception.toString();
                }
                finally {
                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    }
                    catch (IOException iOException) {
                        iOException.printStackTrace();
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
            // GIF download. The file goes into MyApplication.getSongDirectory() under a name built
            // from the current time in milliseconds, so successive downloads get distinct names.
            // Results follow the default mode: "1", "-1", a server message, or null on cancel.
            case 0: {
                HttpURLConnection httpURLConnection = null;
                InputStream input = null;
                FileOutputStream output = null;
                try {
                    httpURLConnection = (HttpURLConnection) new URL(urls[0]).openConnection();
                    httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
                    httpURLConnection.connect();
                    if (httpURLConnection.getResponseCode() != 200) {
                        return "Server returned HTTP " + httpURLConnection.getResponseCode() + " "
                                + httpURLConnection.getResponseMessage();
                    }
                    int n = httpURLConnection.getContentLength();
                    // The directory is not created here. If it is missing, opening the stream
                    // throws and the result is "-1".
                    String folderPath = MyApplication.getSongDirectory();
                    long currentTimeMillis = System.currentTimeMillis();
                    // target is assigned before the stream opens. If opening or writing then
                    // fails, onPostExecute takes the failure branch and deletes whatever exists at
                    // this path.
                    this.target = new File(folderPath + "/" + currentTimeMillis + ".gif");
                    input = httpURLConnection.getInputStream();
                    output = new FileOutputStream((File) this.target);
                    byte[] buffer = new byte[4096];
                    long l = 0L;
                    while (true) {
                        int n2 = input.read(buffer);
                        if (n2 == -1) {
                            break;
                        }
                        if (isCancelled()) {
                            input.close();
                            return null;
                        }
                        l += (long) n2;
                        if (n > 0) {
                            this.publishProgress(new Integer[]{(int) (100L * l / n)});
                        }
                        output.write(buffer, 0, n2);
                    }
                    return "1";
                }
                catch (Exception exception) {
                    return "-1";
                }
                finally {
                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    }
                    catch (IOException iOException) {
                        iOException.printStackTrace();
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        // Success needs both the mode's success result ("1", or null in mode 1) and the expected
        // file on disk. A file left by a failed download is removed, so it is not taken for a
        // saved song later.
        switch (this.mode) {
            default: {
                // The dialog is only touched while the activity is not finishing. It is the one
                // that onPreExecute stored in downloadHelper.
                Song_Download_Activity song_Download_Activity = (Song_Download_Activity) this.activity;
                if (!song_Download_Activity.isFinishing()) {
                    Dialog dialog = song_Download_Activity.downloadHelper;
                    if (dialog != null && dialog.isShowing()) {
                        song_Download_Activity.downloadHelper.dismiss();
                    }
                }
                // Rebuilds the path doInBackground wrote to from the same query, so query must not
                // change while the download runs.
                File folder = new File(song_Download_Activity.getFilesDir().getAbsolutePath(), "Birthday_Song");
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File file = new File(folder.getAbsolutePath(), song_Download_Activity.query + ".mp3");
                // A 404 reply, for example, returns "Server returned HTTP 404 ...", which fails
                // the "1" test and falls through to the delete below.
                if (isInFolder(folder, file) && file.exists() && "1".equals(object)) {
                    // On success the flow continues through the interstitial call. It is given a
                    // MultiTaskHandler built with code 12, this task and the saved file, and no
                    // toast is shown here.
                    AdManager.getInstance().showInterstitial(song_Download_Activity, new MultiTaskHandler(12, this, file));
                    return;
                }
                // The folder check also guards the delete, so a query resolving outside
                // Birthday_Song never deletes a file there.
                if (isInFolder(folder, file)) {
                    file.delete();
                }
                // Every failure in this mode shows the your_name_not_found message, including
                // network errors and server replies.
                ToastUtil.errorToast(song_Download_Activity.getApplicationContext(), song_Download_Activity.getResources().getString(R.string.your_name_not_found)).show();
                return;
            }
            case 1: {
                SongListDownloadActivity songListDownloadActivity = (SongListDownloadActivity) this.activity;
                if (!songListDownloadActivity.isFinishing()) {
                    Dialog dialog = songListDownloadActivity.downloadHelper;
                    if (dialog != null && dialog.isShowing()) {
                        songListDownloadActivity.downloadHelper.dismiss();
                    }
                }
                File folder = new File(songListDownloadActivity.getFilesDir().getAbsolutePath(), "Birthday_Song");
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                // Same path as doInBackground used, built from audioTitle, which must stay
                // unchanged during the download.
                File file = new File(folder.getAbsolutePath(), songListDownloadActivity.audioTitle);
                // Sent for this path whatever the outcome, before the result is examined.
                songListDownloadActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                // object == null is this mode's success value. An exception text or a server
                // message counts as failure.
                if (isInFolder(folder, file) && file.exists() && object == null) {
                    // On success the flow continues through the interstitial call, with a
                    // MultiTaskHandler built with code 10, this task and the file.
                    AdManager.getInstance().showInterstitial(songListDownloadActivity, new MultiTaskHandler(10, this, file));
                    return;
                }
                if (isInFolder(folder, file)) {
                    file.delete();
                }
                ToastUtil.errorToast(songListDownloadActivity, songListDownloadActivity.getString(R.string.download_failed)).show();
                return;
            }
            case 0: {
                GIFViewActivity gifViewActivity = (GIFViewActivity) this.activity;
                // Hides the layout that onPreExecute made visible, for every outcome.
                gifViewActivity.progressLayout.setVisibility(View.GONE);
                // The download failed before a target file was chosen
                if (this.target == null) {
                    ToastUtil.errorToast(gifViewActivity.getApplicationContext(), gifViewActivity.getString(R.string.some_error)).show();
                    return;
                }
                gifViewActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile((File) this.target)));
                Toast toast;
                // The GIF is kept only for a "1" result with the file present. "-1", a server
                // message or a missing file all go to the else branch.
                if (((File) this.target).exists() && "1".equals(object)) {
                    // shareTarget picks the share branch, compared case-insensitively. The four
                    // branches are identical, and any other value only shows the success toast.
                    if (gifViewActivity.shareTarget.equalsIgnoreCase("whatsapp")) {
                        String absolutePath = ((File) this.target).getAbsolutePath();
                        try {
                            File file = new File(absolutePath);
                            // The authority is the package name plus ".provider". It must match a
                            // FileProvider whose paths cover the song directory, or getUriForFile
                            // throws and the catch shows application_not_found.
                            Uri uri = FileProvider.getUriForFile(gifViewActivity, gifViewActivity.getPackageName() + ".provider", file);
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("*/*");
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            Intent chooser = Intent.createChooser(intent, "Share");
                            // The chooser carries a text line made of the application label, the
                            // app name and a Play Store link built from the package name.
                            chooser.putExtra("android.intent.extra.TEXT", gifViewActivity.getResources().getString(R.string.android_application) + " : " + gifViewActivity.getResources().getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + gifViewActivity.getPackageName());
                            // NEW_TASK is set first and then the grant flags are added, because
                            // setFlags would replace them. The grant flags let the chosen app open
                            // the content URI.
                            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            chooser.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            gifViewActivity.startActivity(chooser);
                            return;
                        }
                        catch (Exception exception) {
                            ToastUtil.errorToast(gifViewActivity, gifViewActivity.getString(R.string.application_not_found)).show();
                            return;
                        }
                    }
                    if (gifViewActivity.shareTarget.equalsIgnoreCase("facebook")) {
                        String absolutePath = ((File) this.target).getAbsolutePath();
                        try {
                            File file = new File(absolutePath);
                            Uri uri = FileProvider.getUriForFile(gifViewActivity, gifViewActivity.getPackageName() + ".provider", file);
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("*/*");
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            Intent chooser = Intent.createChooser(intent, "Share");
                            chooser.putExtra("android.intent.extra.TEXT", gifViewActivity.getResources().getString(R.string.android_application) + " : " + gifViewActivity.getResources().getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + gifViewActivity.getPackageName());
                            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            chooser.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            gifViewActivity.startActivity(chooser);
                            return;
                        }
                        catch (Exception exception) {
                            ToastUtil.errorToast(gifViewActivity, gifViewActivity.getString(R.string.application_not_found)).show();
                            return;
                        }
                    }
                    if (gifViewActivity.shareTarget.equalsIgnoreCase("instagram")) {
                        String absolutePath = ((File) this.target).getAbsolutePath();
                        try {
                            File file = new File(absolutePath);
                            Uri uri = FileProvider.getUriForFile(gifViewActivity, gifViewActivity.getPackageName() + ".provider", file);
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("*/*");
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            Intent chooser = Intent.createChooser(intent, "Share");
                            chooser.putExtra("android.intent.extra.TEXT", gifViewActivity.getResources().getString(R.string.android_application) + " : " + gifViewActivity.getResources().getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + gifViewActivity.getPackageName());
                            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            chooser.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            gifViewActivity.startActivity(chooser);
                            return;
                        }
                        catch (Exception exception) {
                            ToastUtil.errorToast(gifViewActivity, gifViewActivity.getString(R.string.application_not_found)).show();
                            return;
                        }
                    }
                    if (gifViewActivity.shareTarget.equalsIgnoreCase("Share")) {
                        String absolutePath = ((File) this.target).getAbsolutePath();
                        try {
                            File file = new File(absolutePath);
                            Uri uri = FileProvider.getUriForFile(gifViewActivity, gifViewActivity.getPackageName() + ".provider", file);
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("*/*");
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            Intent chooser = Intent.createChooser(intent, "Share");
                            chooser.putExtra("android.intent.extra.TEXT", gifViewActivity.getResources().getString(R.string.android_application) + " : " + gifViewActivity.getResources().getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + gifViewActivity.getPackageName());
                            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            chooser.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            gifViewActivity.startActivity(chooser);
                            return;
                        }
                        catch (Exception exception) {
                            ToastUtil.errorToast(gifViewActivity, gifViewActivity.getString(R.string.application_not_found)).show();
                            return;
                        }
                    }
                    toast = ToastUtil.successToast(gifViewActivity.getApplicationContext(), gifViewActivity.getString(R.string.gif_successfully));
                } else {
                    ((File) this.target).delete();
                    // The failed file was deleted just above, so a partial GIF does not remain in
                    // the song directory.
                    toast = ToastUtil.errorToast(gifViewActivity.getApplicationContext(), gifViewActivity.getString(R.string.some_error));
                }
                toast.show();
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            // Builds a progress dialog from progress_dialog_custom and stores it on the activity
            // as downloadHelper, so onPostExecute can dismiss it.
            default: {
                super.onPreExecute();
                Song_Download_Activity song_Download_Activity = (Song_Download_Activity) this.activity;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(song_Download_Activity);
                View view = ((LayoutInflater) song_Download_Activity.getSystemService("layout_inflater")).inflate(R.layout.progress_dialog_custom, null);
                // onPreExecute runs on the UI thread before doInBackground starts, so the label is
                // in place before any onProgressUpdate call.
                this.target = (TextView) view.findViewById(R.id.txtPercent);
                dialogBuilder.setView(view);
                song_Download_Activity.downloadHelper = dialogBuilder.create();
                // Back presses and outside taps cannot dismiss the dialog, so it stays up until
                // onPostExecute.
                song_Download_Activity.downloadHelper.setCancelable(false);
                song_Download_Activity.downloadHelper.setCanceledOnTouchOutside(false);
                // Showing a dialog for a finishing activity can fail on its window. In that case
                // the dialog is created but never shown.
                if (!song_Download_Activity.isFinishing()) {
                    song_Download_Activity.downloadHelper.show();
                    FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.flAdPlaceHolder);
                    // Only this mode fills the dialog's flAdPlaceHolder with a native ad, passing
                    // "Yes" as given.
                    AdManager.getInstance().showNativeAd(song_Download_Activity, frameLayout, "Yes");
                }
                return;
            }
            // Same dialog as the default mode, without the native ad.
            case 1: {
                super.onPreExecute();
                SongListDownloadActivity songListDownloadActivity = (SongListDownloadActivity) this.activity;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(songListDownloadActivity);
                View view = ((LayoutInflater) songListDownloadActivity.getSystemService("layout_inflater")).inflate(R.layout.progress_dialog_custom, null);
                this.target = (TextView) view.findViewById(R.id.txtPercent);
                dialogBuilder.setView(view);
                songListDownloadActivity.downloadHelper = dialogBuilder.create();
                songListDownloadActivity.downloadHelper.setCancelable(false);
                songListDownloadActivity.downloadHelper.setCanceledOnTouchOutside(false);
                if (!songListDownloadActivity.isFinishing()) {
                    songListDownloadActivity.downloadHelper.show();
                }
                return;
            }
            case 0: {
                // Mode 0 shows the activity's own progressLayout, and target stays null until
                // doInBackground sets the file.
                super.onPreExecute();
                ((GIFViewActivity) this.activity).progressLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public final void onProgressUpdate(Object[] objectArray) {
        // Runs on the UI thread with the values from publishProgress. integers[0] is the percent,
        // so 75 shows "75%".
        Integer[] integers = (Integer[]) objectArray;
        switch (this.mode) {
            default: {
                ((TextView) this.target).setText(integers[0] + "%");
                return;
            }
            case 1: {
                ((TextView) this.target).setText(integers[0] + "%");
                return;
            }
            // Mode 0 ignores percentages, since target there is a File and not a TextView.
            case 0: {
                return;
            }
        }
    }

    /**
     * Canonical paths resolve "." and "..", so a name like "../../x.mp3" yields a path outside the
     * folder and returns false. The separator appended to the base keeps a sibling such as
     * Birthday_Song2 from passing the prefix test. If either path cannot be resolved, the file
     * counts as outside.
     */
    private static boolean isInFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        }
        catch (IOException iOException) {
            return false;
        }
    }
}
