package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedCardActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedLanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.LanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.ImageItem;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.LatestGIFActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.ViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.CategoryModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.LanguageModel;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Row taps of MultiViewAdapter and ContentAdapter. {@code kind} tells which list the row is in.
 * Rows that open another screen go through the interstitial first (AdManager.showInterstitial),
 * which runs the ItemAction (or ClickDispatcher) step once the ad is done or skipped.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public ItemClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                // AllLanguageActivity: save the language and go to the main menu.
                showThen((Activity) ((MultiViewAdapter) adapter).activity, new ItemAction(adapter, position, 0));
                return;
            case 3: {
                // DownloadSongListActivity: play the song.
                ContentAdapter contentAdapter = (ContentAdapter) adapter;
                showThen((Activity) contentAdapter.host, new ItemAction(contentAdapter, position, 1));
                return;
            }
            case 4:
                // FrameActivity: open the category's GIF list.
                showThen((Activity) ((MultiViewAdapter) adapter).activity, new ItemAction(adapter, position, 2));
                return;
            case 5:
                // FrameListActivity: search GIFs for the tapped term.
                showThen((Activity) ((MultiViewAdapter) adapter).activity, new ItemAction(adapter, position, 3));
                return;
            case 6:
                // GIFCategoryActivity: open the category's story templates.
                showThen((Activity) ((MultiViewAdapter) adapter).activity, new ItemAction(adapter, position, 4));
                return;
            case 7: {
                // GreetingAnimatedLanguageActivity: the list screen reads the cards of this
                // category id.
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) adapter;
                GreetingAnimatedLanguageActivity activity = (GreetingAnimatedLanguageActivity) multiViewAdapter.activity;
                activity.selectedIndex = ((CategoryModel) multiViewAdapter.items.get(position)).Cat_Id;
                showThen(activity, new ClickDispatcher(multiViewAdapter, 13));
                return;
            }
            case 8: {
                // Image picker popup: hand the tapped image to the picker's listener.
                ContentAdapter contentAdapter = (ContentAdapter) adapter;
                ImageItem image = (ImageItem) ((List) contentAdapter.extra).get(position);
                ((DoneListener) contentAdapter.host).onImageSelected(image);
                return;
            }
            case 9: {
                // LanguageActivity: save the language and restart the app's screens in it.
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) adapter;
                LanguageActivity activity = (LanguageActivity) multiViewAdapter.activity;
                LanguageModel language = (LanguageModel) multiViewAdapter.items.get(position);
                activity.prefs.putString("AppLanguage", language.getName());
                activity.prefs.putString("AppLanguageCode", language.getCode());
                LocaleContextWrapper.setLocale(activity, new Locale(language.getCode()));
                Intent intent = new Intent(activity, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 10: {
                // LatestGIFActivity: search again with the tapped tag.
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) adapter;
                LatestGIFActivity activity = (LatestGIFActivity) multiViewAdapter.activity;
                activity.name = String.valueOf(multiViewAdapter.items.get(position));
                activity.titleText.setText(activity.name + " " + activity.getString(R.string.gif));
                activity.loadSearch(activity.name);
                activity.loadAutoSearch(activity.name);
                return;
            }
            case 11: {
                // MyCreationActivity: open the creation.
                ContentAdapter contentAdapter = (ContentAdapter) adapter;
                showThen((Activity) contentAdapter.host, new ItemAction(contentAdapter.host, position, 5));
                return;
            }
            case 14: {
                // SongActivity: select the category tab and show its songs.
                ContentAdapter contentAdapter = (ContentAdapter) adapter;
                SongActivity activity = (SongActivity) contentAdapter.extra;
                activity.selectedIndex = position;
                activity.categoryId = ((CategoryModel) ((List) contentAdapter.items).get(position)).Cat_Id;
                contentAdapter.notifyDataSetChanged();
                activity.reloadSongs(activity.categoryId);
                return;
            }
            default: {
                // Text picker of a card editor: select the text and put it in the edit box.
                ContentAdapter contentAdapter = (ContentAdapter) adapter;
                List<HashMap<String, Object>> texts = (List<HashMap<String, Object>>) contentAdapter.items;
                for (int i = 0; i < texts.size(); i++) {
                    texts.get(i).put("sText", i == position ? "Yes" : "No");
                }
                String text = (String) texts.get(position).get("nText");
                Context host = (Context) contentAdapter.host;
                if (host instanceof ViewActivity) {
                    ViewActivity activity = (ViewActivity) host;
                    activity.selectedTextIndex = position;
                    activity.textInput.setText(text);
                } else if (host instanceof GreetingAnimatedCardActivity) {
                    GreetingAnimatedCardActivity activity = (GreetingAnimatedCardActivity) host;
                    activity.textPosition = position;
                    activity.et_text.setText(text);
                }
                contentAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    private static void showThen(Activity activity, AdShowCallback next) {
        AdManager.getInstance().showInterstitial(activity, next);
    }
}
