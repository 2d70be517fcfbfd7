/*
 * Routes back presses for several screens through one OnBackPressedCallback. The constructor fixes
 * kind and target, and handleOnBackPressed casts target to the matching screen type and runs that
 * screen's back behavior. Kind 0 pops a FragmentManager's back stack. Kinds 1 to 5 step back
 * within or close the picker, video, song-list, SD-player and search screens, and any other kind
 * shows an exit sheet on the splash screen. kind and target are public and not final, so they must
 * stay paired: a mismatched target fails at the cast.
 */
package unnamed;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongPhoneStorageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongSearchActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.autofittextview.AutofitTextView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.download.SongPlay_SD_Activity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.ImagePickerViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyCreationDetailsVideoActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ActivityBackHandler extends OnBackPressedCallback {

    /**
     * Selects the branch in handleOnBackPressed; 0 to 5 each name one screen, and any other value
     * takes the splash exit path.
     */
    public int kind;

    /**
     * The FragmentManager or activity that the chosen branch casts to; its runtime type must match
     * kind.
     */
    public Object target;

    /**
     * Starts disabled, so the dispatcher skips this callback until setEnabled(true) is called; it
     * then pops the given manager's back stack.
     */
    public ActivityBackHandler(FragmentManager fragmentActivity) {
        this(false);
        this.kind = 0;
        this.target = fragmentActivity;
    }

    /**
     * Starts enabled with the caller's kind; activity must be the subclass that kind's branch
     * expects, e.g. kind 3 needs a SongPhoneStorageActivity.
     */
    public ActivityBackHandler(BaseMainActivity activity, int kind) {
        this(true);
        this.kind = kind;
        this.target = activity;
    }

    /**
     * The enabled state is kept by OnBackPressedCallback.
     */
    public ActivityBackHandler(boolean isEnabled) {
        super(isEnabled);
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0: {
                FragmentManager activity = (FragmentManager) this.target;
                // Runs queued commits first so the back stack count includes transactions
                // committed but not yet executed.
                activity.executePendingTransactions();
                if (activity.getBackStackEntryCount() > 0) {
                    activity.popBackStackImmediate();
                } else {
                    // Nothing left to pop. FragmentManager keeps its dispatcher private, so this
                    // callback steps aside and later presses reach the activity's other handlers.
                    setEnabled(false);
                }
                return;
            }
            case 1: {
                // The adapter decides the outcome: a null adapter throws in isVisible and closes
                // the screen; a visible adapter with the image fragment detached restores that
                // fragment and the title; visible with the fragment attached does nothing; not
                // visible closes the screen.
                final ImagePickerViewActivity imagePickerViewActivity =
                        (ImagePickerViewActivity) this.target;
                boolean visible;
                try {
                    visible = imagePickerViewActivity.imageAdapter.isVisible();
                } catch (NullPointerException npe) {
                    imagePickerViewActivity.finish();
                    return;
                }
                try {
                    if (visible) {
                        if (imagePickerViewActivity.imageAdapter != null) {
                            if (!imagePickerViewActivity.imageFragment.isAdded()) {
                                try {
                                    imagePickerViewActivity.titleView.setText(imagePickerViewActivity.getString(R.string.select_Images));
                                    FragmentManager fm = imagePickerViewActivity.getSupportFragmentManager();
                                    fm.getClass();
                                    FragmentTransaction ft = fm.beginTransaction();
                                    // replace removes whatever fragment is in frame_image_picker
                                    // and puts the image fragment back; commit is asynchronous, so
                                    // the swap lands after this handler returns.
                                    ft.replace(R.id.frame_image_picker, imagePickerViewActivity.imageFragment);
                                    ft.commit();
                                    return;
                                } catch (Exception er) {
                                    er.printStackTrace();
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    imagePickerViewActivity.finish();
                    return;
                } catch (Exception er2) {
                    er2.printStackTrace();
                    return;
                }
            }
            case 2: {
                MyCreationDetailsVideoActivity myCreationDetailsVideoActivity =
                        (MyCreationDetailsVideoActivity) this.target;
                JZVideoPlayerStandard jZVideoPlayerStandard = myCreationDetailsVideoActivity.videoPlayer;
                // Finishes only when JZVideoPlayer.backPress() returns false.
                if (!JZVideoPlayer.backPress()) {
                    myCreationDetailsVideoActivity.finish();
                    return;
                }
                return;
            }
            case 3: {
                SongPhoneStorageActivity songPhoneStorageActivity =
                        (SongPhoneStorageActivity) this.target;
                // Result code 0 is set on every back press. Back pauses playback that is running
                // and keeps the screen; with nothing playing it closes the screen.
                songPhoneStorageActivity.setResult(0);
                if (songPhoneStorageActivity.mediaPlayer != null
                        && songPhoneStorageActivity.mediaPlayer.isPlaying()) {
                    songPhoneStorageActivity.mediaPlayer.pause();
                    return;
                }
                songPhoneStorageActivity.finish();
                return;
            }
            case 4: {
                // Running playback is stopped and playToggle reset to -1 before finishing; any
                // exception from the player, including a null player, is only printed and the
                // screen still finishes.
                SongPlay_SD_Activity songPlay_SD_Activity = (SongPlay_SD_Activity) this.target;
                try {
                    if (songPlay_SD_Activity.mediaPlayer.isPlaying()) {
                        songPlay_SD_Activity.mediaPlayer.stop();
                        songPlay_SD_Activity.playToggle = -1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                songPlay_SD_Activity.finish();
                return;
            }
            case 5: {
                // The caller receives result code 102 with MESSAGE set to NO when the search
                // screen is left by back.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("MESSAGE", "NO");
                SongSearchActivity songSearchActivity = (SongSearchActivity) this.target;
                songSearchActivity.setResult(102, returnIntent);
                songSearchActivity.finish();
                return;
            }
            default: {
                // Decided by AdConfigHelper from the exitAds setting; when false the app closes at
                // once and no sheet is shown.
                boolean allowed =
                        (AdConfigHelper.hasValue("exitAds", "Google"));
                SplashActivity splashActivity =
                        (SplashActivity) this.target;
                if (allowed) {

                    // Fallback theme, replaced by the activity theme's bottomSheetDialogTheme
                    // whenever that attribute resolves.
                    int theme = R.style.Theme_Design_Light_BottomSheetDialog;
                    TypedValue value = new TypedValue();
                    if (splashActivity.getTheme()
                            .resolveAttribute(R.attr.bottomSheetDialogTheme, value, true)) {
                        theme = value.resourceId;
                    }
                    // The dialog reads its edge-to-edge setting from the theme itself.
                    BottomSheetDialog sheetDialog = new BottomSheetDialog(splashActivity, theme);
                    sheetDialog.setCancelable(true);
                    sheetDialog.setCanceledOnTouchOutside(true);
                    sheetDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                    View bottomsheetLayout = splashActivity.getLayoutInflater().inflate(R.layout.dialog_exit, null);
                    sheetDialog.setContentView(bottomsheetLayout);
                    // This later call overrides the true set above, so a touch outside no longer
                    // dismisses the sheet; back still does because it stays cancelable.
                    sheetDialog.setCanceledOnTouchOutside(false);
                    ((View) (bottomsheetLayout.getParent())).setBackgroundColor(splashActivity.getResources().getColor(android.R.color.transparent));
                    sheetDialog.show();
                    CardView llExit = bottomsheetLayout.findViewById(R.id.llExit);
                    AutofitTextView txtExit = bottomsheetLayout.findViewById(R.id.txtExit);
                    // Both exit controls use one listener type, told apart by codes 0 and 1 and
                    // given this handler and the sheet.
                    llExit.setOnClickListener(new ExitDialogClickListener(0, this, sheetDialog));
                    txtExit.setOnClickListener(new ExitDialogClickListener(1, this,  sheetDialog));
                    FrameLayout adContainer = bottomsheetLayout.findViewById(R.id.flAdPlaceHolder);
                    // The native ad is requested into the placeholder only after the sheet is
                    // shown.
                    AdManager.getInstance().showNativeAd(splashActivity, adContainer, (("Yes")));
                } else {
                    // finishAffinity closes this activity together with the activities below it in
                    // the task that share its affinity.
                    splashActivity.finishAffinity();
                }
                return;
            }
        }
    }
}
