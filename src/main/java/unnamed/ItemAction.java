/*
 * Click handler shared by several lists, with kind choosing what it does. run reads the item at
 * index from the adapter or activity held in data and starts the matching screen, passing item
 * fields as extras or the path as data URI. Kind 0 applies a chosen app language and restarts from
 * the splash screen; 1 opens the song player; 2 to 4 open frame, GIF and story lists; 5 opens a
 * saved creation; any other kind opens the image picker. onLongClick instead treats data as a
 * SideSheetBehavior and index as its state.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.AllLanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.download.SongPlay_SD_Activity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.FrameActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.FrameListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.GIFCategoryActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.ImagePickerViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.LatestGIFActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyCreationActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyCreationDetailsActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyCreationDetailsVideoActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.StoryListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.ViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.CategoryModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.FrameModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.LanguageModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.SongDataModel;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class ItemAction implements AdShowCallback, View.OnLongClickListener {

    /**
     * Selects the branch in run; the type data must have depends on it, so a mismatched pair fails
     * with ClassCastException.
     */
    public final int kind;
    public final Object data;
    /**
     * Position in the backing list for run, or the sheet state for onLongClick.
     */
    public final int index;

    public ItemAction(Object data, int index, int kind) {
        this.kind = kind;
        this.data = data;
        this.index = index;
    }

    @Override
    public void run() {
        MultiViewAdapter adapter;
        int index = this.index;
        Object data = this.data;
        switch (kind) {
            // Saves the language name and code, marks setup done in RemoteConfig, applies the
            // locale, then starts SplashActivity and finishes this activity so the app restarts
            // under the new language.
            case 0:
                adapter = (MultiViewAdapter) data;
                ArrayList items = (ArrayList) adapter.items;
                String name = ((LanguageModel) items.get(index)).getName();
                String code = ((LanguageModel) items.get(index)).getCode();
                AllLanguageActivity activity = (AllLanguageActivity) adapter.activity;
                activity.preferences2 = new PrefsHelper(activity, 27);
                activity.preferences2.putString("AppLanguage", name);
                activity.preferences2.putString("AppLanguageCode", code);
                RemoteConfig.getInstance().setValue("AppDone", "Yes");
                LocaleContextWrapper.setLocale(activity, new Locale(code));
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                break;
            // Here data is a ContentAdapter whose host is an Activity.
            case 1:
                ContentAdapter mainAdapter = (ContentAdapter) data;
                // The chosen song is kept in the adapter's extra field and read back from there
                // for each extra.
                mainAdapter.extra = (SongDataModel) ((ArrayList) mainAdapter.items).get(index);
                Intent intent = new Intent((Activity) mainAdapter.host, SongPlay_SD_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("SongPath", ((SongDataModel) mainAdapter.extra).link);
                intent.putExtra("SongName", ((SongDataModel) mainAdapter.extra).text);
                // The title is the text before the first match of ".mp3", e.g. "Party.mp3" gives
                // "Party".
                intent.putExtra("SongTitle", ((SongDataModel) mainAdapter.extra).text.split(".mp3")[0]);
                ((Activity) mainAdapter.host).startActivity(intent);
                break;
            case 2:
                adapter = (MultiViewAdapter) data;
                adapter.getClass();
                intent = new Intent((FrameActivity) adapter.activity, FrameListActivity.class);
                ArrayList items2 = (ArrayList) adapter.items;
                intent.putExtra("id", ((CategoryModel) items2.get(index)).Cat_Id);
                intent.putExtra("name", ((CategoryModel) items2.get(index)).Name);
                intent.putExtra("code", ((CategoryModel) items2.get(index)).Code);
                ((FrameActivity) adapter.activity).startActivity(intent);
                break;
            // Unlike case 2, the code extra comes from the hosting activity's categoryCode, not
            // from the item.
            case 3:
                adapter = (MultiViewAdapter) data;
                adapter.getClass();
                intent = new Intent((FrameListActivity) adapter.activity, LatestGIFActivity.class);
                ArrayList items3 = (ArrayList) adapter.items;
                intent.putExtra("id", ((FrameModel) items3.get(index)).Id);
                intent.putExtra("name", ((FrameModel) items3.get(index)).Name);
                intent.putExtra("code", ((FrameListActivity) adapter.activity).categoryCode);
                ((FrameListActivity) adapter.activity).startActivity(intent);
                break;
            // Sends only id and name, so StoryListActivity gets no code extra.
            case 4:
                adapter = (MultiViewAdapter) data;
                adapter.getClass();
                intent = new Intent((GIFCategoryActivity) adapter.activity, StoryListActivity.class);
                ArrayList items4 = (ArrayList) adapter.items;
                intent.putExtra("id", ((CategoryModel) items4.get(index)).Cat_Id);
                intent.putExtra("name", ((CategoryModel) items4.get(index)).Name);
                ((GIFCategoryActivity) adapter.activity).startActivity(intent);
                break;
            case 5:
                int initialValue = MyCreationActivity.INITIAL_VALUE;
                MyCreationActivity creationActivity = (MyCreationActivity) data;
                creationActivity.getClass();
                ArrayList creationPaths = creationActivity.creationPaths;
                File file = new File((String) creationPaths.get(index));
                // The extension is the text from the last dot on, compared ignoring case: "a.GIF"
                // opens MyCreationDetailsActivity, while "a.mp4" or any other extension opens
                // MyCreationDetailsVideoActivity, both with the path as data URI.
                if (file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".")).equalsIgnoreCase(".gif")) {
                    intent = new Intent();
                    Uri fromFile = Uri.parse((String) creationPaths.get(index));
                    intent.setClass(creationActivity, MyCreationDetailsActivity.class);
                    intent.setData(fromFile);
                    creationActivity.startActivity(intent);
                } else {
                    intent = new Intent();
                    Uri fromFile2 = Uri.parse((String) creationPaths.get(index));
                    intent.setClass(creationActivity, MyCreationDetailsVideoActivity.class);
                    intent.setData(fromFile2);
                    creationActivity.startActivity(intent);
                }
                break;
            // Any other kind: data is a CallbackRouter whose target is a ViewActivity, and the
            // index is stored as selectedImageIndex before the picker is launched through
            // galleryLauncher.
            default:
                ViewActivity activity3 = (ViewActivity) ((CallbackRouter) data).target;
                activity3.selectedImageIndex = index;
                intent = new Intent(activity3, ImagePickerViewActivity.class);
                activity3.galleryLauncher.launch(intent);
                break;
        }
    }

    /**
     * Returning true consumes the long click.
     */
    @Override
    public boolean onLongClick(View view) {
        ((SideSheetBehavior) data).setState(index);
        return true;
    }
}
