package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Back arrows of most screens, plus the intro Start buttons and the consent screen's privacy
 * link. kind says which screen built it:
 * 1 DownloadSongList, 3 Frame, 4 FrameList, 5 GIFCategory, 6 GreetingAnimatedLanguage,
 * 7 GreetingAnimatedList, 8 ImagePickerView, 9 Intro, 10 IntroOne, 11 IntroThree, 12 IntroTwo,
 * 13 Language, 14 LatestGIF, 16 MyCreation, 19 SongList, 20 SongListDownload, 21 SongSearch,
 * 22 SplashCheck, 23 StoryList.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public BackClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Intro Start buttons: an interstitial may show, then ClickDispatcher opens the next
            // intro step.
            case 9:
                AdManager.getInstance().showInterstitial(this.activity, new ClickDispatcher(this.activity, 16));
                return;
            case 10:
                AdManager.getInstance().showInterstitial(this.activity, new ClickDispatcher(this.activity, 17));
                return;
            case 11:
                AdManager.getInstance().showInterstitial(this.activity, new ClickDispatcher(this.activity, 18));
                return;
            case 12:
                AdManager.getInstance().showInterstitial(this.activity, new ClickDispatcher(this.activity, 19));
                return;
            // The privacy link, shown only when privacy options are required, opens the consent
            // SDK's privacy options form.
            case 22:
                UserMessagingPlatform.showPrivacyOptionsForm(this.activity, formError -> {
                });
                return;
            default:
                ClickActions.goBack(this.activity);
                return;
        }
    }
}
