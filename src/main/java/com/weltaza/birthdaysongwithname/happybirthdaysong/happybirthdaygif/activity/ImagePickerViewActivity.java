/*
 * Lets the user pick one photo from the device's image store and returns it to the caller as a
 * file Uri. onCreate queries MediaStore newest first and stores each row's album name and file
 * path as an Image in imageList. It shows them through an ImageGridFragment whose listener is this
 * activity. changeAlbum narrows imageList to one album and swaps in an ImagePathAdapter fragment.
 * selectImage indexes into that narrowed list, and the screen is kept on only while the activity
 * is resumed.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import unnamed.ActivityBackHandler;
import unnamed.AdManager;
import unnamed.BackClickListener;
import unnamed.ImageChangeListener;
import unnamed.ImageGridFragment;
import unnamed.ImagePathAdapter;
import unnamed.ImageSelectListener;
import unnamed.MoreAppsClickListener;

public class ImagePickerViewActivity extends BaseMainActivity implements ImageSelectListener, ImageChangeListener {
    public ImageGridFragment imageFragment;
    public ArrayList imageList;
    public ImagePathAdapter imageAdapter;
    public ArrayList currentImages;
    public ImageView backButton;
    public TextView titleView;
    public LottieAnimationView moreAppsButton;
    public static final int defaultValue = 0;

    /**
     * The index refers to currentImages, not imageList. If the chosen album holds imageList
     * entries 3 and 9, index 1 returns entry 9's file. The activity finishes with RESULT_OK and
     * the Uri as the intent data.
     */
    @Override
    public final void selectImage(int imageIndex) {
        Intent resultIntent = new Intent();
        File imageFile = new File(((Image) currentImages.get(imageIndex)).getPath());
        Uri imageUri = Uri.fromFile(imageFile);
        resultIntent.setData(imageUri);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * An album was chosen: its images become currentImages and are shown in place of the albums,
     * under the album's name. Back returns to the albums (ActivityBackHandler kind 1).
     */
    @Override
    public final void changeAlbum(String bucket) {
        currentImages = new ArrayList();
        for (Object item : imageList) {
            Image image = (Image) item;
            // Objects.equals also matches when both bucket names are null, so images without an
            // album name group together.
            if (Objects.equals(image.getBucket(), bucket)) {
                currentImages.add(image);
            }
        }
        imageAdapter = new ImagePathAdapter();
        // The list is assigned directly to the fragment field before the transaction commits.
        imageAdapter.images = currentImages;
        titleView.setText(bucket);
        // Replaces the grid in the same container without adding a back-stack entry, so the way
        // back is the back handler's job.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_image_picker, imageAdapter).commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.name_activity_image_picker_view);
        backButton = findViewById(R.id.imgBack);
        titleView = findViewById(R.id.txtTitle);
        LinearLayout mainView = findViewById(R.id.llMainView);
        moreAppsButton = findViewById(R.id.laMoreApps);
        imageList = new ArrayList();
        ArrayList imagePaths = new ArrayList();
        imagePaths.clear();
        // A null projection returns every column, and "datetaken DESC" puts the newest photos
        // first. A null cursor throws inside the outer try and leaves imageList empty.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "datetaken DESC");

        try {
            if (cursor.moveToFirst()) {
                try {
                    // If a column is missing, getColumnIndex gives -1 and each getString on it
                    // throws, so those rows are skipped.
                    int bucketColumn = cursor.getColumnIndex("bucket_display_name");
                    int pathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    do {
                        // The per-row try logs a bad row and moves on, so one unreadable entry
                        // does not end the loop.
                        try {
                            String folderName = cursor.getString(bucketColumn);
                            String imagePath = cursor.getString(pathColumn);
                            imagePaths.add(imagePath);
                            imageList.add(new Image(folderName, imagePath));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } while (cursor.moveToNext());

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        imageFragment = new ImageGridFragment();
        // The listener is set before the commit so that the fragment's callbacks reach this
        // activity from its first display.
        imageFragment.listener = this;
        imageFragment.images = imageList;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_image_picker, imageFragment);
        fragmentTransaction.commit();
        backButton.setOnClickListener(new BackClickListener(this, 8));
        moreAppsButton.setOnClickListener(new MoreAppsClickListener(9));
        LinearLayout layout = findViewById(R.id.adBanner);
        // Emptied first so the banner loads into a bare container.
        layout.removeAllViews();
        AdManager.getInstance().loadBanner(this, layout);
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        OnBackPressedCallback callback = new ActivityBackHandler(this, 1);
        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Releasing keep-screen-on when paused lets the display sleep while the picker is not in
        // front.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set again on every resume so the screen stays on while the user browses.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
