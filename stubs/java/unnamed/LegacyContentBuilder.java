package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

// Stands in for androidx.core's ContentInfoCompat.BuilderCompatImpl (package-private): the builder
// used below API 31, on the public ContentInfoCompat.Builder.
public class LegacyContentBuilder implements ContentBuilder {
    /**
     * Clip and source must be assigned as fields before build(), whereas androidx.core takes them
     * as constructor arguments.
     */
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setContentUri(Uri uri) {
        this.linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clip, source).setFlags(flags).setLinkUri(linkUri).setExtras(extras).build();
    }
}
