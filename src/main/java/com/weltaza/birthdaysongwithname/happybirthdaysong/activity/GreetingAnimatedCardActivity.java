/*
 * Shows an animated greeting card from a template folder, loops its audio track, and lets the user
 * swap the card's images and texts. onCreate reads themeName, textDetails and imageDetails from
 * the launching intent and builds the image and text lists from them. It derives cardDir from
 * themeName and loads the folder's data.json into the Lottie view. onResume restarts animation and
 * music while isPlay is true, onPause stops both, and onDestroy releases the player. A successful
 * crop result rebuilds the image list adapter and posts an AnimatedCardTask, so cardDir and
 * imgWidthHeights must be filled before any crop result arrives.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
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
import com.airbnb.lottie.RenderMode;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.ImageWidthHeight;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.name.HorizontalProgressView;
import com.yalantis.ucrop.UCrop;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.AdConfigHelper;
import unnamed.AdManager;
import unnamed.ActivityClickListener;
import unnamed.AnimatedCardTask;
import unnamed.CompositionListener;
import unnamed.ContentAdapter;
import unnamed.KindedWrapper;
import unnamed.MediaScanCallback;
import unnamed.MoreAppsClickListener;
import unnamed.MultiTaskHandler;
import unnamed.PickerResultCallback;
import unnamed.TemplateFiles;
import unnamed.ThemeFontDelegate;

public class GreetingAnimatedCardActivity extends BaseMainActivity
{
    public View consTexts, consImages;
    public ImageView closeText, closeImages;
    public ImageView imgBack;
    public RecyclerView num_text_list, num_img_list;
    public int count;
    /**
     * Gates playback in onResume; starts true so the first resume plays the animation and music.
     */
    public boolean isPlay = true;
    /**
     * Index into imgWidthHeights that onActivityResult uses to build the cropped file's path, so
     * it must stay within that list's bounds.
     */
    public int selectedImageIndex = 0;
    public RelativeLayout rl_progressBarList;
    public LottieAnimationView lottieAnimationView;
    public int textPosition = 0;
    public EditText et_text;
    public ActivityResultLauncher<Intent> imagePickerLauncher;
    public String strNewText = "";
    public ContentAdapter textListAdapter;
    /**
     * One map per text segment, keyed oText and nText (both start as the segment) and sText ("Yes"
     * only on the first entry after onCreate).
     */
    public final ArrayList<HashMap<String, String>> stringArrayListText = new ArrayList<>();
    /**
     * Entries are in reverse order of the names in imageDetails; stringArrayList keeps the
     * original order.
     */
    public final ArrayList<ImageWidthHeight> imgWidthHeights = new ArrayList<>();
    public ContentAdapter numListAdapter;
    /**
     * Static, so it is shared by every instance of this activity; onCreate sets it to true.
     */
    public static boolean isActive = true;
    public TextView txtTitle, cvTextsDone;
    public RelativeLayout rlProgressView;
    public HorizontalProgressView progressView_horizontal;
    public TextView txtPercentage;
    public RelativeLayout rlRemoveWatermark;
    public RelativeLayout rlPlayView;
    public LinearLayout llAddImages, llAddText, llAddMusic, llSave;
    /**
     * Replaced by a fresh player on every startMusic call; stopMusic only stops it, and onDestroy
     * releases it.
     */
    public MediaPlayer mediaPlayer;
    public File cacheFile;
    public String themeName = "";
    public int currentIndex;

    @Override
    public final void onResume() {
        super.onResume();
        // The screen stays on only while this activity is in the foreground; onPause clears the
        // same flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // When isPlay is false, a resume leaves both animation and music stopped.
        if (this.isPlay){
            if (lottieAnimationView != null) {
                lottieAnimationView.playAnimation();
            }
            startMusic();
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.stopMusic();
        if (lottieAnimationView != null){
            // cancelAnimation rather than pause, so onResume's playAnimation starts the animation
            // again.
            lottieAnimationView.cancelAnimation();
        }
    }
    /**
     * Stops without releasing, so the same player can still be released either by startMusic,
     * which replaces it, or by onDestroy.
     */
    public final void stopMusic(){
        if (mediaPlayer != null){
            mediaPlayer.isPlaying();
            mediaPlayer.stop();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.stopMusic();
        if (mediaPlayer != null) {
            // Release comes after stop; the field still refers to the released player afterwards.
            mediaPlayer.release();
        }
        if (lottieAnimationView != null){
            lottieAnimationView.cancelAnimation();
        }
    }
    /**
     * Hides rlPlayView, discards any earlier player by stopping and releasing it, then prepares a
     * new looping player. The source is the file at MyApplication.keyValue in debug mode,
     * otherwise a fixed name inside cardDir. A missing file returns early and leaves a new player
     * with no data source. Any failure, such as prepare throwing, is printed and swallowed.
     */
    public final void startMusic(){
        try {
            rlPlayView.setVisibility(View.GONE);
            if (mediaPlayer != null){
                mediaPlayer.isPlaying();
                mediaPlayer.stop();
            }
            if (mediaPlayer == null){
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
            }

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (MyApplication.debugMode){
                File file = new File(MyApplication.keyValue);
                if (!file.exists()) {
                    return;
                }
                FileInputStream fileInputStream = new FileInputStream(file);
                // The stream is closed right after setDataSource returns, which MediaPlayer allows
                // because it no longer needs the caller's descriptor once the call returns.
                mediaPlayer.setDataSource(fileInputStream.getFD());
                fileInputStream.close();
                // prepare is synchronous, so this call blocks the calling thread (the UI thread
                // from onResume) until the file is ready.
                mediaPlayer.prepare();
                mediaPlayer.setVolume(1.0f, 1.0f);
                // Looping keeps the track repeating until stopMusic or the next startMusic.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            } else {
                // The file name is a Base64-decoded constant appended to cardDir's absolute path,
                // so cardDir must be set before the first call.
                File file = new File(cardDir.getAbsolutePath() + new String(Base64.decode("L291dHB1dC5tcDM=",Base64.DEFAULT), StandardCharsets.UTF_8));
                if (!file.exists()) {
                    return;
                }
                FileInputStream fileInputStream = new FileInputStream(file);
                mediaPlayer.setDataSource(fileInputStream.getFD());
                fileInputStream.close();
                mediaPlayer.prepare();
                mediaPlayer.setVolume(1.0f, 1.0f);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when strPath has no data.json. Otherwise it reads the whole file into one
     * string, installs font and image delegates rooted at strPath, and parses the JSON
     * asynchronously. CompositionListener receives the parsed result. Read or parse errors that
     * throw here are printed and swallowed.
     */
    public final void loadAnimation(String strPath){
        File fileJson = new File(strPath, "data.json");
        if (fileJson.exists()) {
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(fileJson));
                String oString = "";
                while(true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    // Lines are joined without their line breaks; JSON treats line breaks between
                    // tokens as whitespace, so the parsed structure is unchanged.
                    oString += line;
                }
                bufferedReader.close();
                final ByteArrayInputStream stream = new ByteArrayInputStream(oString.getBytes(StandardCharsets.UTF_8));
                // The delegates are installed before parsing starts, so they are already on the
                // view when the parsed composition reaches it.
                lottieAnimationView.setFontAssetDelegate(new ThemeFontDelegate(strPath, 0));
                lottieAnimationView.setImageAssetDelegate(new MultiTaskHandler(strPath, 3, this));
                // A null cache key makes Lottie parse this stream without caching the composition,
                // so each call parses the file again.
                LottieCompositionFactory.fromJsonInputStream(stream , null).addListener(new CompositionListener(this, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Only configures the crop screen (JPEG output, app colors for toolbar, widgets and status
     * bar); the caller still has to start the returned UCrop.
     */
    public final UCrop applyCropOptions(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        options.setActiveWidgetColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        options.setToolbarWidgetColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        options.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        return uCrop.withOptions(options);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only a successful crop with a non-null output URI is handled; cancelled or failed
            // crops and other request codes fall through with no effect.
            if (requestCode == UCrop.REQUEST_CROP && UCrop.getOutput(data) != null) {
                // The path is cardDir, a Base64-decoded folder segment and the selected entry's
                // file name. get throws if selectedImageIndex is outside imgWidthHeights.
                Uri imageUri = Uri.fromFile(new File(cardDir.getAbsolutePath() + new String(Base64.decode("L2ltYWdlcy8=", Base64.DEFAULT), StandardCharsets.UTF_8) + imgWidthHeights.get(selectedImageIndex).getFileName()));
                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", imageUri));
                // Both the broadcast and the scan announce the same file, so the media index picks
                // up the new crop.
                MediaScannerConnection.scanFile(getApplicationContext(), new String[] {cardDir.getAbsolutePath() + new String(Base64.decode("L2ltYWdlcy8=", Base64.DEFAULT), StandardCharsets.UTF_8) + imgWidthHeights.get(selectedImageIndex).getFileName()}, null, new MediaScanCallback(0));
                // Clears the old item views before a fresh adapter over the same list is attached,
                // so every thumbnail is rebound from disk.
                this.num_img_list.removeAllViewsInLayout();
                this.numListAdapter = new ContentAdapter(this.imgWidthHeights, cardDir.getAbsolutePath(), new KindedWrapper((Object) this, 22), 3);
                // A one-row horizontal grid behaves as a horizontal strip.
                this.num_img_list.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1, RecyclerView.HORIZONTAL, false));
                this.num_img_list.setAdapter(this.numListAdapter);
                this.numListAdapter.notifyDataSetChanged();
                runOnUiThread(new AnimatedCardTask(this, 3));
            }
        }
    }

    /**
     * The raw image names in imageDetails order; it stays null when imageDetails is empty.
     */
    public ArrayList<String> stringArrayList ;
    public int currentPositionm = 0;
    public String textDetails;
    public String imageDetails;

    /**
     * Folder of the current template; onCreate sets it before loadAnimation runs, and startMusic
     * and onActivityResult also rely on it.
     */
    public File cardDir;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animated_card);
        isActive = true;
        // themeName, textDetails and imageDetails must all be present, because each is
        // dereferenced below without a null check.
        this.themeName = getIntent().getStringExtra("themeName");
        this.textDetails = getIntent().getStringExtra("textDetails");
        this.imageDetails = getIntent().getStringExtra("imageDetails");
        getIntent().getStringExtra("videoDetails");

        imgBack = (ImageView) findViewById(R.id.imgBack);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        lottieAnimationView = (LottieAnimationView) findViewById(R.id.lottieAnimationView);
        txtTitle.setText(getString(R.string.birthday_animated_card));
        this.lottieAnimationView.setOnClickListener(new MoreAppsClickListener(5));
        imgBack.setOnClickListener(new ActivityClickListener(this, 5));

        rlProgressView = (RelativeLayout) findViewById(R.id.rlProgressView);
        progressView_horizontal = (HorizontalProgressView) findViewById(R.id.progressView_horizontal);
        txtPercentage = (TextView) findViewById(R.id.txtPercentage);
        rlRemoveWatermark = (RelativeLayout) findViewById(R.id.rlRemoveWatermark);
        rlPlayView = (RelativeLayout) findViewById(R.id.rlPlayView);
        // The field now points at lottieView. The view found earlier keeps only the listener set
        // above, and every call after this goes to lottieView.
        lottieAnimationView = (LottieAnimationView) findViewById(R.id.lottieView);
        lottieAnimationView.setRenderMode(RenderMode.HARDWARE);
        // Enables Lottie's merge-path support, which is off by default.
        lottieAnimationView.enableMergePathsForKitKatAndAbove(true);
        llAddImages = (LinearLayout) findViewById(R.id.llAddImages);
        llAddText = (LinearLayout) findViewById(R.id.llAddText);
        llAddMusic = (LinearLayout) findViewById(R.id.llAddMusic);
        llSave = (LinearLayout) findViewById(R.id.llSave);
        TextView txtImages = (TextView) findViewById(R.id.txtImages);
        TextView txtText = (TextView) findViewById(R.id.txtText);
        TextView txtMusic = (TextView) findViewById(R.id.txtMusic);
        TextView txtSave = (TextView) findViewById(R.id.txtSave);
        consImages = findViewById(R.id.constImages);
        closeImages = (ImageView) findViewById(R.id.closeImages);
        num_img_list = (RecyclerView) findViewById(R.id.num_img_list);
        consTexts = findViewById(R.id.consTexts);
        closeText = (ImageView) findViewById(R.id.closeText);
        num_text_list = (RecyclerView) findViewById(R.id.num_text_list);
        et_text = (EditText) findViewById(R.id.et_text);
        cvTextsDone = (TextView) findViewById(R.id.cvTextsDone);
        rl_progressBarList = (RelativeLayout) findViewById(R.id.rlProgressBarThemes);
        TextView txtPleaseWait = (TextView) findViewById(R.id.txtPleaseWait);
        ImageView imgLogo = (ImageView) findViewById(R.id.imgLogo);

        // The music button is shown when the ShowMusic setting is either Yes or No; any other
        // value, or no value, hides it.
        if (AdConfigHelper.hasValue("ShowMusic", "Yes") || AdConfigHelper.hasValue("ShowMusic", "No")) {
            llAddMusic.setVisibility(View.VISIBLE);
        } else {
            llAddMusic.setVisibility(View.GONE);
        }
        // Registration has to happen during onCreate, because activity result launchers must be
        // registered before the activity reaches STARTED.
        this.imagePickerLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PickerResultCallback(this, 4));

        // An empty imageDetails hides the images button. Otherwise each comma-separated name
        // becomes one ImageWidthHeight entry, listed last name first.
        if (this.imageDetails.equalsIgnoreCase("") && this.imageDetails.isEmpty()) {
            llAddImages.setVisibility(View.GONE);
        } else {
            llAddImages.setVisibility(View.VISIBLE);
            stringArrayList = new ArrayList<>();
            // Example: "a.png,b.png" gives stringArrayList [a.png, b.png] and, after the reverse,
            // imgWidthHeights [b.png, a.png].
            for (String obj : this.imageDetails.split(",")) {
                ImageWidthHeight imgWidthHeight = new ImageWidthHeight();
                imgWidthHeight.setFileName(obj);
                stringArrayList.add(obj);
                this.imgWidthHeights.add(imgWidthHeight);
            }
            Collections.reverse(this.imgWidthHeights);
        }
        if (this.textDetails.equalsIgnoreCase("") && this.textDetails.isEmpty()) {
            llAddText.setVisibility(View.GONE);
        } else {
            llAddText.setVisibility(View.VISIBLE);

            // Example: "Happy@Birthday" yields two maps, {oText=Happy, nText=Happy, sText=No} and
            // the same for Birthday; the first is then switched to sText=Yes.
            for (String obj : this.textDetails.split("@")) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("oText", obj); 
                hashMap.put("nText", obj);
                hashMap.put("sText", "No"); 
                this.stringArrayListText.add(hashMap);
            }
            this.stringArrayListText.get(0).put("sText", "Yes");
        }

        // Called from the UI thread, so runOnUiThread runs the task immediately, before the
        // progress list is shown.
        runOnUiThread(new AnimatedCardTask(this, 2));
        this.rl_progressBarList.setVisibility(View.VISIBLE);

        String str = this.themeName;
        // Example: themeName "themes/rose.zip" keeps "rose.zip" after the last slash, and
        // splitting on dots gives folder "rose". Without a slash, lastIndexOf returns -1 and the
        // whole string is kept.
        String[] split = str.substring(str.lastIndexOf('/') + 1).split("[.]", 0);
        TemplateFiles.getInstance();
        File baseDir = TemplateFiles.getBaseDir(getApplicationContext());
        String folderName = split[0];
        this.cardDir = new File(baseDir, folderName);

        this.rlRemoveWatermark.setOnClickListener(new ActivityClickListener(this, 6));
        this.llAddImages.setOnClickListener(new ActivityClickListener(this, 7));
        this.closeImages.setOnClickListener(new ActivityClickListener(this, 8));
        this.llAddMusic.setOnClickListener(new ActivityClickListener(this, 9));
        this.llAddText.setOnClickListener(new ActivityClickListener(this, 0));
        this.closeText.setOnClickListener(new ActivityClickListener(this, 1));
        this.cvTextsDone.setOnClickListener(new ActivityClickListener(this, 2));
        this.llSave.setOnClickListener(new ActivityClickListener(this, 3));
        this.lottieAnimationView.setOnClickListener(new ActivityClickListener(this, 4));
        // Runs only after cardDir is set, because the delegates and the JSON path are all resolved
        // from it.
        this.loadAnimation(this.cardDir.getAbsolutePath());

        LinearLayout adBanner = findViewById(R.id.adBanner);
        // Clears any earlier banner view before a new one is loaded into the container.
        adBanner.removeAllViews();
        AdManager.getInstance().loadBanner(this, adBanner);

        // Write the watermark image into the cache directory once
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 3;
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.ic_watermark);
            TemplateFiles.getInstance();
            Context applicationContext = getApplicationContext();
            File cacheDir = applicationContext.getCacheDir();
            File file = new File(cacheDir, ".watermark");
            // .watermark is created as a directory, and the image file lives inside it.
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(file, "/watermark.png");
            if (!file2.exists()) {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                // PNG is lossless, so the quality value 100 has no effect on the output. Errors
                // from the write are printed and swallowed below.
                decodeResource.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
