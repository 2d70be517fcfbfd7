/*
 * Lets the user pick gallery photos for a template's image slots, then crops each one and writes
 * it over that slot's image file. Intent extras give the template path, a comma-separated list of
 * slot file names and a width:height size. The slot names set how many images are expected and
 * which files under the working folder get written. A background thread scans folders, and the
 * adapters and callbacks hold this activity so they can change its shared lists. Cropping steps
 * currentIndex through selectedImages, and any slots left over are then filled with copies of
 * earlier slots.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.FolderItem;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.FolderListContent;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.ImageItem;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.ImageWidthHeight;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.AdManager;
import unnamed.ContentAdapter;
import unnamed.FolderDialog;
import unnamed.FolderListener;
import unnamed.FolderScanRunnable;
import unnamed.ImagesHolder;
import unnamed.ImagesSelectorCallbacks;
import unnamed.LoadingDialog;
import unnamed.MoreAppsClickListener;
import unnamed.RemoteConfig;
import unnamed.SelectorClickListener;
import unnamed.SongAdapter;
import unnamed.TemplateFiles;
import unnamed.UiUpdateRunnable;

public class ImagesSelectorActivity extends BaseMainActivity implements FolderListener {

    public static final int INITIAL_POSITION = 0;
    /**
     * Columns for a MediaStore images query.
     */
    public final String[] mediaProjection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.DATE_MODIFIED, MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.HEIGHT, MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.TITLE, MediaStore.Images.ImageColumns.WIDTH, MediaStore.Images.ImageColumns.DESCRIPTION, MediaStore.Images.ImageColumns.IS_PRIVATE, MediaStore.Images.ImageColumns.LATITUDE, MediaStore.Images.ImageColumns.LONGITUDE, MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC, MediaStore.Images.ImageColumns.PICASA_ID};
    public RecyclerView pickedImagesRecycler;
    public SongAdapter pickedImagesAdapter;
    public String themeName = "";
    /**
     * Target slot size in pixels. onCreate first parses it from the videoDetails extra, and
     * startCrop and processCurrentImage then replace it with the size of the template image for
     * the current slot.
     */
    public int imageWidth, imageHeight;
    public ImageView backButton;
    public TextView titleView;
    public View footerView;
    public RecyclerView imageRecycler;
    public ContentAdapter imageGridAdapter;
    public TextView emptyMessageView, selectedCountView, doneButton;
    /**
     * Folder under the TemplateFiles storage directory, named after the theme file name without
     * its extension. Every slot file path is built from it.
     */
    public File workingFolder;
    /**
     * Photos the user picked, in order. pickedImagesAdapter holds this same list object, so the
     * strip shows its contents.
     */
    public final ArrayList<ImageItem> selectedImages = new ArrayList<>();
    public FolderListContent folderList;
    public String folderPath;
    public FolderDialog folderDialog;
    public LoadingDialog progressDialog;
    public String textDetails, imageDetails, videoDetails;
    /**
     * One entry per slot name from imageDetails, in the given order. Index i is the file that the
     * i-th picked photo replaces.
     */
    public final ArrayList<ImageWidthHeight> imageFileInfos = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_selector);

        // getStringExtra returns null when an extra is absent, and imageDetails and videoDetails
        // are split right away, so both extras must be present.
        themeName = getIntent().getStringExtra("themeName");
        textDetails = getIntent().getStringExtra("textDetails");
        imageDetails = getIntent().getStringExtra("imageDetails");
        videoDetails = getIntent().getStringExtra("videoDetails");

        // Template image file names
        String[] imageFileNames = imageDetails.split(",");
        // Stores the slot count in a static field. For example, "a.png,b.png" gives 2.
        MyApplication.launchCount = imageFileNames.length;
        for (String imageDetail : imageFileNames) {
            ImageWidthHeight imageWidthHeight = new ImageWidthHeight();
            imageWidthHeight.setFileName(imageDetail);
            imageFileInfos.add(imageWidthHeight);
            Collections.reverse(imageFileInfos);
            Collections.reverse(imageFileInfos);
        }

        // Target size, given as width:height
        String[] videoDetailsSplit = videoDetails.split(":");
        // For example, "720:1280" gives 720 wide and 1280 high. A missing part or a non-integer
        // part throws here.
        imageWidth = Integer.parseInt(videoDetailsSplit[0]);
        imageHeight = Integer.parseInt(videoDetailsSplit[1]);


        // For example, "themes/cake.zip" becomes "cake.zip" and then "cake". When there is no '/',
        // lastIndexOf returns -1, so the whole name is used.
        int startIndex = themeName.lastIndexOf('/') + 1;
        String themeFileName = themeName.substring(startIndex);
        String[] parts = themeFileName.split("[.]", 0);
        File file = new File(TemplateFiles.getInstance().getStorageDir(getApplicationContext()), parts[0].toString());
        workingFolder = file;

        String message = getString(R.string.please_wait);
        // The dialog is only built here, and its message is set directly on its field.
        LoadingDialog dialog = new LoadingDialog(this, 0);
        dialog.message = message;
        progressDialog = dialog;
        folderList = new FolderListContent();

        // Installs a VM policy with no detections enabled, which replaces any VM policy set
        // earlier in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        emptyMessageView = findViewById(R.id.tv_empty_msg);
        imageRecycler = findViewById(R.id.image_rv);
        // Large and extra-large screens get a 4-column grid, and all others get 3 columns.
        int screenLayout = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            imageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        } else {
            imageRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        }

        // The grid starts with an empty list. onFolderSelected later swaps in the chosen folder's
        // images.
        imageGridAdapter = new ContentAdapter(this, new ArrayList<>(), new ImagesSelectorCallbacks(this));
        backButton = findViewById(R.id.imgBack);
        titleView = findViewById(R.id.txtTitle);

        LottieAnimationView animationView = findViewById(R.id.lottieAnimationView);
        animationView.setOnClickListener(new MoreAppsClickListener(10));
        backButton.setOnClickListener(new SelectorClickListener(this,0));
        imageRecycler.setAdapter(imageGridAdapter);
        footerView = findViewById(R.id.selector_footer);
        titleView.setText(R.string.select_Images);
        titleView.setOnClickListener(new SelectorClickListener(this,1));
        // folderPath starts as the title text rather than a real path, so the first folder chosen
        // normally counts as a change and gets loaded.
        folderPath = getString(R.string.select_Images);

        // The folder scan runs off the main thread.
        FolderScanRunnable folderScanRunnable = new FolderScanRunnable(this, 0);
        Thread thread = new Thread(folderScanRunnable);
        thread.start();


        selectedCountView = findViewById(R.id.tv_count_selected_img);
        doneButton = findViewById(R.id.btnDone);


        pickedImagesRecycler = findViewById(R.id.rv_picked_image);
        pickedImagesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The strip uses the selectedImages list itself, not a copy. Stable IDs are turned on
        // before the adapter is attached.
        SongAdapter adapter = new SongAdapter(1);
        adapter.items = selectedImages;
        adapter.activity = this;
        adapter.listener = new ImagesSelectorCallbacks(this);
        pickedImagesAdapter = adapter;
        adapter.setHasStableIds(true);
        pickedImagesRecycler.setAdapter(pickedImagesAdapter);

        // For example, 2 photos picked for 5 slots shows the label followed by "(2/5)".
        selectedCountView.setText(getString(R.string.selected_Images) + " (" + selectedImages.size() + "/" + imageFileInfos.size() + ")");

        doneButton.setOnClickListener(new SelectorClickListener(this,2));

        LinearLayout linearLayout = findViewById(R.id.adBanner);
        // Clears the container first, so only the banner loaded here occupies it.
        linearLayout.removeAllViews();
        AdManager.getInstance().loadBanner(this, linearLayout);
    }


    @Override
    public final void onFolderSelected() {
        folderDialog.dismiss();
        FolderItem folder = folderList.getSelectedFolder();
        if (!TextUtils.equals(folder.path, folderPath)) {
            folderPath = folder.path;
            titleView.setText(folder.name);
            imageGridAdapter.extra = folder.mImages;
            imageGridAdapter.notifyDataSetChanged();
            imageGridAdapter.notifyDataSetChanged();
            imageRecycler.scrollToPosition(INITIAL_POSITION);
        }

    }

    /**
     * With code 0, this posts UI update 13 to the main thread and starts an ImagesHolder. Any
     * other code starts the interactive crop for the slot at currentIndex.
     */
    public final void onSelectionUpdated(int updateCode) {
        if (updateCode == 0) {
            Collections.reverse(selectedImages);
            Collections.reverse(selectedImages);
            runOnUiThread(new UiUpdateRunnable(this, 13));
            ImagesHolder mediaHandler = new ImagesHolder(this);
            mediaHandler.start();
        } else {
            Collections.reverse(selectedImages);
            Collections.reverse(selectedImages);
            startCrop();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            currentIndex++;
            // When slots remain, the next crop starts. Otherwise, every picked photo has been
            // written to its slot file.
            if (currentIndex < selectedImages.size()) {
                startCrop();

            } else {
                try {
                    // Fill the remaining template images with copies of the cropped ones
                    int diff = imageFileInfos.size() - selectedImages.size();
                    if (diff != 0) {
                        for (int i = 0; i < diff; i++) {

                            File inputFile = new File(workingFolder.getAbsolutePath() + new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8) + imageFileInfos.get(i).getFileName());
                            FileInputStream fis = new FileInputStream(inputFile);
                            FileOutputStream fos = new FileOutputStream(new File(workingFolder.getAbsolutePath() + new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8) + imageFileInfos.get(selectedImages.size() + i).getFileName()));
                            // Copies in 1 KB chunks until read reports end of stream.
                            byte[] buffer = new byte[1024];
                            int length;
                            while ((length = fis.read(buffer)) > 0) {
                                fos.write(buffer, 0, length);
                            }
                            fis.close();
                            fos.close();
                        }
                    }

                    // Shown only after every copy finished. An exception in the copy loop skips it
                    // and is just printed.
                    AdManager.getInstance().showInterstitial(this, new ImagesSelectorCallbacks(this));


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }

    public int currentIndex = 0;

    /**
     * The crop's destination is the slot file itself, so UCrop's output overwrites the template
     * image for currentIndex.
     */
    public final void startCrop() {
        File f = new File(workingFolder.getAbsolutePath() + new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8) + imageFileInfos.get(currentIndex).getFileName());
        Uri destinationUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", f);

        // Reads the slot's template image only for its size. If loading fails, the previous
        // imageWidth and imageHeight stay, either from the extra or from the previous slot.
        try {

            String filename = workingFolder.getAbsolutePath() + new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8) + imageFileInfos.get(currentIndex).getFileName();
            TemplateFiles templateFiles = TemplateFiles.getInstance();
            Bitmap templateBitmap = templateFiles.loadBitmap(filename);
            imageWidth = templateBitmap.getWidth();
            imageHeight = templateBitmap.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }



        UCrop uCrop;
        UCrop.Options options = new UCrop.Options();
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        options.setToolbarWidgetColor(getResources().getColor(R.color.white));
        // For example, the first of 3 picked photos shows "(1/3)".
        options.setToolbarTitle(getString(R.string.crop_images) + " (" + (currentIndex + 1) + "/" + selectedImages.size() + ")");
        File inputFile = new File(selectedImages.get(currentIndex).getPath());
        // The picked photo is shared through the same FileProvider authority as the destination,
        // which is the package name plus ".provider".
        Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", inputFile);
        // Pick the crop aspect ratio from the template image size
        if (imageWidth == imageHeight) {
            uCrop = UCrop.of(imageUri, destinationUri).withAspectRatio(1.0F, 1.0F);
        } else if (imageWidth < imageHeight) {
            uCrop = UCrop.of(imageUri, destinationUri).withAspectRatio(9.0F, 16.0F);
        } else if (100 > imageWidth - imageHeight) {
            uCrop = UCrop.of(imageUri, destinationUri).withAspectRatio(1.0F, 1.0F);
        } else {
            uCrop = UCrop.of(imageUri, destinationUri);
            if (250 > imageWidth - imageHeight) {
                uCrop = uCrop.withAspectRatio(3.0F, 2.0F);
            } else {
                uCrop = uCrop.withAspectRatio(16.0F, 9.0F);
            }
        }

        uCrop = uCrop.withOptions(options);
        // currentIndex is passed as the request code; onActivityResult ignores it. (What
        // UCrop.start(Activity, int) does.)
        ImagesSelectorActivity.this.startActivityForResult(uCrop.getIntent(ImagesSelectorActivity.this), currentIndex);
    }


    /**
     * Decodes the file once for its bounds only and once in full. It then reads the EXIF
     * orientation and rotates around the centre by 90, 180 or 270 degrees; any other tag value,
     * including a missing tag (treated as 1), gives no rotation. Any failure, such as an
     * unreadable file making decodeFile return null, or a non-numeric tag, is printed and returns
     * null.
     */
    public static Bitmap loadOrientedBitmap(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            Bitmap bitmap = BitmapFactory.decodeFile(path, new BitmapFactory.Options());
            try {
                String orientationValue = new ExifInterface(path).getAttribute(ExifInterface.TAG_ORIENTATION);
                int orientation = orientationValue != null ? Integer.parseInt(orientationValue) : 1;
                float degrees;
                if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    degrees = 270.0f;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    degrees = 180.0f;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    degrees = 90.0f;
                } else {
                    degrees = 0.0f;
                }
                Matrix matrix = new Matrix();
                matrix.setRotate(degrees, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
                // The size comes from the bounds-only decode. It matches the full decode because
                // both use default sampling.
                return Bitmap.createBitmap(bitmap, 0, 0, options.outWidth, options.outHeight, matrix, true);
            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }


    /**
     * Fits the current photo into its slot without user interaction. It builds a cover image that
     * fills the slot, turns it into a background through RemoteConfig.createBackground, and draws
     * the whole photo centred on top. It writes the result as PNG, then advances currentIndex and
     * starts another ImagesHolder. If the cover step or the background step fails, the oriented
     * photo is written unchanged at its own size.
     */
    public final void processCurrentImage() {
        try {
            String filename = workingFolder.getAbsolutePath() + new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8) + imageFileInfos.get(currentIndex).getFileName();
            TemplateFiles templateFiles = TemplateFiles.getInstance();
            // Load the template image to get the target size
            Bitmap templateBitmap = templateFiles.loadBitmap(filename);

            imageWidth = templateBitmap.getWidth();
            imageHeight = templateBitmap.getHeight();

            File f2 = new File(workingFolder.getAbsolutePath() + new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8) + imageFileInfos.get(currentIndex).getFileName());

            Bitmap currentImage = loadOrientedBitmap(selectedImages.get(currentIndex).getPath());
            Bitmap bitmapCropped;
            try {
                int originalWidth = currentImage.getWidth();
                int originalHeight = currentImage.getHeight();

                if (originalWidth == imageWidth && originalHeight == imageHeight) {
                    bitmapCropped = currentImage;
                } else {

                    // Uses the larger scale, so the image covers the whole slot and spills over on
                    // one axis. For example, a 1000x1000 photo in a 720x1280 slot: scaleX is 0.72
                    // and scaleY is 1.28, so the image becomes 1280x1280 with left at -280 and top
                    // at 0, and the canvas clips the 280 px overhang on each side.
                    float scaleX = imageWidth / (float) originalWidth;
                    float scaleY = imageHeight / (float) originalHeight;
                    float scale = Math.max(scaleX, scaleY);
                    float scaledWidth = scale * originalWidth;
                    float scaledHeight = scale * originalHeight;

                    float left = (imageWidth - scaledWidth) / 2;
                    float top = (imageHeight - scaledHeight) / 2;
                    RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

                    // Create a new bitmap with the target dimensions
                    bitmapCropped = Bitmap.createBitmap(imageWidth, imageHeight, currentImage.getConfig());

                    // Use a canvas to draw the source bitmap onto the target bitmap with cropping
                    Canvas canvas = new Canvas(bitmapCropped);
                    canvas.drawBitmap(currentImage, null, targetRect, null);
                }

            } catch (Exception e) {
                e.printStackTrace();
                bitmapCropped = null;
            }

            if (bitmapCropped != null) {
                Bitmap bitmapBack;
                try {

                    // The photo is drawn onto the bitmap that createBackground returns.
                    bitmapBack = RemoteConfig.createBackground(bitmapCropped, this);
                    Canvas canvasOverlay = new Canvas(bitmapBack);
                    Paint paint = new Paint();

                    float scaleX = imageWidth / (float) currentImage.getWidth();
                    float scaleY = imageHeight / (float) currentImage.getHeight();

                    // Fit the image inside the target size and center it
                    if ((imageHeight - (currentImage.getHeight() * scaleX)) / 2 >= 0) {
                        float topOffset = (imageHeight - (currentImage.getHeight() * scaleX)) / 2;
                        Matrix matrix = new Matrix();
                        matrix.postTranslate(0, topOffset);
                        matrix.preScale(scaleX, scaleX);
                        canvasOverlay.drawBitmap(currentImage, matrix, paint);
                    } else {
                        float leftOffset = (imageWidth - (currentImage.getWidth() * scaleY)) / 2;
                        Matrix matrix = new Matrix();
                        matrix.postTranslate(leftOffset, 0);
                        matrix.preScale(scaleY, scaleY);
                        canvasOverlay.drawBitmap(currentImage, matrix, paint);
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                    bitmapBack = null;
                }

                if (bitmapBack != null) {
                    try {
                        // Forces the output to exactly the slot size, without filtering, whatever
                        // size the background came back at.
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmapBack, imageWidth, imageHeight, false);
                        try {
                            if (f2.exists()) {
                                // The old slot file is deleted before the PNG is written. PNG is
                                // lossless, so the quality value 100 has no effect.
                                f2.delete();
                            }
                            FileOutputStream outputStream = new FileOutputStream(f2);
                            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            outputStream.close();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    try {
                        if (f2.exists()) {
                            f2.delete();
                        }
                        FileOutputStream outputStream = new FileOutputStream(f2);
                        currentImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.close();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            } else {
                try {

                    if (f2.exists()) {
                        f2.delete();
                    }
                    FileOutputStream outputStream = new FileOutputStream(f2);
                    currentImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            // An exception from the template load or an index lookup goes to the outer catch and
            // skips these lines, so currentIndex does not advance and ImagesHolder is not
            // restarted.
            currentIndex++;
            ImagesHolder mediaHandler = new ImagesHolder(this);
            mediaHandler.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
