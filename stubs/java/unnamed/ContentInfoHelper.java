/*
 * Forwards each setter to the platform ContentInfo.Builder; toCompat copies the fields into a new
 * ContentInfoCompat, whereas androidx.core wraps the platform object.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.core.view.ContentInfoCompat;

// Stands in for androidx.core's ContentInfoCompat.Api31Impl (newer than the served core 1.5.0):
// the platform ContentInfo builder calls, and the conversion to ContentInfoCompat.
public final class ContentInfoHelper {
    private ContentInfoHelper() {}

    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static ContentInfoCompat toCompat(ContentInfo info) {
        return new ContentInfoCompat.Builder(info.getClip(), info.getSource()).setFlags(info.getFlags()).setLinkUri(info.getLinkUri()).setExtras(info.getExtras()).build();
    }
}
