/*
 * Backs several RecyclerView lists with one class. The viewType field, fixed at construction,
 * decides what getItemCount counts, which layout and holder onCreateViewHolder builds, and how
 * onBindViewHolder fills each row. The untyped fields items, extra and host carry different
 * objects per viewType, such as a data list, a Context or Activity, a base path or a listener.
 * Each switch case casts them to what it expects. Binding attaches click listeners that receive
 * the adapter, the position and a numeric code; formatDuration turns milliseconds into a
 * minutes:seconds label.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.ImageItem;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.CategoryModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.Image;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.ImageWidthHeight;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.AudioModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.SongDataModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// One adapter class serving several lists; viewType selects the layout and binding.
public final class ContentAdapter extends RecyclerAdapterBase {
    /**
     * Fixed per instance; onCreateViewHolder ignores the viewType argument RecyclerView passes and
     * switches on this field instead.
     */
    public final int viewType;
    /**
     * Holds the row list for most types, but the Context for type 4; getItemCount does not read it
     * for types 2 and 3.
     */
    public Object items;
    /**
     * Holds the image list for type 4, the base path for types 2 and 3, the SongActivity for type
     * 6 and the inflating Context for type 7. Type 0 binding overwrites it with the current row's
     * model.
     */
    public Object extra;
    /**
     * Holds the Activity used for inflation and images in types 0, 1 and 6, and the Context for
     * Glide in type 5. It is the data list for types 2 and 3, the listener for type 4, and the
     * Context supplying backgrounds for type 8 and the default type.
     */
    public Object host;

    /**
     * Leaves items, extra and host null; they have to be set before the adapter is used, because
     * every count and bind path casts them.
     */
    public ContentAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Type 4 popup list: getItemCount counts the image list in extra, while items here holds only
     * the Context used by Glide.
     */
    public ContentAdapter(Context context, ArrayList imageItems, DoneListener listener) {
        this.viewType = 4;
        this.items = context;
        this.extra = imageItems;
        this.host = listener;
    }

    /**
     * Type 6 category tabs: binding reads the font and the selected index from the SongActivity in
     * extra.
     */
    public ContentAdapter(SongActivity songActivity, Activity activity, ArrayList categoryModels) {
        this.viewType = 6;
        this.extra = songActivity;
        this.host = activity;
        this.items = categoryModels;
    }

    /**
     * General form for the remaining types. host must be a List for types 2 and 3, an Activity for
     * types 0 and 1, and a Context for type 5, type 8 and the default type.
     */
    public ContentAdapter(List host, String extra, Object items, int viewType) {
        this.viewType = viewType;
        this.host = host;
        this.extra = extra;
        this.items = items;
    }

    /**
     * Integer division drops partial seconds: 125999 ms gives 125 s, so minutes "2" and seconds
     * "5" padded to "05", giving "2:05". seconds % 60 has at most two digits, so the substring
     * leaves it unchanged, and minutes are not capped: 3600000 ms gives "60:00".
     */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        String minuteText = Long.toString(seconds / 60);
        String secondText = Long.toString(seconds % 60);
        if (secondText.length() >= 2) {
            secondText = secondText.substring(0, 2);
        } else {
            secondText = "0" + secondText;
        }
        return minuteText + ":" + secondText;
    }

    @Override
    public final int getItemCount() {
        // Types 2 and 3 count host and type 4 counts extra; every other type, including unknown
        // values, counts items cast to ArrayList.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                return ((List) this.host).size();
            case 3:
                return ((List) this.host).size();
            case 4:
                return ((List) this.extra).size();
            case 5:
                return ((ArrayList) this.items).size();
            case 6:
                return ((ArrayList) this.items).size();
            case 7:
                return ((ArrayList) this.items).size();
            case 8:
                return ((ArrayList) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case pairs a layout with a holder class, and the holder built here must match the
        // cast in the same case of onBindViewHolder.
        switch (this.viewType) {
            case 0:
                // Types 0, 1 and 6 inflate with host cast to Activity. attachToRoot is false so
                // RecyclerView adds the view itself.
                View view = LayoutInflater.from((Activity) this.host).inflate(R.layout.song_adapter_songlist, parent, false);
                SongViewHolder viewHolder = new SongViewHolder(view);
                viewHolder.nameText = (TextView) view.findViewById(R.id.txtName);
                viewHolder.container = (RelativeLayout) view.findViewById(R.id.relativeLayout);
                view.findViewById(R.id.imgLogo);
                return viewHolder;
            case 1:
                View view2 = LayoutInflater.from((Activity) this.host).inflate(R.layout.name_item_image_card, parent, false);
                ImageViewHolder imageViewHolder = new ImageViewHolder(view2);
                imageViewHolder.imageView = (ImageView) view2.findViewById(R.id.thumbnail);
                imageViewHolder.iconView = (ImageView) view2.findViewById(R.id.iv_checked);
                imageViewHolder.badgeView = (ImageView) view2.findViewById(R.id.view);
                return imageViewHolder;
            case 2:
                // Types 2 and 3 share this layout and its view ids, and differ only in the holder
                // class they use.
                View rootView = InflaterUtil.inflate(parent, R.layout.name_list_adpter, parent, false);
                GalleryViewHolder galleryViewHolder = new GalleryViewHolder(rootView);
                galleryViewHolder.imageView = (ImageView) rootView.findViewById(R.id.gallery);
                galleryViewHolder.cropButton = (FrameLayout) rootView.findViewById(R.id.ic_crop);
                return galleryViewHolder;
            case 3:
                View galleryRoot = InflaterUtil.inflate(parent, R.layout.name_list_adpter, parent, false);
                GalleryListViewHolder viewHolder1 = new GalleryListViewHolder(galleryRoot);
                viewHolder1.imageView = (ImageView) galleryRoot.findViewById(R.id.gallery);
                viewHolder1.cropButton = (FrameLayout) galleryRoot.findViewById(R.id.ic_crop);
                return viewHolder1;
            case 4:
                View view4 = InflaterUtil.inflate(parent, R.layout.popup_image_item, parent, false);
                return new PopupImageViewHolder(view4);
            case 5:
                View creationRoot = InflaterUtil.inflate(parent, R.layout.gif_item_my_creation, parent, false);
                CreationViewHolder imageContainerView = new CreationViewHolder(creationRoot);
                imageContainerView.imageView = (ImageView) creationRoot.findViewById(R.id.ivCreationImage);
                return imageContainerView;
            case 6:
                View categoryRoot = LayoutInflater.from((Activity) this.host).inflate(R.layout.item_song_category, parent, false);
                CategoryViewHolder categoryViewHolder = new CategoryViewHolder(categoryRoot);
                categoryViewHolder.nameText = (TextView) categoryRoot.findViewById(R.id.tab_name);
                categoryViewHolder.indicator = (RelativeLayout) categoryRoot.findViewById(R.id.tab_indicator);
                ImageView imageView = (ImageView) categoryRoot.findViewById(R.id.imgMain);
                categoryViewHolder.imageView = imageView;
                return categoryViewHolder;
            case 7:
                View songRoot;
                // Type 7 inflates from extra, which must be a Context, and hands the adapter to
                // its holder.
                Context context = (Context) this.extra;
                songRoot = LayoutInflater.from(context).inflate(R.layout.item_song, parent, false);
                return new SongItemViewHolder(this, songRoot);
            case 8:
                View iv;
                // Type 8 and the default type share this layout and text view id but use distinct
                // holder classes.
                View defaultTextRoot = InflaterUtil.inflate(parent, R.layout.name_text_picker, parent, false);
                TextPickerViewHolder textPickerViewHolder = new TextPickerViewHolder(defaultTextRoot);
                textPickerViewHolder.textView = (TextView) defaultTextRoot.findViewById(R.id.txt);
                return textPickerViewHolder;
            default:
                iv = InflaterUtil.inflate(parent, R.layout.name_text_picker, parent, false);
                DefaultTextPickerViewHolder viewHolder2 = new DefaultTextPickerViewHolder(iv);
                viewHolder2.textView = (TextView) iv.findViewById(R.id.txt);
                return viewHolder2;
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int pos) {
        switch (this.viewType) {
            case 0:
                SongViewHolder songViewHolder = (SongViewHolder) viewHolder;
                SongDataModel dataModel = (SongDataModel) ((ArrayList) this.items).get(pos);
                // extra is replaced by each bound row's model, so after a layout pass it refers to
                // the last row bound.
                this.extra = dataModel;
                songViewHolder.nameText.setText(dataModel.text);
                songViewHolder.nameText.setSelected(true);
                AssetManager assetManager = ((Activity) this.host).getAssets();
                MyApplication myapp = MyApplication.instance;
                // A Typeface is created from the asset file on every bind.
                Typeface robotoRegular = Typeface.createFromAsset(assetManager, "font/roboto_regular.ttf");
                songViewHolder.nameText.setTypeface(robotoRegular);
                // Listener code 3 with this position is attached to the whole row container.
                ItemClickListener songListClickListener = new ItemClickListener(this, pos, 3);
                songViewHolder.container.setOnClickListener(songListClickListener);
                break;
            case 1:
                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                RequestManager glideRequestManager = Glide.with((Activity) this.host);
                ArrayList<Image> imageList = (ArrayList) this.items;
                // Each image is loaded through Glide from the file at the row's path.
                File imageFile = new File(imageList.get(pos).getPath());

                glideRequestManager.as(Drawable.class).load(imageFile).into(imageViewHolder.imageView);
                // Codes 0 and 1 tell the thumbnail and the check icon apart within the same
                // listener class.
                ImageClickListener imageClickListener = new ImageClickListener(this, pos, 0);
                imageViewHolder.imageView.setOnClickListener(imageClickListener);
                ImageClickListener badgeClickListener = new ImageClickListener(this, pos, 1);
                imageViewHolder.iconView.setOnClickListener(badgeClickListener);
                // The check icon and badge show only for rows flagged as clicked; both branches
                // set visibility so a recycled holder does not keep the previous row's state.
                if (imageList.get(pos).isClicked()) {
                    imageViewHolder.iconView.setVisibility(View.VISIBLE);
                    imageViewHolder.badgeView.setVisibility(View.VISIBLE);
                    break;
                } else {
                    imageViewHolder.iconView.setVisibility(View.GONE);
                    imageViewHolder.badgeView.setVisibility(View.GONE);
                    break;
                }
            case 2:
                GalleryViewHolder galleryViewHolder = (GalleryViewHolder) viewHolder;
                TemplateFiles templateFiles = TemplateFiles.getInstance();
                String basePath = (String) this.extra;
                // A fixed path segment is decoded from Base64 on each bind and placed between the
                // base path in extra and the row's file name.
                String decodedPart = new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8);
                List<ImageWidthHeight> imageWidthList = (List) this.host;
                String imageFileName = imageWidthList.get(pos).getFileName();
                String fullPath = basePath + decodedPart + imageFileName;
                // The bitmap is produced from the composed path during the bind call itself, not
                // through Glide.
                Bitmap imageBitmap = TemplateFiles.loadBitmap(fullPath);
                galleryViewHolder.imageView.setImageBitmap(imageBitmap);
                // Code 0 goes to the image and code 1 to the crop frame.
                GalleryClickListener listClickListener = new GalleryClickListener(this, pos, 0);
                galleryViewHolder.imageView.setOnClickListener(listClickListener);
                GalleryClickListener deleteClickListener = new GalleryClickListener(this, pos, 1);
                galleryViewHolder.cropButton.setOnClickListener(deleteClickListener);
                break;
            case 3:
                // Same path building as type 2, but clicks go to GalleryListClickListener.
                GalleryListViewHolder galleryListViewHolder = (GalleryListViewHolder) viewHolder;
                TemplateFiles templateFiles1 = TemplateFiles.getInstance();
                String basePath1 = (String) this.extra;
                String decodedPart1 = new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8);
                List<ImageWidthHeight> imageWidthList1 = (List) this.host;
                String imageFileName1 = imageWidthList1.get(pos).getFileName();
                String fullPath1 = basePath1 + decodedPart1 + imageFileName1;
                Bitmap imageBitmap1 = TemplateFiles.loadBitmap(fullPath1);
                galleryListViewHolder.imageView.setImageBitmap(imageBitmap1);
                GalleryListClickListener listClickListener1 = new GalleryListClickListener(this, pos, 0);
                galleryListViewHolder.imageView.setOnClickListener(listClickListener1);
                GalleryListClickListener deleteClickListener1 = new GalleryListClickListener(this, pos, 1);
                galleryListViewHolder.cropButton.setOnClickListener(deleteClickListener1);
                break;
            case 4:
                PopupImageViewHolder popupImageViewHolder = (PopupImageViewHolder) viewHolder;
                View itemRoot = popupImageViewHolder.itemView;
                // Tagging the root with its holder lets code that has only the view get the holder
                // back through getTag.
                itemRoot.setTag(popupImageViewHolder);
                List<ImageItem> imageItemList = (List) this.extra;
                ImageItem imageItem = imageItemList.get(pos);
                File popupFile = new File(imageItem.path);
                Uri popupUri = Uri.fromFile(popupFile);
                // For this type Glide is bound to the Context stored in items.
                RequestBuilder<Drawable> drawableRequest = Glide.with((Context) this.items).as(Drawable.class);
                // load(Uri) itself applies the resource options for android.resource Uris.
                RequestBuilder<Drawable> popupRequest = drawableRequest.load(popupUri);
                // Shared request options from MyApplication are applied to the file Uri request
                // before loading into the holder's image.
                popupRequest.apply(MyApplication.requestOptions).into(popupImageViewHolder.imageView);
                // Code 8 makes the whole popup row clickable.
                ItemClickListener popupClickListener = new ItemClickListener(this, pos, 8);
                itemRoot.setOnClickListener(popupClickListener);
                break;
            case 5:
                CreationViewHolder creationViewHolder = (CreationViewHolder) viewHolder;
                // Type 5 rows are plain path strings, and Glide is bound to host as the Context.
                RequestManager creationRequestManager = Glide.with((Context) this.host);
                ArrayList<String> creationPaths = (ArrayList) this.items;
                String creationPath = creationPaths.get(pos);
                creationRequestManager.load(creationPath).into(creationViewHolder.imageView);
                ItemClickListener cardImageClickListener = new ItemClickListener(this, pos, 11);
                creationViewHolder.imageView.setOnClickListener(cardImageClickListener);
                break;
            case 6:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
                SongActivity songActivity = (SongActivity) this.extra;
                // The tab label uses the activity's regular font in normal style.
                Typeface tabFont = songActivity.regularFont;
                categoryViewHolder.nameText.setTypeface(tabFont, Typeface.NORMAL);
                ArrayList<CategoryModel> categoryList = (ArrayList) this.items;
                String categoryName = categoryList.get(pos).getName();
                categoryViewHolder.nameText.setText(categoryName);
                categoryViewHolder.nameText.setSelected(true);
                // The icon cycles through eight drawables by position: position 10 gives 10 % 8 =
                // 2, so if_cat_3. The default branch is not reached for non-negative positions.
                int sectionIdx = pos % 8;
                switch (sectionIdx) {
                    case 0:
                        RequestManager categoryRequestManager = Glide.with(songActivity.getApplicationContext());
                        RequestBuilder<Drawable> categoryRequestBuilder = categoryRequestManager.load(R.drawable.if_cat_1);
                        AdConfigHelper.loadInto(categoryRequestBuilder, categoryViewHolder.imageView);
                        break;
                    case 1:
                        RequestManager categoryRequestManager1 = Glide.with(songActivity.getApplicationContext());
                        RequestBuilder<Drawable> categoryRequestBuilder1 = categoryRequestManager1.load(R.drawable.if_cat_2);
                        AdConfigHelper.loadInto(categoryRequestBuilder1, categoryViewHolder.imageView);
                        break;
                    case 2:
                        RequestManager categoryRequestManager2 = Glide.with(songActivity.getApplicationContext());
                        RequestBuilder<Drawable> categoryRequestBuilder2 = categoryRequestManager2.load(R.drawable.if_cat_3);
                        AdConfigHelper.loadInto(categoryRequestBuilder2, categoryViewHolder.imageView);
                        break;
                    case 3:
                        RequestManager categoryRequestManager3 = Glide.with(songActivity.getApplicationContext());
                        RequestBuilder<Drawable> categoryRequestBuilder3 = categoryRequestManager3.load(R.drawable.if_cat_4);
                        AdConfigHelper.loadInto(categoryRequestBuilder3, categoryViewHolder.imageView);
                        break;
                    case 4:
                        RequestManager categoryRequestManager4 = Glide.with(songActivity.getApplicationContext());
                        RequestBuilder<Drawable> categoryRequestBuilder4 = categoryRequestManager4.load(R.drawable.if_cat_5);
                        AdConfigHelper.loadInto(categoryRequestBuilder4, categoryViewHolder.imageView);
                        break;
                    case 5:
                        RequestManager categoryRequestManager5 = Glide.with(songActivity.getApplicationContext());
                        RequestBuilder<Drawable> categoryRequestBuilder5 = categoryRequestManager5.load(R.drawable.if_cat_6);
                        AdConfigHelper.loadInto(categoryRequestBuilder5, categoryViewHolder.imageView);
                        break;
                    case 6:
                        RequestManager categoryRequestManager6 = Glide.with(songActivity.getApplicationContext());
                        RequestBuilder<Drawable> categoryRequestBuilder6 = categoryRequestManager6.load(R.drawable.if_cat_7);
                        AdConfigHelper.loadInto(categoryRequestBuilder6, categoryViewHolder.imageView);
                        break;
                    case 7:
                        RequestManager categoryRequestManager7 = Glide.with(songActivity.getApplicationContext());
                        RequestBuilder<Drawable> categoryRequestBuilder7 = categoryRequestManager7.load(R.drawable.if_cat_8);
                        AdConfigHelper.loadInto(categoryRequestBuilder7, categoryViewHolder.imageView);
                        break;
                    default:
                        break;
                }
                // Only the row equal to the activity's selectedIndex shows the indicator; the GONE
                // branch clears it on recycled holders.
                int tabIndicator = songActivity.selectedIndex;
                if (pos == tabIndicator) {
                    categoryViewHolder.indicator.setVisibility(View.VISIBLE);
                } else {
                    categoryViewHolder.indicator.setVisibility(View.GONE);
                }
                // Code 14 is attached to the whole tab item.
                ItemClickListener categoryClickListener = new ItemClickListener(this, pos, 14);
                categoryViewHolder.itemView.setOnClickListener(categoryClickListener);
                break;
            case 7:
                // Type 7 reads the title and the duration text from the AudioModel rows in items.
                SongItemViewHolder songItemViewHolder = (SongItemViewHolder) viewHolder;
                TextView audioTitleView = songItemViewHolder.titleText;
                TextView audioDurationView = songItemViewHolder.durationText;
                audioTitleView.setText(((ArrayList<AudioModel>) this.items).get(pos).getaudioTitle());
                try {
                    // Duration text is parsed as milliseconds. If parsing fails, the duration view
                    // is left empty.
                    long duration = Long.parseLong(((ArrayList<AudioModel>) this.items).get(pos).getaudioDuration());
                    audioDurationView.setText(formatDuration(duration));
                } catch (Exception ex) {
                    audioDurationView.setText("");
                    ex.printStackTrace();
                }
                // extra must be a Context here; the same font file is loaded twice, once for each
                // text view.
                Context context = (Context) this.extra;
                AssetManager assets = context.getAssets();
                MyApplication myApplication = MyApplication.instance;
                Typeface fontRobotoRegular = Typeface.createFromAsset(assets, "font/roboto_regular.ttf");
                audioDurationView.setTypeface(fontRobotoRegular, Typeface.NORMAL);
                Typeface fontRobotoRegular1 = Typeface.createFromAsset(context.getAssets(), "font/roboto_regular.ttf");
                songItemViewHolder.titleText.setTypeface(fontRobotoRegular1, Typeface.NORMAL);
                break;
            case 8:
                TextPickerViewHolder textPickerViewHolder = (TextPickerViewHolder) viewHolder;
                textPickerViewHolder.textView.setSelected(true);
                // Rows are maps: nText holds HTML that is rendered into the label, and sText picks
                // the background.
                ArrayList<HashMap<String, Object>> textDataList = (ArrayList<HashMap<String, Object>>) this.items;
                HashMap<String, Object> textDataItem = textDataList.get(pos);
                String textValue = (String) textDataItem.get("nText");
                Spanned textSpanned = Html.fromHtml(textValue);
                textPickerViewHolder.textView.setText(textSpanned);
                // Every row needs a String under sText; the comparison with "Yes" ignores case, so
                // "yes" also selects.
                if (((String) textDataList.get(pos).get("sText")).equalsIgnoreCase("Yes")) {
                    TextView textView = (TextView) textPickerViewHolder.textView;
                    // host supplies the resources for the background drawable.
                    Context context1 = (Context) this.host;
                    textView.setBackground(context1.getResources().getDrawable(R.drawable.text_bg_select));
                } else {
                    TextView textView2 = (TextView) textPickerViewHolder.textView;
                    Context context2 = (Context) this.host;
                    textView2.setBackground(context2.getResources().getDrawable(R.drawable.text_bg_unselect));
                }
                // Code 2 of ImageClickListener handles taps on the text.
                ImageClickListener bgTextClickListener = new ImageClickListener(this, pos, 2);
                textPickerViewHolder.textView.setOnClickListener(bgTextClickListener);
                break;
            default:
                // Same binding as type 8 except for the holder class and ItemClickListener code
                // 18.
                DefaultTextPickerViewHolder defaultTextPickerViewHolder = (DefaultTextPickerViewHolder) viewHolder;
                defaultTextPickerViewHolder.textView.setSelected(true);
                ArrayList<HashMap<String, Object>> defaultTextDataList = (ArrayList<HashMap<String, Object>>) this.items;
                HashMap<String, Object> textDataHashMap = defaultTextDataList.get(pos);
                String textString = (String) textDataHashMap.get("nText");
                Spanned textSpannedObj = Html.fromHtml(textString);
                defaultTextPickerViewHolder.textView.setText(textSpannedObj);
                if (((String) defaultTextDataList.get(pos).get("sText")).equalsIgnoreCase("Yes")) {
                    TextView textView3 = (TextView) defaultTextPickerViewHolder.textView;
                    Context context3 = (Context) this.host;
                    textView3.setBackground(context3.getResources().getDrawable(R.drawable.text_bg_select));
                } else {
                    TextView textView4 = (TextView) defaultTextPickerViewHolder.textView;
                    Context context4 = (Context) this.host;
                    textView4.setBackground(context4.getResources().getDrawable(R.drawable.text_bg_unselect));
                }
                ItemClickListener defaultTextClickListener = new ItemClickListener(this, pos, 18);
                defaultTextPickerViewHolder.textView.setOnClickListener(defaultTextClickListener);
                break;
        }
    }
}
