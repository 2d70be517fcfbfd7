package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.ImageItem;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Error;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.OnDownloadListener;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloader;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.BirthdaySongDataCategoryModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.BirthdaySongDataModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.SongModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.SongListDownloadActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * The song lists and the picked-images strip; kind selects the list.
 * Kind 0: SongActivity's songs (SongModel) with a preview button and a select button that
 * downloads the song and makes it the card's music. Kind 1: ImagesSelectorActivity's picked
 * images (ImageItem) with a remove button. Kind 2: SongListActivity's song categories
 * (BirthdaySongDataCategoryModel); a tap opens the category. Kind 3: SongListDownloadActivity's
 * songs (BirthdaySongDataModel); a tap goes to clickDispatcher.
 */
public final class SongAdapter extends RecyclerAdapterBase {
    public final int kind;
    /** Kinds 0, 2 and 3: the rows. */
    public ArrayList songs;
    /** Kind 0: the SongActivity; kind 2: the SongListActivity; kind 3: the SongListDownloadActivity. */
    public Activity owner;
    /** Kind 0: the activity the success toast is shown on; kind 1: the ImagesSelectorActivity. */
    public Activity activity;
    /** Kind 1: the picked images. */
    public ArrayList items;
    /** Kind 1: told when a picked image is removed. */
    public ImagesSelectorCallbacks listener;
    /** Kind 3: a RowClickListener told which song was tapped. */
    public Object clickDispatcher;
    /** Kind 0: the row whose song is downloading, or -1. */
    public int downloadingPosition = -1;

    public SongAdapter(int kind) {
        this.kind = kind;
    }

    public SongAdapter(SongActivity songActivity, Activity activity, ArrayList songs) {
        this.kind = 0;
        this.owner = songActivity;
        this.activity = activity;
        this.songs = songs;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 1:
                return this.items.size();
            default:
                return this.songs.size();
        }
    }

    /**
     * Kind 1 has stable ids, the position of each picked image.
     */
    @Override
    public long getItemId(int position) {
        switch (this.kind) {
            case 1:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        switch (this.kind) {
            case 0:
                layout = R.layout.item_song_select;
                break;
            case 1:
                layout = R.layout.item_picked_image;
                break;
            case 2:
                layout = R.layout.item_song_list_category;
                break;
            default:
                layout = R.layout.item_song_list;
                break;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new SongRowViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SongRowViewHolder holder = (SongRowViewHolder) viewHolder;
        switch (this.kind) {
            case 0: {
                SongModel song = (SongModel) this.songs.get(position);
                SongActivity songActivity = (SongActivity) this.owner;
                holder.titleText.setText(song.SoundName);
                holder.titleText.setTypeface(songActivity.regularFont);
                holder.sizeText.setText(song.SoundSize);
                holder.playButton.setImageResource(isPlaying(songActivity, song) ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
                boolean downloading = position == this.downloadingPosition;
                holder.progressBar.setVisibility(downloading ? View.VISIBLE : View.GONE);
                holder.selectButton.setVisibility(downloading ? View.GONE : View.VISIBLE);
                return;
            }
            case 1: {
                ImageItem image = (ImageItem) this.items.get(position);
                Glide.with(this.activity).load(image.getPath()).into(holder.iconImage);
                return;
            }
            case 2: {
                BirthdaySongDataCategoryModel category = (BirthdaySongDataCategoryModel) this.songs.get(position);
                holder.titleText.setText(category.Title);
                Glide.with(this.owner).load(category.Icon).into(holder.iconImage);
                return;
            }
            default: {
                BirthdaySongDataModel song = (BirthdaySongDataModel) this.songs.get(position);
                holder.titleText.setText(song.getTitle());
                holder.sizeText.setText(song.getSoundSize());
                Glide.with(this.owner).load(song.getIcon()).into(holder.iconImage);
                return;
            }
        }
    }

    private static boolean isPlaying(SongActivity songActivity, SongModel song) {
        MediaPlayer mediaPlayer = songActivity.mediaPlayer;
        return song.SoundFile.equals(songActivity.playingUrl) && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Kind 0: plays the song's preview, or pauses it when it is the one playing.
     */
    public final void onPlayClick(int position) {
        SongModel song = (SongModel) this.songs.get(position);
        SongActivity songActivity = (SongActivity) this.owner;
        if (isPlaying(songActivity, song)) {
            songActivity.mediaPlayer.pause();
        } else {
            songActivity.playSong(song.SoundFile);
        }
        notifyDataSetChanged();
    }

    /**
     * Kind 0: downloads the song into the app's audio folder (unless it is there already), then
     * uses it.
     */
    public final void onSelectClick(int position) {
        SongModel song = (SongModel) this.songs.get(position);
        final SongActivity songActivity = (SongActivity) this.owner;
        String dirPath = MyApplication.getAudioDirectory(songActivity);
        String fileName = Uri.parse(song.SoundFile).getLastPathSegment();
        final File file = new File(dirPath, fileName);
        if (file.exists()) {
            useSong(file);
            return;
        }
        this.downloadingPosition = position;
        notifyDataSetChanged();
        songActivity.downloadId = PRDownloader.download(song.SoundFile, dirPath, fileName).build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                downloadingPosition = -1;
                notifyDataSetChanged();
                useSong(file);
            }

            @Override
            public void onError(Error error) {
                downloadingPosition = -1;
                notifyDataSetChanged();
                Toast.makeText(songActivity, songActivity.getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Kind 0: stops the preview, makes the file the card's music (GreetingAnimatedCardActivity
     * plays MyApplication.keyValue while debugMode is set) and closes SongActivity after the
     * interstitial.
     */
    private void useSong(File file) {
        SongActivity songActivity = (SongActivity) this.owner;
        MediaPlayer mediaPlayer = songActivity.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        MyApplication.debugMode = true;
        MyApplication.keyValue = file.getAbsolutePath();
        AdManager.getInstance().showInterstitial(songActivity, new ClickDispatcher(new SongPickResult(this.activity, songActivity), 20));
    }

    /**
     * Kind 1: removes the picked image.
     */
    public final void onRemoveClick(int position) {
        this.listener.onImageRemoved(position);
    }

    public final void onRowClick(int position) {
        switch (this.kind) {
            case 0:
                onPlayClick(position);
                return;
            case 1:
                return;
            case 2: {
                BirthdaySongDataCategoryModel category = (BirthdaySongDataCategoryModel) this.songs.get(position);
                Intent intent = new Intent(this.owner, SongListDownloadActivity.class);
                intent.putExtra("AudioId", category.Id);
                intent.putExtra("AudioTitle", category.Title);
                intent.putExtra("AudioIcon", category.Icon);
                intent.putExtra("CategoryTitle", category.CategoryTitle);
                this.owner.startActivity(intent);
                return;
            }
            default:
                ((RowClickListener) this.clickDispatcher).onRowClick(position);
                return;
        }
    }
}
