/*
 * Routes each tap on the first-run screen by the kind fixed at construction, so one listener class
 * serves both links and the Start button.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashCheckActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashFirstActivity;

/**
 * First-run screen: 0 disclaimer link, 1 terms link, 2 Start. Start needs the terms box ticked;
 * it then records the first open in "MyPref" so the screen is skipped from now on.
 */
public final class FirstScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final SplashFirstActivity activity;

    public FirstScreenClickListener(SplashFirstActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SplashFirstActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ClickActions.openUrl(activity, ClickActions.policyUrl("/privacy_policy.html"));
                return;
            case 1:
                ClickActions.openUrl(activity, ClickActions.policyUrl("/terms_of_service.html"));
                return;
            // Any kind other than 0 or 1 lands here, so kind 2 is Start.
            default:
                // With the box unticked, only a toast shows; nothing is saved and the screen stays
                // open.
                if (!activity.firstCheckBox.isChecked()) {
                    ToastUtil.makeText(activity, activity.getString(R.string.accept_terms)).show();
                    return;
                }
                // The flag is written before SplashCheckActivity starts; apply saves it in the
                // background without blocking the tap.
                activity.preferences.edit().putString("AppFirstOpen", "Yes").apply();
                activity.startActivity(new Intent(activity, SplashCheckActivity.class));
                // Finishing this screen keeps Back on the next screen from returning here.
                activity.finish();
                return;
        }
    }
}
