package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * File helpers of the card and story templates: the folder the templates are unpacked into,
 * decoding a template image, and emptying a scratch folder. Also used as a small sized token by
 * AppUtils (cache size) and as the coroutine Job key (KEY).
 */
public final class TemplateFiles implements kotlin.coroutines.CoroutineContext.Key<DefaultJob> {

    public static final TemplateFiles KEY = new TemplateFiles(0);

    private static TemplateFiles instance;

    public final int maxSize;

    public TemplateFiles(int maxSize) {
        this.maxSize = maxSize;
    }

    public static synchronized TemplateFiles getInstance() {
        if (instance == null) {
            instance = new TemplateFiles(0);
        }
        return instance;
    }

    /**
     * The folder that holds one sub-folder per unpacked template; created on first use.
     */
    public static File getBaseDir(Context context) {
        File dir = new File(context.getFilesDir(), "templates");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The same folder as getBaseDir.
     */
    public File getStorageDir(Context context) {
        return getBaseDir(context);
    }

    /**
     * Decodes the image file at path; null when it is missing or cannot be decoded.
     */
    public static Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Deletes everything inside dir, keeping dir itself.
     */
    public static void clearDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearDirectory(file);
            }
            file.delete();
        }
    }
}
