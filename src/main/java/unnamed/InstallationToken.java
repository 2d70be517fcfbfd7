/*
 * Value object for an installation token and its expiration and creation timestamps, with equality
 * and hash over all three fields.
 */
package unnamed;

public final class InstallationToken {

    public final long expirationTimestamp;

    public InstallationToken(
            String token,
            long expirationTimestamp,
            long creationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    public final long creationTimestamp;

    public final String token;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A null token makes this token.equals call throw NullPointerException.
        if (o instanceof InstallationToken) {
            InstallationToken d = (InstallationToken) o;
            return this.token.equals(d.token)
                    && this.expirationTimestamp == d.expirationTimestamp
                    && this.creationTimestamp == d.creationTimestamp;

        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.token.hashCode();
        h$ *= 1000003;
        // Folds the long's high 32 bits into the low ones, and the compound XOR keeps only the low
        // int; for 0x100000002, 1 ^ 0x100000002 = 0x100000003, which contributes 3.
        h$ ^= (this.expirationTimestamp >>> 32) ^ this.expirationTimestamp;
        h$ *= 1000003;
        h$ ^= (this.creationTimestamp >>> 32) ^ this.creationTimestamp;
        return h$;
    }

    /**
     * Labels the output InstallationTokenResult, not the class name.
     */
    @Override
    public String toString() {
        return "InstallationTokenResult{"
                + "token="
                + token
                + ", tokenExpirationTimestamp="
                + expirationTimestamp
                + ", tokenCreationTimestamp="
                + creationTimestamp
                + "}";
    }
}
