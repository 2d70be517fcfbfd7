package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.CountryActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashCheckActivity;

/**
 * Screen steps posted to the UI thread. Kind 6: CountryActivity shows its sorted country list.
 * Any other kind (20): the splash check has its config (or gave up on it) and opens the next
 * screen.
 */
public final class TaskRunner implements Runnable {
    public final Activity activity;
    public final int kind;

    public TaskRunner(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                CountryActivity countryActivity = (CountryActivity) activity;
                countryActivity.countryAdapter = new MultiViewAdapter(countryActivity, countryActivity.countries, 1);
                countryActivity.countryRecycler.setLayoutManager(new LinearLayoutManager(countryActivity));
                countryActivity.countryRecycler.setAdapter(countryActivity.countryAdapter);
                return;
            }
            default: {
                ((SplashCheckActivity) activity).openNextScreen();
                return;
            }
        }
    }
}
