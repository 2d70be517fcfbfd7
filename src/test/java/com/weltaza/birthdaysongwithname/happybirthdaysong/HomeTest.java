/*
 * Drives the home screen after the splash check has stored the server's config. The first test
 * clicks each tile in turn and matches the intent it starts, by position, against a parallel array
 * of expected screens, then checks that back finishes the screen. The second test follows the quiz
 * and games tiles into the web screen. It checks that the screen's WebView loads the page path
 * under the content server's base URL.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedLanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.Home_Activity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.MWebActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.download.DownloadSongListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.FrameActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.GIFCategoryActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyCreationActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.SongListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.Song_Download_Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import contentserver.ContentServer;

/** J7: the home screen's tiles. */
public class HomeTest extends AppTest {

    @Test
    public void eachTileStartsItsScreen() throws Exception {
        // Stores the server's config first, so the home screen opens in the same state as after a
        // real first run; the returned route is not needed here.
        IntroTest.serverConfig();
        // Only screens the manifest declares can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Home_Activity home = open(Home_Activity.class, new Intent());
        // tiles and screens are parallel arrays: entry i of one is a tile and entry i of the other
        // is the activity it must start, so both must keep the same length and order; e.g. index 7
        // (rlQuiz) and index 8 (rlGames) both expect MWebActivity.
        int[] tiles = {R.id.rlCreateSong, R.id.rlCollectionSong, R.id.rlDownloadSong, R.id.rlBirthdayAnimatedCard,
                R.id.rlHappyBirthdayGIF, R.id.rlGIFWithName, R.id.rlMyCreation, R.id.rlQuiz, R.id.rlGames};
        Class<?>[] screens = {Song_Download_Activity.class, SongListActivity.class, DownloadSongListActivity.class,
                GreetingAnimatedLanguageActivity.class, FrameActivity.class, GIFCategoryActivity.class,
                MyCreationActivity.class, MWebActivity.class, MWebActivity.class};
        // Reading the started intent right after each click ties every expected class to exactly
        // one tile.
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            Intent next = nextStarted(home);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }

        // Back is checked last, since it finishes the screen whose tiles the loop above needs.
        home.findViewById(R.id.imgBack).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void quizAndGamesShowTheConfiguredPages() throws Exception {
        IntroTest.serverConfig();
        Home_Activity home = open(Home_Activity.class, new Intent());
        int[] tiles = {R.id.rlQuiz, R.id.rlGames};
        String[] pages = {"/quiz.html", "/games.html"};
        // Each pass opens a new MWebActivity from the intent its tile started. It then reads the
        // last URL the shadow WebView was asked to load, which must be the base URL plus the page
        // at the same index.
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            MWebActivity web = open(MWebActivity.class, nextStarted(home));
            WebView view = web.findViewById(R.id.webView);
            assertEquals(ContentServer.shared().baseUrl() + pages[i], shadowOf(view).getLastLoadedUrl());
        }
    }
}
