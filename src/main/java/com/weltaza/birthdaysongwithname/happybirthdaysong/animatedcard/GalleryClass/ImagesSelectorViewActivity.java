/*
 * Shows a browse-only version of the image selector. It uses the same layout with the bottom
 * selection bar hidden, so nothing is picked, cropped or returned. A background ImageScanRunnable
 * scans the images, and the grid starts empty until a folder is chosen from the dialog opened
 * through the title. Grid taps go to a ClickDispatcher with code 14. A banner ad is loaded, and
 * back always finishes with a cancelled result.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.FolderItem;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.FolderListContent;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.ClickDispatcher;
import unnamed.ContentAdapter;
import unnamed.FolderDialog;
import unnamed.FolderListener;
import unnamed.ImageScanRunnable;
import unnamed.MoreAppsClickListener;
import unnamed.ViewerClickListener;

public class ImagesSelectorViewActivity extends BaseMainActivity implements FolderListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Columns for a MediaStore images query.
     */
    public final String[] mediaProjection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.DATE_MODIFIED, MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.HEIGHT, MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.TITLE, MediaStore.Images.ImageColumns.WIDTH, MediaStore.Images.ImageColumns.DESCRIPTION, MediaStore.Images.ImageColumns.IS_PRIVATE, MediaStore.Images.ImageColumns.LATITUDE, MediaStore.Images.ImageColumns.LONGITUDE, MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC, MediaStore.Images.ImageColumns.PICASA_ID};
    public ImageView backButton;
    public TextView titleView;
    public View footerView;
    public RecyclerView imageRecycler;
    public ContentAdapter imageGridAdapter;
    public TextView emptyMessageView;
    public FolderListContent folderList;
    public String currentFolderPath;
    public FolderDialog folderDialog;
    public LottieAnimationView animationView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_selector);

        // Created before the scan thread starts at the end of onCreate.
        folderList = new FolderListContent();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        emptyMessageView = findViewById(R.id.tv_empty_msg);
        imageRecycler = findViewById(R.id.image_rv);
        int screenLayout = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            imageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        } else {
            imageRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        }

        // The grid starts with an empty list, and each tap goes to ClickDispatcher with code 14.
        imageGridAdapter = new ContentAdapter(this, new ArrayList<>(), new ClickDispatcher(this, 14));
        backButton = findViewById(R.id.imgBack);
        titleView = findViewById(R.id.txtTitle);
        animationView = findViewById(R.id.lottieAnimationView);

        LinearLayout llBottomView = findViewById(R.id.llBottomView);

        // Hides the selection bar, while the footer view is still looked up below.
        llBottomView.setVisibility(View.GONE);

        animationView.setOnClickListener(new MoreAppsClickListener(11));
        backButton.setOnClickListener(new ViewerClickListener(this,0));
        imageRecycler.setAdapter(imageGridAdapter);
        footerView = findViewById(R.id.selector_footer);
        titleView.setText(R.string.select_Images);
        titleView.setOnClickListener(new ViewerClickListener(this,1));
        // Holds the title text rather than a path at first, so the first folder chosen normally
        // counts as a change.
        currentFolderPath = getString(R.string.select_Images);

        LinearLayout linearLayout = findViewById(R.id.adBanner);
        linearLayout.removeAllViews();
        AdManager.getInstance().loadBanner(this, linearLayout);


        // Started last, after every view, the adapter and the banner are set, so the runnable
        // receives a fully set-up activity.
        ImageScanRunnable scanRunnable = new ImageScanRunnable(this, 0);
        Thread scanThread = new Thread(scanRunnable);
        scanThread.start();
    }

    @Override
    public final void onFolderSelected() {
        folderDialog.dismiss();
        FolderItem folder = folderList.getSelectedFolder();
        if (!TextUtils.equals(folder.path, currentFolderPath)) {
            currentFolderPath = folder.path;
            titleView.setText(folder.name);
            imageGridAdapter.extra = folder.mImages;
            imageGridAdapter.notifyDataSetChanged();
            imageGridAdapter.notifyDataSetChanged();
            imageRecycler.scrollToPosition(DEFAULT_FLAG);
        }

    }

    @Override
    public final void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
