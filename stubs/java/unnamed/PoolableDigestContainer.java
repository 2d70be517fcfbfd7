package unnamed;

import java.security.MessageDigest;

// Stands in for Glide's SafeKeyGenerator.PoolableDigestContainer (package-private in Glide): a
// pooled MessageDigest.
public final class PoolableDigestContainer {
    public final MessageDigest messageDigest;

    public PoolableDigestContainer(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
