/*
 * Click handler for the reward dialog's buttons. Action 0 closes the dialog. Any other action
 * either shows a reward ad or, when rewarded ads are off, runs the follow-up step at once. The
 * follow-up is a ClickDispatcher stored on the shared AdManager, and the ad path hands that
 * AdManager, with its pending listener, to RewardedInterstitialLoadHandler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class DialogClickListener implements View.OnClickListener {

    public final RewardDialog dialog;
    public final int action;

    public DialogClickListener(RewardDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                AdManager ad = AdManager.getInstance();
                // Set before branching so that both paths see the same pending action.
                ad.listener = new ClickDispatcher(dialog, 5);
                if (AdConfigHelper.isEnabled("rewardedAds", "Google")) {
                    // dialog.activity must be an Activity, or this cast throws ClassCastException.
                    Activity activity = (Activity) dialog.activity;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    LayoutInflater inflater = (LayoutInflater) activity
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.progress_dialog, null);
                    builder.setView(view);
                    ad.progressDialog = builder.create();
                    ad.progressDialog.setCancelable(false);
                    ad.progressDialog.setCanceledOnTouchOutside(false);
                    // A finishing activity gets no progress dialog, but the ad still loads; errors
                    // from show are only printed.
                    if (!activity.isFinishing()) {
                        try {
                            ad.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            ad.progressDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    AdRequest request = new AdRequest.Builder().build();
                    // The ad unit id comes from the remote config key Google_Rewarded_Id.
                    RewardedInterstitialAd.load(activity, RemoteConfig.getInstance().getString("Google_Rewarded_Id"), request, new RewardedInterstitialLoadHandler(ad, activity));
                } else {
                    MyApplication.minVersion = 1;
                    // Runs the pending action once, then clears it so a later trigger cannot
                    // repeat it.
                    if (ad.listener != null) {
                        ad.listener.run();
                        ad.listener = null;
                    }
                }
                break;
        }
    }

}
