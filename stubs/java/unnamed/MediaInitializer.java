package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

// Stands in for Glide's VideoDecoder.MediaInitializer (newer Glide; package-private there): sets a
// data source on a retriever or an extractor.
public interface MediaInitializer {
    void initialize(MediaMetadataRetriever retriever, Object source);

    void initializeExtractor(MediaExtractor extractor, Object source) throws IOException;
}
