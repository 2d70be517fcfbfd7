// Stands in for one merged class of two library types with the same shape (two objects, two
// flags): androidx.appcompat.widget.TintInfo (primary = tint list, secondary = tint mode, with
// their "has" flags; made with the int constructor) as BackgroundTintHelper uses it, and the
// OkHttp 4 ConnectionSpec.Builder (hasPrimary = tls, primary = cipher suite names, secondary = TLS
// version names, hasSecondary = supportsTlsExtensions; made with the no-arg constructor) as
// ConnectionSpec uses it.
package unnamed;

import okhttp3.CipherSuite;
import okhttp3.TlsVersion;

public final class ConnectionSpecBuilder {
    public Object primary;
    public Object secondary;
    public boolean hasPrimary;
    public boolean hasSecondary;

    /** Tint holder with nothing set. */
    public ConnectionSpecBuilder(int kind) {
    }

    /** Builder of a TLS connection spec. */
    public ConnectionSpecBuilder() {
        this.hasPrimary = true;
    }

    public ConnectionSpecBuilder cipherSuites(CipherSuite... cipherSuites) {
        if (!hasPrimary) {
            throw new IllegalArgumentException("no cipher suites for cleartext connections");
        }
        String[] names = new String[cipherSuites.length];
        for (int i = 0; i < cipherSuites.length; i++) {
            names[i] = cipherSuites[i].javaName();
        }
        if (names.length == 0) {
            throw new IllegalArgumentException("At least one cipher suite is required");
        }
        this.primary = names.clone();
        return this;
    }

    public ConnectionSpecBuilder tlsVersions(TlsVersion... tlsVersions) {
        if (!hasPrimary) {
            throw new IllegalArgumentException("no TLS versions for cleartext connections");
        }
        String[] names = new String[tlsVersions.length];
        for (int i = 0; i < tlsVersions.length; i++) {
            names[i] = tlsVersions[i].javaName();
        }
        if (names.length == 0) {
            throw new IllegalArgumentException("At least one TLS version is required");
        }
        this.secondary = names.clone();
        return this;
    }

    public ConnectionSpecBuilder supportsTlsExtensions() {
        if (!hasPrimary) {
            throw new IllegalArgumentException("no TLS extensions for cleartext connections");
        }
        this.hasSecondary = true;
        return this;
    }

    public ConnectionSpec build() {
        return new ConnectionSpec(hasPrimary, hasSecondary, (String[]) primary, (String[]) secondary);
    }
}
