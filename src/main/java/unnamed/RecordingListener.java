package unnamed;

import java.io.File;

/**
 * Told by VideoRecorder, on the UI thread, how a recording goes. PrefsHelper's recorder form
 * (activity, progressView, 20, flag) is the one the card screens set.
 */
public interface RecordingListener {
    /** percent of the frames encoded so far, 0 to 100. */
    void onRecordingProgress(int percent);

    /** The finished MP4, at the path startRecording was given. */
    void onRecordingFinished(File video);

    /** The recording stopped; no file was written. */
    void onRecordingFailed(Exception error);
}
