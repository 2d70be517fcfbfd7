package unnamed;

import android.content.Context;

import java.io.File;

// Stands in for Firebase Crashlytics' FileStore (the Crashlytics files folder) and, with the
// three-argument constructor, its UserMetadata; Crashlytics is not on the class path.
public class FileStore {
    public Object filesDir;
    public String sessionId;
    public FileStore parent;
    public Object worker;

    public FileStore(Context context) {
        File dir = new File(context.getFilesDir(), ".com.google.firebase.crashlytics.files.v1");
        dir.mkdirs();
        this.filesDir = dir;
    }

    public FileStore(String sessionId, FileStore parent, Object worker) {
        this.sessionId = sessionId;
        this.parent = parent;
        this.worker = worker;
        this.filesDir = parent.filesDir;
    }
}
