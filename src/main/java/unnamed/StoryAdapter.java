/*
 * Builds the rows of a mixed story and ad grid from FrameModel items, picking the layout by each
 * item's view type. Story rows bind a thumbnail and lock state; a tap either shows the reward
 * dialog, opens an already unpacked template after the ad, or starts a single zip download that
 * HiddenChildManager receives as its listener. Ad rows share one native ad kept on the activity:
 * the first ad row bound starts the only load, rows bound while activity.nativeAd is null show a
 * shimmer, and a load failure collapses every ad row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloader;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Status;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.StoryListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.FrameModel;

import java.io.File;
import java.util.ArrayList;

/**
 * The name-template grid of StoryListActivity. View type 1 is a story (thumbnail, lock mark,
 * download progress); view type 2 a native-ad row that shows the list's native ad once loaded
 * (MultiTaskHandler kind 5). A tap on a locked story, unless the user is subscribed or has earned
 * a reward, shows the reward dialog. Any other tap opens ViewActivity after the ad (OpenStoryAction
 * kind 16): at once when the template is already unpacked, else after its zip is downloaded into
 * the template folder and unpacked into the template's own folder (HiddenChildManager mode 2).
 */
public final class StoryAdapter extends RecyclerAdapterBase {
    public final Context context;
    public final ArrayList items;
    public final StoryListActivity activity;
    /** Set when the native ad could not be loaded: the ad rows then take no room. */
    public boolean adFailed;

    public StoryAdapter(Context context, ArrayList items, StoryListActivity activity) {
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((FrameModel) items.get(position)).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every view type other than 2 falls through to the story layout.
        if (viewType == 2) {
            // attachToRoot is false because RecyclerView adds the view itself; the parent still
            // supplies the layout params.
            View view = inflater.inflate(R.layout.gif_item_ad_theme, parent, false);
            StoryAdViewHolder holder = new StoryAdViewHolder(view);
            holder.adCard = view.findViewById(R.id.theme_ad_relative);
            holder.loadingView = view.findViewById(R.id.nativeShimmerLayout);
            holder.adFrame = view.findViewById(R.id.native_admob_container);
            return holder;
        }
        View view = inflater.inflate(R.layout.gif_item_story, parent, false);
        StoryViewHolder holder = new StoryViewHolder(view);
        holder.thumbnailView = view.findViewById(R.id.imgStoryThumb);
        holder.lockView = view.findViewById(R.id.imgStoryLock);
        holder.progressView = view.findViewById(R.id.rlStoryDownload);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StoryAdViewHolder) {
            bindAd((StoryAdViewHolder) holder);
            return;
        }
        StoryViewHolder storyHolder = (StoryViewHolder) holder;
        FrameModel story = (FrameModel) items.get(position);
        // Glide ties the request to the context's lifecycle and replaces any earlier load into
        // this recycled ImageView.
        Glide.with(context).load(story.getThumbnail()).into(storyHolder.thumbnailView);
        storyHolder.lockView.setVisibility(isLocked(story) ? View.VISIBLE : View.GONE);
        // A recycled holder may still show another row's progress, so it is reset on every bind.
        storyHolder.progressView.setVisibility(View.GONE);
        // The position is read when the tap happens, so inserts or removals after this bind still
        // reach the right item.
        storyHolder.itemView.setOnClickListener(view -> openStory(storyHolder.getAdapterPosition(), storyHolder));
    }

    private boolean isLocked(FrameModel story) {
        // Locked means lock flag 1, subscribed not equal to TRUE in any letter case, and
        // MyApplication.minVersion not 2; a null subscribed counts as not subscribed, since
        // equalsIgnoreCase is called on the literal.
        return story.getLock() == 1 && !"TRUE".equalsIgnoreCase(activity.subscribed) && MyApplication.minVersion != 2;
    }

    private void openStory(int position, StoryViewHolder holder) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        FrameModel story = (FrameModel) items.get(position);
        if (isLocked(story)) {
            new RewardDialog(activity).show();
            return;
        }
        // ViewActivity finds the template in the folder named after the zip (before the first dot).
        String zipUrl = story.getZipFile();
        // For a URL ending in /birthday.zip, zipName is birthday.zip, the zip goes to
        // templates/birthday.zip and the folder is templates/birthday; a name such as a.b.zip
        // gives folder a.
        String zipName = zipUrl.substring(zipUrl.lastIndexOf('/') + 1);
        File templates = TemplateFiles.getInstance().getStorageDir(context);
        File storyFolder = new File(templates, zipName.split("[.]")[0]);
        File zipFile = new File(templates, zipName);
        // One manager serves both paths: it is the ad action's target when the template is ready
        // and the download listener otherwise.
        HiddenChildManager manager = new HiddenChildManager(this, position, holder, zipFile, storyFolder, 2);
        // Only data.json inside the template folder decides whether the template counts as ready.
        if (new File(storyFolder, "data.json").exists()) {
            AdManager.getInstance().showAd(activity, new OpenStoryAction(manager, 16));
            return;
        }
        // One download at a time.
        if (PRDownloader.getStatus(activity.downloadId) == Status.RUNNING) {
            return;
        }
        // Shown only after the running check, so an ignored tap leaves the row unchanged.
        holder.progressView.setVisibility(View.VISIBLE);
        // The new id replaces the stored one, and the next tap's status check reads it.
        activity.downloadId = PRDownloader.download(zipUrl, templates.getAbsolutePath(), zipName).build().start(manager);
    }

    private void bindAd(StoryAdViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Visibility and height are both set in each branch because a recycled holder can move
        // between the collapsed and shown states.
        if (adFailed) {
            holder.loadingView.stopShimmer();
            holder.itemView.setVisibility(View.GONE);
            params.height = 0;
            holder.itemView.setLayoutParams(params);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.itemView.setLayoutParams(params);
        if (activity.nativeAd != null) {
            holder.loadingView.stopShimmer();
            holder.loadingView.setVisibility(View.GONE);
            holder.adCard.setVisibility(View.VISIBLE);
            holder.adFrame.setVisibility(View.VISIBLE);
            NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
            AdManager.populateNativeAd(activity, activity.nativeAd, nativeAdView);
            // A fresh NativeAdView replaces the frame's previous child on each bind, so rebinding
            // never stacks ad views.
            holder.adFrame.removeAllViews();
            holder.adFrame.addView(nativeAdView);
            return;
        }
        holder.loadingView.setVisibility(View.VISIBLE);
        holder.loadingView.startShimmer();
        // adRequested is kept on the activity, so a single load is started for all ad rows
        // together.
        if (!activity.adRequested) {
            activity.adRequested = true;
            // The ad unit id is read from RemoteConfig when the request is built.
            activity.adLoader = new AdLoader.Builder(context, RemoteConfig.getInstance().getString("Google_Native_Id"))
                    .forNativeAd(new MultiTaskHandler(5, this, holder))
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            // Rebinding every row sends each ad row through the collapsed branch;
                            // adRequested stays true, so no new load is started.
                            adFailed = true;
                            notifyDataSetChanged();
                        }
                    })
                    .build();
            activity.adLoader.loadAd(new AdRequest.Builder().build());
        }
    }
}
