package unnamed;

/**
 * Told which row of a list was tapped: a song row of SongListDownloadActivity (SongAdapter kind 3)
 * or an audio row of SongPhoneStorageActivity (ContentAdapter type 7).
 */
public interface RowClickListener {
    void onRowClick(int position);
}
