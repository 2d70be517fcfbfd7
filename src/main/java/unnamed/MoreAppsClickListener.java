package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;

/**
 * Listeners that hold no screen. Most kinds sit on the "more apps" animation and open the
 * developer's store page. Kind 12 is IntroActivity's privacy-policy link; kind 23 is
 * ViewActivity's add-music button, which opens the music picker.
 */
public final class MoreAppsClickListener implements View.OnClickListener {
    public final int kind;

    public MoreAppsClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        switch (this.kind) {
            case 12:
                ClickActions.openUrl(context, ClickActions.policyUrl("/privacy_policy.html"));
                return;
            case 23:
                context.startActivity(new Intent(context, SongActivity.class));
                return;
            default:
                MyApplication.getInstance().openDeveloperPage();
                return;
        }
    }
}
