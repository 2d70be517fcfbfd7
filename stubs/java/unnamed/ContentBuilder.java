package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

// Stands in for androidx.core's ContentInfoCompat.BuilderCompat (package-private in androidx.core):
// a builder of received content.
public interface ContentBuilder {
    void setContentUri(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);

    ContentInfoCompat build();
}
