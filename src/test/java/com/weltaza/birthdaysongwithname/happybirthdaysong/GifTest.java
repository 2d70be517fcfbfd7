/*
 * Walks the GIF feature from Home's GIF tile through the language list (FrameActivity) and the
 * search-term list (FrameListActivity) to the search screen (LatestGIFActivity). From there it
 * reaches GIFViewActivity, following each started intent with nextStarted and opening it with
 * open. Before each test the public folders are placed in external storage, so that saves land
 * where the test looks. The helpers wait on the screen's progress bar, tag list and adapter before
 * reading gifList, tagList or the grid, because results arrive from the content server. searches
 * counts the server's /v1/ requests, so a test can tell whether a query reached the server.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.Home_Activity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.FrameActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.FrameListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.GIFViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.LatestGIFActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.Pojo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import contentserver.ContentServer;
import unnamed.PrefsHelper;

/** J14: Happy Birthday GIFs, from Home's tile to a saved or shared GIF. */
public class GifTest extends AppTest {

    /**
     * Runs before every test, so each new device has the same folder layout.
     */
    @Before
    public void phone() {
        publicFoldersInExternalStorage();
    }

    /** The host's part: as on a phone, the public folders (Pictures, Download) lie in the external storage. */
    static void publicFoldersInExternalStorage() {
        // Points the public directory at the root of external storage, so public subfolders
        // resolve inside it as they do on a phone.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /** Waits until the list has row i, scrolls to it and taps it. */
    static void tapRow(RecyclerView list, int i) {
        // Rows arrive after a network reply, so the helper first waits for the adapter count. It
        // then scrolls and waits again, because the holder for row i exists only once a layout
        // pass has placed it.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        list.scrollToPosition(i);
        idleUntil(() -> list.findViewHolderForAdapterPosition(i) != null);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    static String text(RecyclerView list, int i, int id) {
        // Needs row i to be laid out already; otherwise findViewHolderForAdapterPosition returns
        // null and the call throws.
        return ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString();
    }

    /** Home → GIF tile → first language → its first search term: the search screen. */
    static LatestGIFActivity openSearch(int term) {
        // term is the row index tapped in the search-term list; in the tests below, openSearch(1)
        // leads to birthday cake and openSearch(3) to birthday party.
        Home_Activity home = open(Home_Activity.class, new Intent());
        home.findViewById(R.id.rlHappyBirthdayGIF).performClick();
        FrameActivity languages = open(FrameActivity.class, nextStarted(home));
        tapRow(languages.findViewById(R.id.rvCategoryList), 0);
        FrameListActivity terms = open(FrameListActivity.class, nextStarted(languages));
        tapRow(terms.findViewById(R.id.rvCategoryList), term);
        return open(LatestGIFActivity.class, nextStarted(terms));
    }

    static void search(LatestGIFActivity screen, String query) {
        ((SearchView) screen.findViewById(R.id.searchView)).setQuery(query, true);
    }

    /** Content descriptions of the grid's GIFs, once the reply for the screen's term is shown. */
    static List<String> shownGifs(LatestGIFActivity screen) {
        // A hidden progress bar marks that the reply was handled; the helper then reads the
        // activity's gifList model rather than the grid views.
        idleUntil(() -> screen.progressBar.getVisibility() == View.GONE);
        List<String> out = new ArrayList<>();
        for (Object row : screen.gifList) {
            out.add(((Pojo) row).getContent_description());
        }
        return out;
    }

    static List<String> shownTags(LatestGIFActivity screen, String term) {
        RecyclerView tags = screen.findViewById(R.id.tag_recyclerview);
        // Waits until tagList's first entry contains the new term, so the previous term's tags are
        // never read after a search. Rows are then read from the attached children only.
        idleUntil(() -> tags.getAdapter() != null && screen.tagList.size() > 0
                && String.valueOf(screen.tagList.get(0)).contains(term) && tags.getChildCount() > 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            out.add(((TextView) tags.getChildAt(i).findViewById(R.id.tag_name)).getText().toString());
        }
        return out;
    }

    static long searches() throws Exception {
        // Counts every recorded server request whose path holds /v1/; comparing counts before and
        // after a query shows whether it reached the server.
        return ContentServer.shared().requests().stream().filter(r -> r.contains("/v1/")).count();
    }

    @Test
    public void searchingCakeFromHomeShowsTheServersGifsAndSavesOne() throws Exception {
        network(true);
        LatestGIFActivity screen = openSearch(1);
        assertEquals("birthday cake", screen.name);
        // Row 1 of the first language's terms opens the birthday cake search with the en locale.
        assertEquals("en", screen.searchLocale);

        search(screen, "cake");
        // The title becomes the submitted query followed by the gif string resource.
        assertEquals("cake " + screen.getString(R.string.gif), screen.titleText.getText().toString());
        // The rows of stubs/server/data/gif/gifs.tsv whose description or tags hold "cake".
        assertEquals(Arrays.asList("Happy birthday cake with candles", "Dog with a birthday cake",
                "Janamdin mubarak cake", "Birthday cake slice"), shownGifs(screen));

        RecyclerView grid = screen.findViewById(R.id.gif_recyclerview);
        idleUntil(() -> grid.getChildCount() > 0);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        Intent view = nextStarted(screen);
        String url = view.getStringExtra("image");
        // The viewer intent carries the GIF's full URL in the image extra; the first cake result
        // is gif_1.gif.
        assertTrue(url.endsWith("/gif_1.gif"));

        GIFViewActivity viewer = open(GIFViewActivity.class, view);
        // Saved GIFs go to MyApplication.getSongDirectory(), and afterwards exactly one .gif is
        // expected there, holding the server's bytes.
        File dir = new File(MyApplication.getSongDirectory());
        viewer.findViewById(R.id.ic_save).performClick();
        // Saving counts as done once the progress overlay is hidden and a toast has appeared; the
        // toast must carry the success text.
        idleUntil(() -> viewer.progressLayout.getVisibility() == View.GONE && ShadowToast.getLatestToast() != null);
        assertEquals(viewer.getString(R.string.gif_successfully), ShadowToast.getTextOfLatestToast());
        File[] saved = dir.listFiles((d, n) -> n.endsWith(".gif"));
        assertEquals(1, saved.length);
        assertArrayEquals(ContentServer.shared().file("gif_1.gif"), Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void shareSendsTheDownloadedGifThroughTheProviderChooser() throws Exception {
        network(true);
        String url = ContentServer.shared().baseUrl() + "/files/gif_5.gif";
        // The viewer is opened directly from an intent carrying the image extra, skipping the
        // search screens.
        GIFViewActivity viewer = open(GIFViewActivity.class, new Intent().putExtra("image", url));
        viewer.findViewById(R.id.ic_share).performClick();
        Intent chooser = nextStarted(viewer);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The shared stream must come from the packageName.provider authority, and the chooser
        // must carry FLAG_GRANT_READ_URI_PERMISSION so the receiving app can read it.
        assertEquals(viewer.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(".gif"));
        assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void theAppLanguagesCategoriesComeFirst() {
        network(true);
        // French is stored as the app language before the list loads, so the list must then show
        // French ahead of English.
        new PrefsHelper(RuntimeEnvironment.getApplication(), 27).putString("AppLanguage", "French");
        FrameActivity languages = open(FrameActivity.class, new Intent());
        RecyclerView list = languages.findViewById(R.id.rvCategoryList);
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 1);
        assertEquals("French", text(list, 0, R.id.tab_name));
        assertEquals("English", text(list, 1, R.id.tab_name));
    }

    @Test
    public void anEmptySearchKeepsTheResultsAndAWordWithoutGifsShowsNone() throws Exception {
        network(true);
        LatestGIFActivity screen = openSearch(1);
        List<String> first = shownGifs(screen);
        assertTrue(first.size() > 0);
        long asked = searches();

        // A blank query must change nothing: the same GIFs and term, and no new /v1/ request.
        search(screen, "   ");
        assertEquals(first, shownGifs(screen));
        assertEquals("birthday cake", screen.name);
        assertEquals(asked, searches());

        search(screen, "zebra");
        // A word with no matches gives an empty list, while the adapter still exists with zero
        // items.
        assertEquals(List.of(), shownGifs(screen));
        assertNotNull(screen.gifAdapter);
        assertEquals(0, screen.gifAdapter.getItemCount());
    }

    @Test
    public void suggestedTagsAreReplacedAndATapSearchesTheTag() {
        network(true);
        LatestGIFActivity screen = openSearch(3);
        assertEquals("birthday party", screen.name);
        List<String> partyTags = shownTags(screen, "birthday party");

        search(screen, "cand");
        List<String> candleTags = shownTags(screen, "cand");
        // The shown tags must equal tagList for cand and share none with the party tags, so the
        // old suggestions were replaced rather than added to.
        assertEquals(screen.tagList, candleTags);
        assertTrue(candleTags.stream().noneMatch(partyTags::contains));

        RecyclerView tags = screen.findViewById(R.id.tag_recyclerview);
        // Tapping the first tag makes it the search term and loads the GIFs matching it.
        tags.getChildAt(0).performClick();
        assertEquals(candleTags.get(0), screen.name);
        assertEquals(Arrays.asList("Happy birthday cake with candles", "Blowing out birthday candles"), shownGifs(screen));
    }
}
