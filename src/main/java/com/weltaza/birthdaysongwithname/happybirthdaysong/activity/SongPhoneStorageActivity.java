/*
 * Lists every audio item in the device's external media store, newest first, and prepares a
 * full-screen dialog with a range seek bar, title, duration and play/pause controls. onCreate does
 * all the work in one pass: it loads the layout and banner, wires the header, builds the dialog,
 * queries the media store, then hands the resulting list to a ContentAdapter. The adapter gets the
 * activity itself as its extra, and its host is set to a ClickDispatcher built on this activity,
 * so other classes given this activity can reach its public fields. Of those fields, mediaPlayer
 * and audioCutHelper are not assigned in this class, and startOffset and endOffset start at zero.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.AudioModel;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;

import unnamed.ActivityBackHandler;
import unnamed.ActivityClickListener;
import unnamed.AdManager;
import unnamed.AudioCutHelper;
import unnamed.ClickDispatcher;
import unnamed.ContentAdapter;
import unnamed.DelayedAction;
import unnamed.MoreAppsClickListener;

public class SongPhoneStorageActivity extends BaseMainActivity {
    public static final int DEFAULT_VALUE = 0;
    public AudioCutHelper audioCutHelper;
    public ImageView backButton;
    public TextView titleText;
    public int startOffset = DEFAULT_VALUE;
    public int endOffset = DEFAULT_VALUE;
    public LottieAnimationView animationView;
    public Dialog cutDialog;
    public RangeSeekBar rangeSeekBar;
    public TextView musicTitleText;
    public TextView durationText;
    public ImageView playPauseButton;
    public AppCompatImageView cancelButton;
    public CardView selectCard;
    public RecyclerView songRecyclerView;
    public ArrayList audioList;
    public ContentAdapter audioAdapter;
    public Handler mainHandler;
    public MediaPlayer mediaPlayer;

    /**
     * Splits a millisecond count into whole hours, minutes within the hour and seconds within the
     * minute, each padded to two digits. For example, 3,725,000 ms gives 3725000 / 3600000 = 1
     * hour, 3725000 / 60000 = 62 and 62 % 60 = 2 minutes, and 3725000 % 60000 = 5000, so 5
     * seconds, which formats as "01:02:05". The int cast binds to duration before each division,
     * so the long is narrowed first.
     */
    public static String formatDuration(long duration) {
        return String.format("%02d:%02d:%02d", (int) duration / 3600000, (int) duration / 60000 % 60, (int) duration % 60000 / 1000);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_select);
        songRecyclerView = findViewById(R.id.rv_songList);
        LinearLayout adContainer = findViewById(R.id.creation_banner);
        AdManager.getInstance().loadBanner(this, adContainer);
        backButton = findViewById(R.id.imgBack);
        titleText = findViewById(R.id.txtTitle);
        animationView = findViewById(R.id.lottieAnimationView);
        titleText.setText(getString(R.string.select_music));
        animationView.setOnClickListener(new MoreAppsClickListener(18));
        backButton.setOnClickListener(new ActivityClickListener(this, 0));
        // The dialog is built once per onCreate and reused, and its child views are looked up on
        // the dialog because they live in its content view, not in the activity layout.
        cutDialog = new Dialog(this);
        cutDialog.setContentView(R.layout.dailog_audio_cut);
        // The transparent window background combined with MATCH_PARENT in both directions lets the
        // dialog layout cover the whole screen and draw its own backdrop.
        cutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window dialogWindow = cutDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.windowAnimations = R.style.DialogAnimation;
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        rangeSeekBar = cutDialog.findViewById(R.id.rangeSeekBar);
        musicTitleText = cutDialog.findViewById(R.id.music_title);
        durationText = cutDialog.findViewById(R.id.music_duration);
        durationText.setText("00:00");
        playPauseButton = cutDialog.findViewById(R.id.dlPlayPause);
        cancelButton = cutDialog.findViewById(R.id.cancel);
        selectCard = cutDialog.findViewById(R.id.dl_select);
        musicTitleText.setTypeface(Typeface.createFromAsset(getAssets(), "font/roboto_medium.ttf"), Typeface.NORMAL);
        durationText.setTypeface(Typeface.createFromAsset(getAssets(), "font/roboto_medium.ttf"), Typeface.NORMAL);
        playPauseButton.setOnClickListener(new DelayedAction(this, 4));
        // getting audio list
        ArrayList temp = new ArrayList<>();
        // Sorting on DATE_ADDED descending puts the most recently added audio first; the null
        // projection and selection request all columns and all rows.
        String sortOrder = MediaStore.Audio.Media.DATE_ADDED + " DESC";
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, sortOrder);
        // A null cursor or an empty result skips the loop, so the screen shows an empty list
        // rather than failing.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                String duration = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                // The DATA column holds a file path, which is parsed into a Uri as it stands; the
                // duration is kept as the cursor's string, not converted to a number.
                String songUri = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                AudioModel audioModel = new AudioModel();
                audioModel.setaudioTitle(title);
                audioModel.setaudioArtist(artist);
                audioModel.setaudioUri(Uri.parse(songUri));
                audioModel.setaudioDuration(duration);
                temp.add(audioModel);
            } while (cursor.moveToNext());
        }
        // The cursor is closed whether or not any rows were read, and this happens before the list
        // is handed to the adapter.
        if (cursor != null) {
            cursor.close();
        }
        audioList = temp;
        Looper mainLooper = getMainLooper();
        // The handler is bound to the main looper, so anything posted to it runs on the UI thread.
        mainHandler = new Handler(mainLooper);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SongPhoneStorageActivity.this, RecyclerView.VERTICAL, false);
        songRecyclerView.setLayoutManager(layoutManager);
        audioAdapter = new ContentAdapter(7);
        audioAdapter.extra = this;
        // The adapter holds the same list instance as audioList rather than a copy, so any later
        // change to audioList reaches it once it is notified.
        audioAdapter.items = audioList;
        songRecyclerView.setAdapter(audioAdapter);
        audioAdapter.host = new ClickDispatcher(this, 29);

        // The back-press callback is tied to this activity's lifecycle and is removed
        // automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, 3));
    }
}
