package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

// Stands in for androidx.core ContentInfoCompat.Compat (package-private in androidx.core): the
// platform-backed view of a received content payload.
public interface ContentInfoSource {
    ContentInfo getContentInfo();

    ClipData getClip();

    int getSource();

    int getFlags();
}
