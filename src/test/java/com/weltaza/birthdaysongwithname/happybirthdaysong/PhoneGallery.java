package com.weltaza.birthdaysongwithname.happybirthdaysong;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part: the phone's camera photos in its media store, and its shared storage.
 */
public final class PhoneGallery {

    /** Registers the store and puts one small PNG per colour into the camera folder, with its row. */
    static List<File> photos(int... colors) throws IOException {
        // As on a phone, the public folders (DCIM, Pictures) lie under the shared storage's root;
        // Robolectric puts them apart.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        PhoneMediaStore.install();
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            File file = new File(camera, "photo_" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(120 + 40 * i, 90, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.WIDTH, bitmap.getWidth());
            values.put(MediaStore.Images.Media.HEIGHT, bitmap.getHeight());
            // The first photo is the newest.
            values.put(MediaStore.Images.Media.DATE_ADDED, 1_700_000_000L - i);
            RuntimeEnvironment.getApplication().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            files.add(file);
        }
        return files;
    }
}
