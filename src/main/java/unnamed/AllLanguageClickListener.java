package unnamed;

import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.AllLanguageActivity;

/**
 * Onboarding language screen: 0 back, 1 done (keeps the current language; after a possible
 * interstitial ClickDispatcher kind 1 marks onboarding done and opens the main menu).
 */
public final class AllLanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final AllLanguageActivity activity;

    public AllLanguageClickListener(AllLanguageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            ClickActions.goBack(this.activity);
            return;
        }
        AdManager.getInstance().showInterstitial(this.activity, new ClickDispatcher(this.activity, 1));
    }
}
