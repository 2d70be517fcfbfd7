package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import androidx.core.content.FileProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** A saved song is shared through the app's provider, as every share button does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileShareTest {

    @Test
    public void savedSongIsSharedAsContentUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "Birthday_Song");
        dir.mkdirs();
        File song = new File(dir, "Anna.mp3");
        song.createNewFile();

        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", song);

        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        assertEquals("/files/Birthday_Song/Anna.mp3", uri.getPath());
    }
}
