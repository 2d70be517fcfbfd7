/*
 * Binds the activity's mixed list of cards and ad rows to a grid, and turns a card tap into either
 * the reward dialog or a ready template. It shares state with GreetingAnimatedListActivity through
 * that activity's public fields. Binding reads subscriptionStatus and nativeAd. A tap reads and
 * writes downloadId, and an ad row reads and writes nativeAdLoading and adLoader. A tap turns the
 * card's zip URL into a zip path and a folder path under the template folder. It hands both to a
 * HiddenChildManager, which is either the download listener or, for a card already unpacked,
 * wrapped in a DownloadResultAction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloader;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Status;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.FrameModel;

import java.io.File;
import java.util.ArrayList;

/**
 * The card grid of GreetingAnimatedListActivity. View type 1 is a card (thumbnail, lock badge,
 * download spinner); view type 2 a native-ad row, which shows the list's one native ad once
 * loaded (MultiTaskHandler kind 4). A tap on a locked card, unless the user is subscribed or has
 * earned a reward, shows the reward dialog. Any other tap opens the card's photo picker after
 * the interstitial: at once when the card is already unpacked, else after its zip is downloaded
 * into the template folder and unpacked into the card's own folder (HiddenChildManager mode 1).
 */
public final class FrameAdapter extends RecyclerAdapterBase {
    public final Context context;
    public final ArrayList<FrameModel> items;
    public final GreetingAnimatedListActivity activity;

    public FrameAdapter(Context context, ArrayList<FrameModel> items, GreetingAnimatedListActivity activity) {
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The count covers ad rows too, because items holds cards and ad placeholders alike, told
        // apart only by their view type.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the model; in onCreateViewHolder only 2 builds an ad row, and every
        // other value builds a card holder.
        return items.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.gif_item_ad_theme, parent, false);
            AdViewHolder holder = new AdViewHolder(view);
            holder.adCard = view.findViewById(R.id.theme_ad_relative);
            holder.loadingView = view.findViewById(R.id.nativeShimmerLayout);
            holder.adFrame = view.findViewById(R.id.native_admob_container);
            return holder;
        }
        return new FrameViewHolder(inflater.inflate(R.layout.item_animated_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdViewHolder) {
            bindAd((AdViewHolder) holder);
            return;
        }
        // Any holder that is not an AdViewHolder is cast to FrameViewHolder, matching the two
        // kinds onCreateViewHolder creates.
        FrameViewHolder cardHolder = (FrameViewHolder) holder;
        FrameModel card = items.get(position);
        Glide.with(context).load(card.getThumbnail()).into(cardHolder.thumbnail);
        cardHolder.lockView.setVisibility(isLocked(card) ? View.VISIBLE : View.GONE);
        // The spinner is hidden on every bind, so a recycled holder does not keep the spinner of
        // an earlier download.
        cardHolder.progressView.setVisibility(View.GONE);
        // The position is read at tap time rather than captured here, so a row that moved after
        // binding still opens its own card.
        cardHolder.itemView.setOnClickListener(view -> openCard(cardHolder.getAdapterPosition(), cardHolder));
    }

    private boolean isLocked(FrameModel card) {
        // Locked only when the lock flag is 1, the status is not "TRUE" in any letter case, and
        // minVersion is not 2; a null subscriptionStatus counts as not subscribed because the
        // literal is the receiver.
        return card.getLock() == 1 && !"TRUE".equalsIgnoreCase(activity.subscriptionStatus) && MyApplication.minVersion != 2;
    }

    private void openCard(int position, FrameViewHolder holder) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        FrameModel card = items.get(position);
        if (isLocked(card)) {
            new RewardDialog(activity).show();
            return;
        }
        String zipUrl = card.getZipFile();
        // The name is everything after the last slash, e.g. ".../cards/rose.zip" gives "rose.zip";
        // with no slash lastIndexOf returns -1 and the whole URL is kept.
        String zipName = zipUrl.substring(zipUrl.lastIndexOf('/') + 1);
        File templates = TemplateFiles.getBaseDir(context);
        // The folder name is the part before the first dot, e.g. "rose.zip" unpacks into the
        // folder "rose".
        File cardFolder = new File(templates, zipName.split("[.]")[0]);
        File zipFile = new File(templates, zipName);
        HiddenChildManager manager = new HiddenChildManager(this, position, holder, zipFile, cardFolder, 1);
        // A data.json in the card folder marks the card as unpacked; then no download runs and the
        // interstitial leads straight to the result action with mode 1.
        if (new File(cardFolder, "data.json").exists()) {
            AdManager.getInstance().showAd(activity, new DownloadResultAction(manager, cardFolder, position, 1));
            return;
        }
        // One download at a time.
        if (PRDownloader.getStatus(activity.downloadId) == Status.RUNNING) {
            return;
        }
        holder.progressView.setVisibility(View.VISIBLE);
        // Storing the new id on the activity lets the running check above see this download on the
        // next tap on any card.
        activity.downloadId = PRDownloader.download(zipUrl, templates.getAbsolutePath(), zipName).build().start(manager);
    }

    private void bindAd(AdViewHolder holder) {
        // Once the activity holds a loaded native ad, every ad row inflates its own NativeAdView
        // around that same ad.
        if (activity.nativeAd != null) {
            holder.loadingView.setVisibility(View.GONE);
            holder.adCard.setVisibility(View.VISIBLE);
            holder.adFrame.setVisibility(View.VISIBLE);
            NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
            AdManager.populateNativeAd(activity, activity.nativeAd, nativeAdView);
            // Clearing the frame first keeps a rebound or recycled row from stacking a second ad
            // view.
            holder.adFrame.removeAllViews();
            holder.adFrame.addView(nativeAdView);
            return;
        }
        holder.loadingView.setVisibility(View.VISIBLE);
        holder.loadingView.startShimmer();
        // The nativeAdLoading flag on the activity lets only the first unfilled ad row start a
        // request while the others keep shimmering; a request is made only when the "nativeAds"
        // config names Google.
        if (!activity.nativeAdLoading && AdConfigHelper.isValue("nativeAds", "Google")) {
            activity.nativeAdLoading = true;
            // The loaded ad goes to a MultiTaskHandler of kind 4 that holds this adapter and this
            // holder.
            activity.adLoader = new AdLoader.Builder(context, RemoteConfig.getInstance().getString("Google_Native_Id"))
                    .forNativeAd(new MultiTaskHandler(4, this, holder))
                    .build();
            activity.adLoader.loadAd(new AdRequest.Builder().build());
        }
    }
}
