/*
 * Handles the country screen's two buttons, chosen by kind: 0 goes back, any other kind opens
 * SplashActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.CountryActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;

/**
 * Country screen: 0 back, 1 done (goes on to the main menu; the choice is not stored).
 */
public final class CountryClickListener implements View.OnClickListener {
    public final int kind;
    public final CountryActivity activity;

    public CountryClickListener(CountryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CountryActivity activity = this.activity;
        // Only kind 0 returns here; every other value is treated as done.
        if (this.kind == 0) {
            ClickActions.goBack(activity);
            return;
        }
        activity.startActivity(new Intent(activity, SplashActivity.class));
        // Finishing right after the start drops the country screen from the back stack, so back
        // from the next screen does not return to it.
        activity.finish();
    }
}
