/*
 * Value key that pairs a uri with a flag. Two keys are equal only when both the uri and the flag
 * match.
 */
package unnamed;

import android.net.Uri;

/**
 * Encapsulates a uri and a boolean flag.
 */
public final class UriFlagKey
{
    public final Uri uri;
    public final boolean enabled;

    public UriFlagKey(Uri uri, boolean flag) {
        this.uri = uri;
        this.enabled = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && UriFlagKey.class == obj.getClass()) {
                final UriFlagKey key1 = (UriFlagKey)obj;
                // The uri must be non-null for equals and hashCode.
                return enabled == key1.enabled && uri.equals(key1.uri);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, an enabled key hashes to the uri's hash times 31 plus 1, and a disabled key
        // to that hash times 31 plus 0.
        return this.uri.hashCode()*31 + (enabled?1:0);
    }
}
