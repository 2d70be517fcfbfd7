/*
 * Describes which TLS settings a connection may use and checks them against an SSLSocket. A static
 * block builds the shared specs with ConnectionSpecBuilder. Instances hold cipher suite and TLS
 * version names as Java-name strings, which are converted to CipherSuite and TlsVersion objects
 * only when listed or printed. isCompatible tests the socket's enabled protocols and suites
 * against these names. equals and hashCode ignore every field but tls when tls is false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import okhttp3.CipherSuite;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;

/**
 * Configuration of a connection: whether it uses TLS, which cipher suites and TLS versions
 * it allows (null meaning all enabled ones) and whether it supports TLS extensions.
 */
public final class ConnectionSpec {

  /**
   * Allows all sixteen approvedSuites with TLS 1.3 and 1.2, and supports TLS extensions.
   */
  public static final ConnectionSpec MODERN_TLS;

  /**
   * Connections without TLS.
   */
  public static final ConnectionSpec CLEARTEXT;

  static {
    // The same nine suites that open approvedSuites.
    CipherSuite[] restrictedSuites = {
            CipherSuite.TLS_AES_128_GCM_SHA256,
            CipherSuite.TLS_AES_256_GCM_SHA384,
            CipherSuite.TLS_CHACHA20_POLY1305_SHA256,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256};
    CipherSuite[] approvedSuites = {
            CipherSuite.TLS_AES_128_GCM_SHA256,
            CipherSuite.TLS_AES_256_GCM_SHA384,
            CipherSuite.TLS_CHACHA20_POLY1305_SHA256,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
            CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,
            CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA,
            CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA};

    // Three specs are built; only the second one is kept.
    ConnectionSpecBuilder restrictedBuilder = new ConnectionSpecBuilder();
    // The copy length of 9 equals the array length, so the whole array is passed.
    restrictedBuilder.cipherSuites(Arrays.copyOf(restrictedSuites, 9));
    restrictedBuilder.tlsVersions(new TlsVersion[]{TlsVersion.TLS_1_3, TlsVersion.TLS_1_2});
    restrictedBuilder.supportsTlsExtensions();
    restrictedBuilder.build();

    ConnectionSpecBuilder modernBuilder = new ConnectionSpecBuilder();
    modernBuilder.cipherSuites(Arrays.copyOf(approvedSuites, 16));
    modernBuilder.tlsVersions(new TlsVersion[]{TlsVersion.TLS_1_3, TlsVersion.TLS_1_2});
    modernBuilder.supportsTlsExtensions();
    MODERN_TLS = modernBuilder.build();

    ConnectionSpecBuilder compatibleBuilder = new ConnectionSpecBuilder();
    compatibleBuilder.cipherSuites(Arrays.copyOf(approvedSuites, 16));
    // Unlike MODERN_TLS, this spec also allows TLS 1.1 and 1.0.
    compatibleBuilder.tlsVersions(new TlsVersion[]{
            TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0});
    compatibleBuilder.supportsTlsExtensions();
    compatibleBuilder.build();

    // Both lists are null, but because tls is false, equals and hashCode never look at them.
    CLEARTEXT = new ConnectionSpec(false, false, null, null);
  }

  /**
   * Orders cipher suite names ignoring their "TLS_" or "SSL_" prefix (OkHttp's own comparator is
   * not public).
   */
  private static final Comparator<String> ORDER_BY_NAME = (a, b) -> {
    // Starts at index 4 to skip the four-character prefix, so TLS_RSA_WITH_AES_128_CBC_SHA and
    // SSL_RSA_WITH_AES_128_CBC_SHA compare equal here. Names of four characters or fewer skip the
    // loop and are ordered by length alone.
    for (int i = 4, limit = Math.min(a.length(), b.length()); i < limit; i++) {
      char charA = a.charAt(i);
      char charB = b.charAt(i);
      if (charA != charB) {
        return charA < charB ? -1 : 1;
      }
    }
    // When one name is a prefix of the other past index 4, the shorter one sorts first.
    int lengthA = a.length();
    int lengthB = b.length();
    if (lengthA != lengthB) {
      return lengthA < lengthB ? -1 : 1;
    }
    return 0;
  };

  public final boolean tls;
  public final boolean supportsTlsExtensions;
  /**
   * Java names of the cipher suites, or null for all enabled ones; the array is stored as given.
   */
  public final String[] cipherSuites;
  public final String[] tlsVersions;

