/*
 * Feeds several RecyclerView screens from one adapter. The kind fixed at construction selects, in
 * each callback, which element type is read from items, which layout and holder class are used,
 * which activity class the stored activity is cast to, and which number the click listener
 * receives. onCreateViewHolder inflates a layout and caches its child views in a holder;
 * onBindViewHolder then fills those views from the item at the position and attaches a listener.
 * Only kind 4 mixes row types, using each Pojo's viewType to choose between an ad row and a GIF
 * row, and only kind 4 installs a custom item animator. Thumbnails in category and tag lists cycle
 * through eight drawables by position.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.AllLanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedLanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.LanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.FrameActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.FrameListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.GIFCategoryActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.LatestGIFActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.CategoryModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.FrameModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.MediaDetails;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.Pojo;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.CountryModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.LanguageModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

// One adapter shared by several screens; "kind" selects the screen and its item layout.
public final class MultiViewAdapter extends RecyclerAdapterBase {
    /**
     * Fixed for the adapter's life. Values 0 to 7 have their own branches, and any other value
     * falls to the tag-list branch.
     */
    public final int kind;
    /**
     * Declared as Object and cast per kind, so it must be the class that kind expects:
     * AllLanguageActivity for 0, FrameActivity for 2, FrameListActivity for 3, any Activity for 4,
     * GIFCategoryActivity for 5, GreetingAnimatedLanguageActivity for 6, LanguageActivity for 7
     * and LatestGIFActivity otherwise. Kind 1 never casts it. A mismatch throws ClassCastException
     * on the first inflate or bind.
     */
    public Object activity;
    /**
     * Every kind except 1 casts this to ArrayList. Element types by kind: LanguageModel for 0 and
     * 7, CountryModel for 1, CategoryModel for 2, 5 and 6, FrameModel for 3, Pojo for 4, and
     * CharSequence tags otherwise.
     */
    public List items;

    public MultiViewAdapter(BaseMainActivity baseMainActivity, ArrayList arrayList, int i) {
        // The list reference is stored, not copied, so later changes to it reach the screen only
        // after the adapter is notified.
        kind = i;
        this.activity = baseMainActivity;
        this.items = arrayList;
    }

    /**
     * Sets only kind, leaving activity and items null. getItemCount and every bind read items, so
     * both must be assigned before the adapter is attached.
     */
    public MultiViewAdapter(int i) {
        kind = i;
    }

    @Override
    public int getItemViewType(int i) {
        // Only kind 4 has more than one row type. Its Pojo's viewType decides, and 1 means an ad
        // row in both onCreateViewHolder and onBindViewHolder.
        switch (kind) {
            case 4:
                return ((Pojo) ((ArrayList) items).get(i)).viewType;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the size of items. Kind 1 goes through the List interface and the
        // rest through an ArrayList cast, which throws ClassCastException if another List type was
        // supplied.
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) items;
                return arrayList.size();
            case 1:
                return items.size();
            case 2:
                ArrayList arrayList2 = (ArrayList) items;
                return arrayList2.size();
            case 3:
                arrayList = (ArrayList) items;
                return arrayList.size();
            case 4:
                ArrayList arrayList3 = (ArrayList) items;
                return arrayList3.size();
            case 5:
                ArrayList arrayList4 = (ArrayList) items;
                return arrayList4.size();
            case 6:
                ArrayList arrayList5 = (ArrayList) items;
                return arrayList5.size();
            case 7:
                ArrayList arrayList6 = (ArrayList) items;
                return arrayList6.size();
            default:
                ArrayList arrayList7 = (ArrayList) items;
                return arrayList7.size();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // On attach, kind 4 replaces the RecyclerView's item animator with GifItemAnimator; other
        // kinds keep whatever animator the view already has.
        switch (kind) {
            case 4:
                recyclerView.setItemAnimator(new GifItemAnimator());
                return;
            default:
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        // Each branch inflates with attachToRoot false, because RecyclerView adds the item view
        // itself, and looks up child views once so binding does not search again. The parameter i
        // is the view type, and only kind 4 reads it.
        switch (kind) {
            case 0:
                inflate = LayoutInflater.from(((AllLanguageActivity) activity).getApplicationContext()).inflate(R.layout.item_language, viewGroup, false);
                AllLanguageViewHolder allLanguageViewHolder = new AllLanguageViewHolder(inflate);
                allLanguageViewHolder.nameText = inflate.findViewById(R.id.txtName);
                ImageView checkImage = inflate.findViewById(R.id.imgCheck);
                allLanguageViewHolder.mainLayout = inflate.findViewById(R.id.llMain);
                return allLanguageViewHolder;
            case 1:
                // Kind 1 is the only branch that does not use activity here; it inflates through
                // InflaterUtil with the parent.
                inflate = InflaterUtil.inflate(viewGroup, R.layout.adapter_country, viewGroup, false);
                CountryViewHolder countryViewHolder = new CountryViewHolder(inflate);
                countryViewHolder.nameText = inflate.findViewById(R.id.txt_name);
                countryViewHolder.flagImage = inflate.findViewById(R.id.iv_flag);
                countryViewHolder.mainView = inflate.findViewById(R.id.llMainView);
                return countryViewHolder;
            case 2:
                // Kinds 2, 5 and 6 inflate the same gif_item_category_main layout but wrap it in
                // different holder classes with their own field names.
                inflate = LayoutInflater.from(((FrameActivity) activity).getApplicationContext()).inflate(R.layout.gif_item_category_main, viewGroup, false);
                FrameCategoryViewHolder frameCategoryViewHolder = new FrameCategoryViewHolder(inflate);
                frameCategoryViewHolder.primaryText = inflate.findViewById(R.id.tab_name);
                frameCategoryViewHolder.secondaryText = inflate.findViewById(R.id.category_name);
                frameCategoryViewHolder.thumbnail = inflate.findViewById(R.id.tab_image);
                return frameCategoryViewHolder;
            case 3:
                inflate = LayoutInflater.from(((FrameListActivity) activity).getApplicationContext()).inflate(R.layout.gif_item_gif_category, viewGroup, false);
                FrameListViewHolder frameListViewHolder = new FrameListViewHolder(inflate);
                frameListViewHolder.titleView = inflate.findViewById(R.id.tab_name);
                frameListViewHolder.gifView = inflate.findViewById(R.id.tab_image);
                return frameListViewHolder;
            case 4:
                // Kind 4 inflates from the activity itself rather than its application context, so
                // any Activity subclass works.
                Activity hostActivity = (Activity) activity;
                RecyclerView.ViewHolder holder;
                // View type 1, taken from the Pojo, gets the ad layout and an AdViewHolder; every
                // other type gets the plain GIF layout.
                if (i == 1) {
                    inflate = LayoutInflater.from(hostActivity).inflate(R.layout.gif_item_ad_theme, viewGroup, false);
                    AdViewHolder adViewHolder = new AdViewHolder(inflate);
                    holder = adViewHolder;
                    CardView themeAdCard = inflate.findViewById(R.id.theme_ad_relative);
                    adViewHolder.adContainer = inflate.findViewById(R.id.native_admob_container);
                    ShimmerFrameLayout shimmerLayout = inflate.findViewById(R.id.nativeShimmerLayout);
                } else {
                    inflate = LayoutInflater.from(hostActivity).inflate(R.layout.gif_item_main, viewGroup, false);
                    GifViewHolder gifViewHolder = new GifViewHolder(inflate);
                    holder = gifViewHolder;
                    gifViewHolder.gifImage = inflate.findViewById(R.id.image);
                }
                return holder;
            case 5:
                inflate = LayoutInflater.from(((GIFCategoryActivity) activity).getApplicationContext()).inflate(R.layout.gif_item_category_main, viewGroup, false);
                GifCategoryViewHolder gifCategoryViewHolder = new GifCategoryViewHolder(inflate);
                gifCategoryViewHolder.tabNameText = inflate.findViewById(R.id.tab_name);
                gifCategoryViewHolder.categoryNameText = inflate.findViewById(R.id.category_name);
                gifCategoryViewHolder.tabImage = inflate.findViewById(R.id.tab_image);
                return gifCategoryViewHolder;
            case 6:
                inflate = LayoutInflater.from(((GreetingAnimatedLanguageActivity) activity).getApplicationContext()).inflate(R.layout.gif_item_category_main, viewGroup, false);
                ItemViewHolder itemViewHolder = new ItemViewHolder(inflate);
                itemViewHolder.titleText = inflate.findViewById(R.id.tab_name);
                itemViewHolder.subtitleText = inflate.findViewById(R.id.category_name);
                itemViewHolder.iconImage = inflate.findViewById(R.id.tab_image);
                return itemViewHolder;
            case 7:
                inflate = LayoutInflater.from(((LanguageActivity) activity).getApplicationContext()).inflate(R.layout.item_language, viewGroup, false);
                LanguageViewHolder languageViewHolder = new LanguageViewHolder(inflate);
                languageViewHolder.titleView = inflate.findViewById(R.id.txtName);
                ImageView iconView = inflate.findViewById(R.id.imgCheck);
                languageViewHolder.container = inflate.findViewById(R.id.llMain);
                return languageViewHolder;
            default:
                // Any kind not matched above lands here and expects a LatestGIFActivity and the
                // tag layout.
                inflate = LayoutInflater.from(((LatestGIFActivity) activity).getApplicationContext()).inflate(R.layout.gif_item_tag, viewGroup, false);
                TagViewHolder tagViewHolder = new TagViewHolder(inflate);
                tagViewHolder.tagNameText = inflate.findViewById(R.id.tag_name);
                tagViewHolder.tabImage = inflate.findViewById(R.id.tab_image);
                return tagViewHolder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        // Each branch casts the holder to the class its kind created in onCreateViewHolder, so
        // kind and holder class must stay paired across both methods.
        switch (kind) {
            case 0:
                AllLanguageViewHolder allLanguageViewHolder = (AllLanguageViewHolder) baseViewHolder;
                allLanguageViewHolder.nameText.setText(((LanguageModel) ((ArrayList) items).get(i)).getTitle());
                // Both branches set a background, so a recycled row never keeps the highlight of
                // the item it showed before: isTrue picks btn_main_color, and false picks
                // btn_main_colors.
                if (((LanguageModel) ((ArrayList) items).get(i)).isTrue) {
                    allLanguageViewHolder.mainLayout.setBackground(((AllLanguageActivity) activity).getDrawable(R.drawable.btn_main_color));
                } else {
                    allLanguageViewHolder.mainLayout.setBackground(((AllLanguageActivity) activity).getDrawable(R.drawable.btn_main_colors));
                }
                // The listener captures the bind-time position and a per-kind number as its third
                // argument: 1 here, and 4, 5, 6, 7, 9 and 10 in the other kinds that use
                // ItemClickListener.
                allLanguageViewHolder.itemView.setOnClickListener(new ItemClickListener(this,i,1));
                return;
            case 1:
                CountryViewHolder countryViewHolder = (CountryViewHolder) baseViewHolder;
                // The model is read once and shared by the name, the flag and the listener.
                CountryModel countryModel = (CountryModel) items.get(i);
                countryViewHolder.nameText.setText(countryModel.getCountryName());
                // With no image the flag view is cleared, so a recycled holder shows no flag from
                // the row it showed before.
                if (countryModel.getImage() != null) {
                    countryViewHolder.flagImage.setImageDrawable(countryModel.getImage());
                } else {
                    countryViewHolder.flagImage.setImageDrawable(null);
                }
                // Kind 1 uses its own listener, which receives the model itself as well as the
                // position.
                countryViewHolder.mainView.setOnClickListener(new CountryRowClickListener(this,i,countryModel,0));
                return;
            case 2:
                FrameCategoryViewHolder frameCategoryViewHolder = (FrameCategoryViewHolder) baseViewHolder;
                frameCategoryViewHolder.secondaryText.setText(((CategoryModel) ((ArrayList) items).get(i)).categoryName);
                String str = ((CategoryModel) ((ArrayList) items).get(i)).Name;
                frameCategoryViewHolder.primaryText.setText(str);
                // Position modulo 8 picks one of eight thumbnails, so images repeat every eight
                // rows. For example, position 10 gives 10 % 8 = 2 and loads if_cat_3. The default
                // branch is never reached for non-negative positions.
                switch (i % 8) {
                    case 0:
                        AdConfigHelper.loadInto(Glide.with(((FrameActivity) activity).getApplicationContext()).load(R.drawable.if_cat_1), frameCategoryViewHolder.thumbnail);
                        break;
                    case 1:
                        AdConfigHelper.loadInto(Glide.with(((FrameActivity) activity).getApplicationContext()).load(R.drawable.if_cat_2), frameCategoryViewHolder.thumbnail);
                        break;
                    case 2:
                        AdConfigHelper.loadInto(Glide.with(((FrameActivity) activity).getApplicationContext()).load(R.drawable.if_cat_3), frameCategoryViewHolder.thumbnail);
                        break;
                    case 3:
                        AdConfigHelper.loadInto(Glide.with(((FrameActivity) activity).getApplicationContext()).load(R.drawable.if_cat_4), frameCategoryViewHolder.thumbnail);
                        break;
                    case 4:
                        AdConfigHelper.loadInto(Glide.with(((FrameActivity) activity).getApplicationContext()).load(R.drawable.if_cat_5), frameCategoryViewHolder.thumbnail);
                        break;
                    case 5:
                        AdConfigHelper.loadInto(Glide.with(((FrameActivity) activity).getApplicationContext()).load(R.drawable.if_cat_6), frameCategoryViewHolder.thumbnail);
                        break;
                    case 6:
                        AdConfigHelper.loadInto(Glide.with(((FrameActivity) activity).getApplicationContext()).load(R.drawable.if_cat_7), frameCategoryViewHolder.thumbnail);
                        break;
                    case 7:
                        AdConfigHelper.loadInto(Glide.with(((FrameActivity) activity).getApplicationContext()).load(R.drawable.if_cat_8), frameCategoryViewHolder.thumbnail);
                        break;
                    default:
                        break;
                }
                frameCategoryViewHolder.itemView.setOnClickListener(new ItemClickListener(this,i,4));
                return;
            case 3:
                FrameListViewHolder frameListViewHolder = (FrameListViewHolder) baseViewHolder;
                frameListViewHolder.titleView.setText(((FrameModel) ((ArrayList) items).get(i)).Name);
                // Glide.with on the activity ties this request to that activity's lifecycle,
                // unlike the application context used for the category thumbnails.
                Glide.with((FrameListActivity) activity).load(((FrameModel) ((ArrayList) items).get(i)).Thumbnail).into(frameListViewHolder.gifView);
                frameListViewHolder.itemView.setOnClickListener(new ItemClickListener(this,i,5));
                return;
            case 4:
                // Ad rows, view type 1, get nothing from this method; they show only what their
                // inflated layout holds.
                if (getItemViewType(i) != 1) {
                    GifViewHolder gifViewHolder = (GifViewHolder) baseViewHolder;
                    // Only the first entry of the Pojo's media list is used, so each item needs at
                    // least one entry. The image source is the value under "url" from that entry's
                    // getMediumgif().
                    Glide.with((Activity) activity).as(Drawable.class).load(((MediaDetails) ((Pojo) ((ArrayList) items).get(i)).getMedia().get(0)).getMediumgif().get("url")).apply(new RequestOptions()).into(gifViewHolder.gifImage);
                    final String content_description = ((Pojo) ((ArrayList) items).get(i)).getContent_description();
                    // String.valueOf turns a missing url value into the text "null" rather than a
                    // null reference.
                    String url = String.valueOf(((MediaDetails) ((Pojo) ((ArrayList) items).get(i)).getMedia().get(0)).getMediumgif().get("url"));
                    // The listener is set on the image rather than on itemView, and it carries the
                    // description and URL instead of a position.
                    gifViewHolder.gifImage.setOnClickListener(new GifClickListener(this,content_description, url));
                }
                return;
            case 5:
                GifCategoryViewHolder gifCategoryViewHolder = (GifCategoryViewHolder) baseViewHolder;
                gifCategoryViewHolder.categoryNameText.setText(((CategoryModel) ((ArrayList) items).get(i)).categoryName);
                str = ((CategoryModel) ((ArrayList) items).get(i)).Name;
                gifCategoryViewHolder.tabNameText.setText(str);
                // Same eight-image cycle as kind 2, here with the GIFCategoryActivity context.
                switch (i % 8) {
                    case 0:
                        AdConfigHelper.loadInto(Glide.with(((GIFCategoryActivity) activity).getApplicationContext()).load(R.drawable.if_cat_1), gifCategoryViewHolder.tabImage);
                        break;
                    case 1:
                        AdConfigHelper.loadInto(Glide.with(((GIFCategoryActivity) activity).getApplicationContext()).load(R.drawable.if_cat_2), gifCategoryViewHolder.tabImage);
                        break;
                    case 2:
                        AdConfigHelper.loadInto(Glide.with(((GIFCategoryActivity) activity).getApplicationContext()).load(R.drawable.if_cat_3), gifCategoryViewHolder.tabImage);
                        break;
                    case 3:
                        AdConfigHelper.loadInto(Glide.with(((GIFCategoryActivity) activity).getApplicationContext()).load(R.drawable.if_cat_4), gifCategoryViewHolder.tabImage);
                        break;
                    case 4:
                        AdConfigHelper.loadInto(Glide.with(((GIFCategoryActivity) activity).getApplicationContext()).load(R.drawable.if_cat_5), gifCategoryViewHolder.tabImage);
                        break;
                    case 5:
                        AdConfigHelper.loadInto(Glide.with(((GIFCategoryActivity) activity).getApplicationContext()).load(R.drawable.if_cat_6), gifCategoryViewHolder.tabImage);
                        break;
                    case 6:
                        AdConfigHelper.loadInto(Glide.with(((GIFCategoryActivity) activity).getApplicationContext()).load(R.drawable.if_cat_7), gifCategoryViewHolder.tabImage);
                        break;
                    case 7:
                        AdConfigHelper.loadInto(Glide.with(((GIFCategoryActivity) activity).getApplicationContext()).load(R.drawable.if_cat_8), gifCategoryViewHolder.tabImage);
                        break;
                    default:
                        break;
                }
                gifCategoryViewHolder.itemView.setOnClickListener(new ItemClickListener(this,i, 6));
                return;
            case 6:
                ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
                MyApplication application = MyApplication.instance;
                // On every bind, both texts get a Typeface loaded from the asset font and drawn in
                // BOLD style.
                itemViewHolder.subtitleText.setTypeface(Typeface.createFromAsset(((GreetingAnimatedLanguageActivity) activity).getAssets(), "font/roboto_regular.ttf"), Typeface.BOLD);
                itemViewHolder.titleText.setTypeface(Typeface.createFromAsset(((GreetingAnimatedLanguageActivity) activity).getAssets(), "font/roboto_regular.ttf"), Typeface.BOLD);
                itemViewHolder.subtitleText.setText(((CategoryModel) ((ArrayList) items).get(i)).categoryName);
                itemViewHolder.titleText.setText(((CategoryModel) ((ArrayList) items).get(i)).Name);
                // Same eight-image cycle as the other category kinds, with the
                // GreetingAnimatedLanguageActivity context.
                switch (i % 8) {
                    case 0:
                        AdConfigHelper.loadInto(Glide.with(((GreetingAnimatedLanguageActivity) activity).getApplicationContext()).load(R.drawable.if_cat_1), itemViewHolder.iconImage);
                        break;
                    case 1:
                        AdConfigHelper.loadInto(Glide.with(((GreetingAnimatedLanguageActivity) activity).getApplicationContext()).load(R.drawable.if_cat_2), itemViewHolder.iconImage);
                        break;
                    case 2:
                        AdConfigHelper.loadInto(Glide.with(((GreetingAnimatedLanguageActivity) activity).getApplicationContext()).load(R.drawable.if_cat_3), itemViewHolder.iconImage);
                        break;
                    case 3:
                        AdConfigHelper.loadInto(Glide.with(((GreetingAnimatedLanguageActivity) activity).getApplicationContext()).load(R.drawable.if_cat_4), itemViewHolder.iconImage);
                        break;
                    case 4:
                        AdConfigHelper.loadInto(Glide.with(((GreetingAnimatedLanguageActivity) activity).getApplicationContext()).load(R.drawable.if_cat_5), itemViewHolder.iconImage);
                        break;
                    case 5:
                        AdConfigHelper.loadInto(Glide.with(((GreetingAnimatedLanguageActivity) activity).getApplicationContext()).load(R.drawable.if_cat_6), itemViewHolder.iconImage);
                        break;
                    case 6:
                        AdConfigHelper.loadInto(Glide.with(((GreetingAnimatedLanguageActivity) activity).getApplicationContext()).load(R.drawable.if_cat_7), itemViewHolder.iconImage);
                        break;
                    case 7:
                        AdConfigHelper.loadInto(Glide.with(((GreetingAnimatedLanguageActivity) activity).getApplicationContext()).load(R.drawable.if_cat_8), itemViewHolder.iconImage);
                        break;
                    default:
                        break;
                }
                itemViewHolder.itemView.setOnClickListener(new ItemClickListener(this,i, 7));
                return;
            case 7:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) baseViewHolder;
                languageViewHolder.titleView.setText(((LanguageModel) ((ArrayList) items).get(i)).getTitle());
                // Same two-background toggle as kind 0, here using LanguageActivity for the
                // drawables.
                if (((LanguageModel) ((ArrayList) items).get(i)).isTrue) {
                    languageViewHolder.container.setBackground(((LanguageActivity) activity).getDrawable(R.drawable.btn_main_color));
                } else {
                    languageViewHolder.container.setBackground(((LanguageActivity) activity).getDrawable(R.drawable.btn_main_colors));
                }
                languageViewHolder.itemView.setOnClickListener(new ItemClickListener(this,i,9));
                return;
            default:
                TagViewHolder tagViewHolder = (TagViewHolder) baseViewHolder;
                // For the default kind, each item is itself the tag text and is shown as the row
                // text unchanged.
                tagViewHolder.tagNameText.setText((CharSequence) ((ArrayList) items).get(i));
                ImageView imageView4;
                // Cycles the eight thumbnails by position as the category kinds do; position 9,
                // for example, gives 1 and loads if_cat_2.
                switch (i % 8) {
                    case 0:
                        imageView4 = tagViewHolder.tabImage;
                        AdConfigHelper.loadInto(Glide.with(((LatestGIFActivity) activity).getApplicationContext()).load(R.drawable.if_cat_1), imageView4);
                        break;
                    case 1:
                        imageView4 = tagViewHolder.tabImage;
                        AdConfigHelper.loadInto(Glide.with(((LatestGIFActivity) activity).getApplicationContext()).load(R.drawable.if_cat_2), imageView4);
                        break;
                    case 2:
                        imageView4 = tagViewHolder.tabImage;
                        AdConfigHelper.loadInto(Glide.with(((LatestGIFActivity) activity).getApplicationContext()).load(R.drawable.if_cat_3), imageView4);
                        break;
                    case 3:
                        imageView4 = tagViewHolder.tabImage;
                        AdConfigHelper.loadInto(Glide.with(((LatestGIFActivity) activity).getApplicationContext()).load(R.drawable.if_cat_4), imageView4);
                        break;
                    case 4:
                        imageView4 = tagViewHolder.tabImage;
                        AdConfigHelper.loadInto(Glide.with(((LatestGIFActivity) activity).getApplicationContext()).load(R.drawable.if_cat_5), imageView4);
                        break;
                    case 5:
                        imageView4 = tagViewHolder.tabImage;
                        AdConfigHelper.loadInto(Glide.with(((LatestGIFActivity) activity).getApplicationContext()).load(R.drawable.if_cat_6), imageView4);
                        break;
                    case 6:
                        imageView4 = tagViewHolder.tabImage;
                        AdConfigHelper.loadInto(Glide.with(((LatestGIFActivity) activity).getApplicationContext()).load(R.drawable.if_cat_7), imageView4);
                        break;
                    case 7:
                        imageView4 = tagViewHolder.tabImage;
                        AdConfigHelper.loadInto(Glide.with(((LatestGIFActivity) activity).getApplicationContext()).load(R.drawable.if_cat_8), imageView4);
                        break;
                    default:
                        break;
                }
                // Passes 10, the number this tag list gives its listener.
                tagViewHolder.itemView.setOnClickListener(new ItemClickListener(this,i,10));
                return;
        }
    }
}
