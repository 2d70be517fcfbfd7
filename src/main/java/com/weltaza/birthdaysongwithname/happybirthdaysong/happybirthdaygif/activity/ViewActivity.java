/*
 * Previews a birthday theme as a Lottie animation and lets the user change its images and texts.
 * onCreate reads the theme name, a comma-separated list of image file names and an '@'-separated
 * list of texts from the intent. It turns these into image items and text maps, derives the theme
 * folder from the theme name, wires the buttons and loads the folder's data.json into the
 * animation view. After a crop, onActivityResult has the media scanner rescan the edited image,
 * rebuilds the image list and reloads the animation. The screen stays awake and the animation
 * plays while resumed; pausing or destroying cancels the animation.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.RenderMode;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.ImageWidthHeight;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.name.HorizontalProgressView;
import com.yalantis.ucrop.UCrop;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.ActivityResultHandler;
import unnamed.AdManager;
import unnamed.CallbackRouter;
import unnamed.CompositionListener;
import unnamed.ContentAdapter;
import unnamed.MediaScanCallback;
import unnamed.MoreAppsClickListener;
import unnamed.MultiTaskHandler;
import unnamed.TemplateFiles;
import unnamed.ThemeFontDelegate;
import unnamed.ViewClickHandler;
import unnamed.ViewUiRunnable;

public class ViewActivity extends BaseMainActivity {
    public static final int DEFAULT_ZERO = 0;
    public int pendingIndex;
    public ActivityResultLauncher<Intent> galleryLauncher;
    /**
     * onActivityResult uses selectedImageIndex, a position in imageItems, to rebuild the cropped
     * file's path.
     */
    public int selectedImageIndex = 0, selectedTextIndex = 0;
    public String lastText = "";
    public ArrayList imageNames;
    /**
     * textItems holds one map per text with keys oText, nText and sText; imageItems holds
     * ImageWidthHeight entries in reversed order.
     */
    public final ArrayList
            textItems = new ArrayList(),
            imageItems = new ArrayList();
    /**
     * Gates only the autoplay in onResume; when false, the animation is left stopped on return.
     */
    public boolean animationEnabled = true;
    public LottieAnimationView moreAppsView;
    public RelativeLayout progressLayout;
    public String themeName = "";
    public LottieAnimationView animationView;
    public ContentAdapter imageAdapter;
    public RecyclerView imageList;
    public File tempFile;
    public RelativeLayout playLayout;
    public RelativeLayout progressViewLayout;
    public TextView percentageText;
    public String textDetails;
    public String imageDetails;
    public ContentAdapter textAdapter;
    public EditText textInput;
    public RecyclerView textList;
    public ImageView backButton;
    public View imagesPanel;
    public TextView textsDoneButton;
    public ImageView closeImagesButton;
    public View textsPanel;
    public LinearLayout addImagesLayout, addTextLayout, addMusicLayout, saveLayout;
    public ImageView closeTextButton;
    public HorizontalProgressView progressView;
    /**
     * Folder under the TemplateFiles storage directory, named from the theme name; data.json and
     * the image files are read relative to it.
     */
    public File themeFolder;

    /**
     * Sets JPEG output and the app's primary and white colours on the crop screen, and returns the
     * given UCrop with those options attached.
     */
    public final UCrop applyCropOptions(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarColor(ContextCompat.getColor(getApplicationContext(),
                R.color.colorPrimary));
        options.setActiveWidgetColor(ContextCompat.getColor(getApplicationContext(),
                R.color.colorPrimary));
        options.setToolbarWidgetColor(ContextCompat.getColor(getApplicationContext(),
                R.color.white));
        options.setStatusBarColor(ContextCompat.getColor(getApplicationContext(),
                R.color.colorPrimary));
        return uCrop.withOptions(options);
    }

    /**
     * Does nothing if folderPath has no data.json. Lines are joined without separators, and the
     * text is turned back into a UTF-8 stream for Lottie. Any read or setup error is printed and
     * swallowed, leaving the current animation in place.
     */
    public final void loadAnimation(String folderPath) {
        File file = new File(folderPath, "data.json");
        if (file.exists()) {
            try {
                InputStream inputStream;
                String json = "";
                BufferedReader reader = new BufferedReader(new FileReader(file));
                while (true) {
                    String strLine = reader.readLine();
                    if (strLine != null) {
                        json = json + strLine;
                    } else {
                        reader.close();
                        inputStream = new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8));
                        // The font and image delegates are set before parsing, so fonts and images
                        // the animation refers to are looked up inside folderPath.
                        animationView.setFontAssetDelegate(new ThemeFontDelegate(folderPath, 1));
                        animationView.setImageAssetDelegate(new MultiTaskHandler(folderPath, 16, this));
                        // A null cache key makes Lottie skip its cache, so each call parses the
                        // file again and a reload after a crop is not given an earlier parsed
                        // copy.
                        LottieTask compositionTask = LottieCompositionFactory.fromJsonInputStream(inputStream, null);
                        animationView.setRenderMode(RenderMode.HARDWARE);
                        // Parsing runs in the background; CompositionListener with code 1 receives
                        // the finished composition.
                        compositionTask.addListener(new CompositionListener(this, 1));
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a crop that produced an output is handled. The path is rebuilt
        // from themeFolder and the file name at selectedImageIndex, so that index must still point
        // at the cropped image.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && UCrop.getOutput(data) != null) {
            Uri fromFile = Uri.fromFile(new File(themeFolder.getAbsolutePath() + new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8) + ((ImageWidthHeight) imageItems.get(selectedImageIndex)).getFileName()));
            // The file is announced twice: once with the scan broadcast and once through
            // MediaScannerConnection, whose completion goes to MediaScanCallback with code 1.
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fromFile));
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{themeFolder.getAbsolutePath() + new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8) + ((ImageWidthHeight) imageItems.get(selectedImageIndex)).getFileName()}, null, new MediaScanCallback(1));
            imageList.removeAllViewsInLayout();
            // A new ContentAdapter is built over the same imageItems and folder, with clicks
            // routed through CallbackRouter code 28, so the rows redraw from the edited files.
            imageAdapter = new ContentAdapter(imageItems, themeFolder.getAbsolutePath(), new CallbackRouter(this, 28), 2);
            // A horizontal grid of one row, so the images sit in one scrolling row.
            imageList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1, RecyclerView.HORIZONTAL, false));
            imageList.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();
            // The animation is reloaded so it shows the new image, and the images panel is then
            // closed.
            loadAnimation(themeFolder.getAbsolutePath());
            imagesPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.name_activity_view);
        this.themeName = getIntent().getStringExtra("themeName");
        this.textDetails = getIntent().getStringExtra("textDetails");
        this.imageDetails = getIntent().getStringExtra("imageDetails");
        getIntent().getStringExtra("videoDetails");

        backButton = findViewById(R.id.imgBack);
        moreAppsView = findViewById(R.id.laMoreApps);
        progressViewLayout = findViewById(R.id.rlProgressView);
        progressView = findViewById(R.id.progressView_horizontal);
        percentageText = findViewById(R.id.txtPercentage);
        playLayout = findViewById(R.id.rlPlayView);

        animationView = findViewById(R.id.lottieView);
        // Lottie leaves merge paths off by default; enabling them draws merge-path shapes on
        // supported Android versions instead of skipping them.
        animationView.setRenderMode(RenderMode.HARDWARE);
        animationView.enableMergePathsForKitKatAndAbove(true);

        addImagesLayout = findViewById(R.id.llAddImages);
        addTextLayout = findViewById(R.id.llAddText);
        addMusicLayout = findViewById(R.id.llAddMusic);
        saveLayout = findViewById(R.id.llSave);
        TextView textImages = findViewById(R.id.txtImages);
        TextView textText = findViewById(R.id.txtText);
        TextView textMusic = findViewById(R.id.txtMusic);
        TextView textSave = findViewById(R.id.txtSave);

        imagesPanel = findViewById(R.id.constImages);
        closeImagesButton = findViewById(R.id.closeImages);
        imageList = findViewById(R.id.num_img_list);

        textsPanel = findViewById(R.id.consTexts);
        closeTextButton = findViewById(R.id.closeText);
        textList = findViewById(R.id.num_text_list);
        textInput = findViewById(R.id.et_text);
        textsDoneButton = findViewById(R.id.cvTextsDone);

        progressLayout = findViewById(R.id.rlProgressBarThemes);

        TextView pleaseWaitText = findViewById(R.id.txtPleaseWait);
        ImageView logoView = findViewById(R.id.imgLogo);

        // Registration happens in onCreate because registerForActivityResult must be called before
        // the activity is started; results go to ActivityResultHandler with code 0.
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));

        if (!this.imageDetails.equalsIgnoreCase("") || !this.imageDetails.isEmpty()) {
            addImagesLayout.setVisibility(View.VISIBLE);
            // imageNames keeps the names in their given order, while imageItems is reversed
            // afterwards, so the two lists run in opposite directions.
            imageNames = new ArrayList();
            // Each comma-separated name becomes one item, and the name is also kept in imageNames.
            // The items are then listed last name first: "a,b,c" gives c, b, a.
            for (String imageName : this.imageDetails.split(",")) {
                ImageWidthHeight imageWH = new ImageWidthHeight();
                imageWH.setFileName(imageName);
                this.imageNames.add(imageName);
                this.imageItems.add(imageWH);
            }
            Collections.reverse(this.imageItems);
        } else {
            addImagesLayout.setVisibility(View.GONE);
            this.imageNames = new ArrayList();
        }

        if (!this.textDetails.equalsIgnoreCase("") || !this.textDetails.isEmpty()) {
            addTextLayout.setVisibility(View.VISIBLE);
            // Splitting on '@' always yields at least one entry, so index 0 exists below. Each
            // text starts with oText and nText equal and sText "No", and only the first is then
            // marked "Yes".
            for (String oText : this.textDetails.split("@")) {
                HashMap textItem = new HashMap();
                textItem.put("oText", oText);
                textItem.put("nText", oText);
                textItem.put("sText", "No");
                this.textItems.add(textItem);
            }
            ((HashMap) this.textItems.get(0)).put("sText", "Yes");
        } else {
            addTextLayout.setVisibility(View.GONE);
        }

        runOnUiThread(new ViewUiRunnable(this, 2));

        progressLayout.setVisibility(View.VISIBLE);
        // Only the last path segment is used, and its text before the first dot
        // names the folder. For example, "a/b/party.zip" gives folder "party". With no '/',
        // lastIndexOf returns -1 and the whole name is used.
        String[] splitThemeName = this.themeName.substring(this.themeName.lastIndexOf('/') + 1).split("[.]", 0);
        this.themeFolder = new File(TemplateFiles.getInstance().getStorageDir(getApplicationContext()), splitThemeName[0].toString());

        // Back, add images, close images, add text, close text, done, save and tapping the
        // animation all go to ViewClickHandler, told apart by codes 0 to 7; more-apps and music
        // use MoreAppsClickListener.
        backButton.setOnClickListener(new ViewClickHandler(this, 4));
        moreAppsView.setOnClickListener(new MoreAppsClickListener(22));
        addImagesLayout.setOnClickListener(new ViewClickHandler(this, 5));
        closeImagesButton.setOnClickListener(new ViewClickHandler(this, 6));
        addMusicLayout.setOnClickListener(new MoreAppsClickListener(23));
        addTextLayout.setOnClickListener(new ViewClickHandler(this, 7));
        closeTextButton.setOnClickListener(new ViewClickHandler(this, 0));
        textsDoneButton.setOnClickListener(new ViewClickHandler(this, 1));
        saveLayout.setOnClickListener(new ViewClickHandler(this, 2));
        animationView.setOnClickListener(new ViewClickHandler(this, 3));

        // Runs after themeFolder is set, since the animation is read from that folder.
        loadAnimation(this.themeFolder.getAbsolutePath());

        LinearLayout adContainer = findViewById(R.id.adBanner);
        // Old views are removed first, so the container holds only the newly loaded banner.
        adContainer.removeAllViews();
        AdManager.getInstance().loadBanner(this, adContainer);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.animationView != null) {
            // Cancelling stops playback of the animation when the screen is destroyed.
            this.animationView.cancelAnimation();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The screen stays awake only while this screen is in the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (this.animationView != null) {
            this.animationView.cancelAnimation();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with the clear in onPause, so the keep-awake flag is set only between resume and
        // pause.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (this.animationEnabled && this.animationView != null) {
            this.animationView.playAnimation();
        }
    }
}