  public ConnectionSpec(boolean tls, boolean supportsTlsExtensions, String[] cipherSuites, String[] tlsVersions) {
    this.tls = tls;
    this.supportsTlsExtensions = supportsTlsExtensions;
    this.cipherSuites = cipherSuites;
    this.tlsVersions = tlsVersions;
  }

  /**
   * Returns the configured cipher suites, or null to use all enabled ones.
   */
  public final List cipherSuiteList() {

    // Null passes through so callers can tell "all enabled" apart from an empty list.
    if (cipherSuites == null) {
      return null;
    }

    Collection suites = new ArrayList<>(cipherSuites.length);
    for (String utf8ZeroByteString : this.cipherSuites) {
      // Each name is mapped with CipherSuite.forJavaName, so the list keeps this array's order and
      // any duplicates.
      suites.add(CipherSuite.forJavaName(utf8ZeroByteString));
    }
    return CollectionsKt.toList(suites);
  }

  /**
   * Returns the configured TLS versions, or null to use all enabled protocols.
   */
  public final List tlsVersionList() {

    if (tlsVersions == null) {
      return null;
    }

    ArrayList ils = new ArrayList<>(tlsVersions.length);
    for (String utf8ZeroByteString : tlsVersions) {
      ils.add(TlsVersion.forJavaName(utf8ZeroByteString));
    }
    return CollectionsKt.toList(ils);
  }

  /**
   * Returns {@code true} if the socket, as currently configured, supports this connection spec:
   * it must use TLS, and the socket's enabled protocols and cipher suites must intersect with the
   * ones of this spec. A null list in this spec matches anything.
   */
  public final boolean isCompatible(SSLSocket localckSocket) {
    // A cleartext spec never matches any socket.
    if (!tls) {
      return false;
    }

    // Protocol names must match exactly under natural String order, for example TLSv1.2 against
    // TLSv1.2. One common protocol is enough.
    if (tlsVersions != null
            && !Util.nonEmptyIntersection(
            ComparisonsKt.<String>naturalOrder(), tlsVersions, localckSocket.getEnabledProtocols())) {
      return false;
    }

    // Suites are compared with ORDER_BY_NAME, so an SSL_-prefixed socket name can match a
    // TLS_-prefixed one.
    return cipherSuites == null
            || Util.nonEmptyIntersection(
            ORDER_BY_NAME, cipherSuites, localckSocket.getEnabledCipherSuites());
  }

  @Override
  public final String toString() {
    if (!tls) {
      return "ConnectionSpec()";
    }

    // Null lists print as [all enabled], because the list methods would return null for them.
    String cipherSuitesString =
            cipherSuites != null ? cipherSuiteList().toString() : "[all enabled]";
    String tlsVersionsString = tlsVersions != null ? tlsVersionList().toString() : "[all enabled]";
    return "ConnectionSpec("
            + "cipherSuites="
            + cipherSuitesString
            + ", "
            + "tlsVersions="
            + tlsVersionsString
            + ", "
            + "supportsTlsExtensions="
            + supportsTlsExtensions
            + ")";
  }

  @Override
  public final boolean equals(Object otherCipherSuite) {

    // A null argument fails the instanceof test and returns false before the identity test.
    if (!(otherCipherSuite instanceof ConnectionSpec)) {
      return false;
    }

    if (otherCipherSuite == this) {
      return true;
    }

    ConnectionSpec other = (ConnectionSpec) otherCipherSuite;
    if (tls != other.tls) {
      return false;
    }

    // Two non-TLS specs are equal whatever their other fields hold.
    if (tls) {
      if (!Arrays.equals(cipherSuites, other.cipherSuites)) return false;
      if (!Arrays.equals(tlsVersions, other.tlsVersions)) return false;
      if (supportsTlsExtensions != other.supportsTlsExtensions) return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    if (tls) {
      // Kept in step with equals: non-TLS specs always hash to 17, while for TLS specs each field
      // is folded in as 31*result+h, starting from 17.
      result = 31 * result + (Arrays.hashCode(cipherSuites));
      result = 31 * result + (Arrays.hashCode(tlsVersions));
      // true contributes 0 and false contributes 1; either way, equal specs get equal hashes.
      result = 31 * result + (supportsTlsExtensions ? 0 : 1);
    }
    return result;
  }
}
