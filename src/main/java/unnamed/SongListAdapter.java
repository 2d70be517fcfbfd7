package unnamed;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongSearchActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Error;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.OnDownloadListener;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloader;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.SongModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The songs of SongSearchActivity: a preview button (playAudio) and a select button that
 * downloads the song into the app's audio folder, makes it the card's music and closes the screen
 * with RESULT_OK. filter shows only the songs whose name contains the typed text.
 */
public final class SongListAdapter extends RecyclerView.Adapter<SongListAdapter.RowHolder> {
    public final SongSearchActivity searchActivity;
    public final Activity activity;
    /** Every song loaded; the screen's own list. */
    public final ArrayList songs;
    /** The songs that match the search text. */
    public final ArrayList<SongModel> shown = new ArrayList<>();
    /** The row whose song is downloading, or null. */
    public SongModel downloading;

    public SongListAdapter(SongSearchActivity searchActivity, Activity activity, ArrayList songs) {
        this.searchActivity = searchActivity;
        this.activity = activity;
        this.songs = songs;
        this.shown.addAll(songs);
    }

    /** Shows the songs whose name contains text, ignoring case; all of them for empty text. */
    public final void filter(String text) {
        String query = text.trim().toLowerCase(Locale.ROOT);
        this.shown.clear();
        for (Object item : this.songs) {
            SongModel song = (SongModel) item;
            if (song.SoundName.toLowerCase(Locale.ROOT).contains(query)) {
                this.shown.add(song);
            }
        }
        notifyDataSetChanged();
    }

    /** The player stopped or paused: the rows show "play" again. */
    public final void resetPlayState() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.shown.size();
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_song_select, parent, false);
        return new RowHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        SongModel song = this.shown.get(position);
        holder.titleText.setText(song.SoundName);
        holder.titleText.setTypeface(this.searchActivity.regularTypeface);
        holder.sizeText.setText(song.SoundSize);
        holder.playButton.setImageResource(isPlaying(song) ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        boolean downloading = song == this.downloading;
        holder.progressBar.setVisibility(downloading ? View.VISIBLE : View.GONE);
        holder.selectButton.setVisibility(downloading ? View.GONE : View.VISIBLE);
    }

    private boolean isPlaying(SongModel song) {
        MediaPlayer mediaPlayer = this.searchActivity.mediaPlayer;
        return song.SoundFile.equals(this.searchActivity.currentUrl) && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /** Plays the song's preview, or pauses it when it is the one playing. */
    public final void onPlayClick(int position) {
        SongModel song = this.shown.get(position);
        if (isPlaying(song)) {
            this.searchActivity.mediaPlayer.pause();
        } else {
            this.searchActivity.playAudio(song.SoundFile);
        }
        notifyDataSetChanged();
    }

    /** Downloads the song (unless it is there already), then uses it. */
    public final void onSelectClick(int position) {
        final SongModel song = this.shown.get(position);
        final SongSearchActivity searchActivity = this.searchActivity;
        String dirPath = MyApplication.getAudioDirectory(searchActivity);
        String fileName = Uri.parse(song.SoundFile).getLastPathSegment();
        final File file = new File(dirPath, fileName);
        if (file.exists()) {
            useSong(file);
            return;
        }
        this.downloading = song;
        notifyDataSetChanged();
        searchActivity.activeDownloadId = PRDownloader.download(song.SoundFile, dirPath, fileName).build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                downloading = null;
                notifyDataSetChanged();
                useSong(file);
            }

            @Override
            public void onError(Error error) {
                downloading = null;
                notifyDataSetChanged();
                Toast.makeText(searchActivity, searchActivity.getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Stops the preview, makes the file the card's music (as SongActivity's list does) and closes
     * the screen with RESULT_OK after the interstitial.
     */
    private void useSong(File file) {
        final SongSearchActivity searchActivity = this.searchActivity;
        MediaPlayer mediaPlayer = searchActivity.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        MyApplication.debugMode = true;
        MyApplication.keyValue = file.getAbsolutePath();
        AdManager.getInstance().showInterstitial(searchActivity, () -> {
            ToastUtil.successToast(this.activity, searchActivity.getString(R.string.select_music_successfully)).show();
            searchActivity.setResult(Activity.RESULT_OK);
            searchActivity.finish();
        });
    }

    /** A song row (item_song_select): the row and its play button preview, select picks. */
    public static final class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final SongListAdapter adapter;
        public final TextView titleText;
        public final TextView sizeText;
        public final ImageView playButton;
        public final ImageView selectButton;
        public final ProgressBar progressBar;

        public RowHolder(SongListAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.titleText = itemView.findViewById(R.id.txtName);
            this.sizeText = itemView.findViewById(R.id.txtSize);
            this.playButton = itemView.findViewById(R.id.imgPlay);
            this.selectButton = itemView.findViewById(R.id.imgSelect);
            this.progressBar = itemView.findViewById(R.id.progressBar);
            itemView.setOnClickListener(this);
            this.playButton.setOnClickListener(this);
            this.selectButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (view == this.selectButton) {
                this.adapter.onSelectClick(position);
            } else {
                this.adapter.onPlayClick(position);
            }
        }
    }
}
