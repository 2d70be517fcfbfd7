/*
 * Drives CountryActivity under Robolectric, opening it with an empty intent each time. Each test
 * forces the RecyclerView through a very tall measure and layout pass, so every adapter row exists
 * as a child view that can be read or clicked. The first test checks the row count, the flag
 * drawables and the alphabetical order of the displayed names. The second taps two rows and checks
 * that only the last tap stays selected in the activity's countries list. It then checks that the
 * done button starts SplashActivity and finishes the screen.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.CountryActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.CountryModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** J4: the country list, sorted by name with flags, and its done button. */
public class CountryTest extends AppTest {

    /** Lays the list out tall enough that every row is a child view. */
    private static RecyclerView laidOut(CountryActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvCountryList);
        // An exact spec 1080 wide and 100000 tall makes the RecyclerView bind and attach every
        // row, not just the ones that fit a phone screen; with a normal height, getChildCount
        // would fall short and findViewHolderForAdapterPosition could return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list;
    }

    @Test
    public void countryListIsSortedByNameWithFlags() {
        CountryActivity countries = open(CountryActivity.class, new Intent());
        RecyclerView list = laidOut(countries);

        assertEquals(57, list.getAdapter().getItemCount());
        // The child count matching the adapter count shows the tall layout attached every one of
        // the 57 rows.
        assertEquals(57, list.getChildCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            shown.add(((TextView) row.findViewById(R.id.txt_name)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.iv_flag)).getDrawable());
        }
        List<String> sorted = new ArrayList<>(shown);
        // String.compareTo is case-sensitive and not locale-aware, so the displayed order must
        // match plain char-by-char ordering.
        sorted.sort(String::compareTo);
        assertEquals(sorted, shown);
        assertTrue(shown.contains(countries.getString(R.string.Canada)));
        assertEquals(countries.getString(R.string.Albania), shown.get(0));
    }

    @Test
    public void tappedCountryIsTheOnlySelectedOneAndDoneOpensTheMainMenu() {
        CountryActivity countries = open(CountryActivity.class, new Intent());
        RecyclerView list = laidOut(countries);
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.llMainView).performClick();
        // Layout runs again before the second tap, so the holder for position 5 reflects any
        // rebinding the first click may have caused.
        laidOut(countries).findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.llMainView).performClick();
        // Every model is checked, not only the visible rows: selecting 5 after 3 must clear 3,
        // leaving exactly one selected entry.
        for (int i = 0; i < countries.countries.size(); i++) {
            assertEquals(i == 5, ((CountryModel) countries.countries.get(i)).getSelect());
        }
        // Selecting a country alone must not close the screen; only the done button below finishes
        // it.
        assertFalse(countries.isFinishing());

        countries.findViewById(R.id.imgDone).performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted(countries).getComponent().getClassName());
        assertTrue(countries.isFinishing());
    }
}
