package contentserver;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * A certificate authority made at start: it signs, on demand, a server certificate for each host
 * a client tunnels to, so the proxy can end TLS for any host without knowing the hosts beforehand.
 */
final class CertAuthority {
    static final char[] STORE_PASSWORD = "changeit".toCharArray();

    private final SecureRandom random = new SecureRandom();
    private final KeyPair caKeys;
    private final X509Certificate caCert;
    /** One key for every host certificate, so a new host costs only a signature. */
    private final KeyPair hostKeys;
    private final Map<String, SSLContext> contexts = new ConcurrentHashMap<>();

    CertAuthority() throws GeneralSecurityException {
        // Elliptic-curve keys (P-256): made in milliseconds, unlike RSA keys.
        KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
        gen.initialize(new ECGenParameterSpec("secp256r1"), random);
        caKeys = gen.generateKeyPair();
        hostKeys = gen.generateKeyPair();
        X500Name name = new X500Name("CN=Content server stand-in CA, O=Stand-in");
        Date from = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));
        Date to = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3650));
        try {
            X509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(name, serial(), from, to, name, caKeys.getPublic());
            JcaX509ExtensionUtils ext = new JcaX509ExtensionUtils();
            b.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
            b.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
            b.addExtension(Extension.subjectKeyIdentifier, false, ext.createSubjectKeyIdentifier(caKeys.getPublic()));
            caCert = sign(b);
        } catch (IOException | org.bouncycastle.operator.OperatorCreationException e) {
            throw new GeneralSecurityException(e);
        }
    }

    X509Certificate caCertificate() {
        return caCert;
    }

    /** Server-side TLS context whose certificate names host (a DNS name or an IP literal). */
    SSLContext serverContext(String host) throws GeneralSecurityException {
        // Kept per TLS provider too: a JDK context stops working once Conscrypt is put first.
        String provider = tlsContext().getProvider().getName();
        String h = host.toLowerCase(java.util.Locale.ROOT);
        return contexts.computeIfAbsent(provider + " " + h, key -> {
            try {
                X509Certificate cert = hostCertificate(h);
                KeyStore ks = KeyStore.getInstance("PKCS12");
                ks.load(null, null);
                ks.setKeyEntry("host", hostKeys.getPrivate(), STORE_PASSWORD, new Certificate[]{cert, caCert});
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(ks, STORE_PASSWORD);
                SSLContext ctx = tlsContext();
                ctx.init(kmf.getKeyManagers(), null, random);
                return warm(ctx);
            } catch (Exception e) {
                throw new IllegalStateException("cannot make a certificate for " + h, e);
            }
        });
    }

    /** Client-side TLS context that trusts this authority only. */
    SSLContext clientContext() throws GeneralSecurityException, IOException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trustStore());
        SSLContext ctx = tlsContext();
        ctx.init(null, tmf.getTrustManagers(), random);
        return warm(ctx);
    }

    KeyStore trustStore() throws GeneralSecurityException, IOException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setCertificateEntry("content-server-ca", caCert);
        return ks;
    }

    /** Writes a PKCS12 trust store (password "changeit") holding the authority's certificate. */
    void writeTrustStore(Path file) throws GeneralSecurityException, IOException {
        Path parent = file.toAbsolutePath().getParent();
        if (parent != null) {
            Files.createDirectories(parent);
        }
        try (OutputStream out = Files.newOutputStream(file)) {
            trustStore().store(out, STORE_PASSWORD);
        }
    }

    private X509Certificate hostCertificate(String host) throws Exception {
        X500NameBuilder nb = new X500NameBuilder(BCStyle.INSTANCE);
        nb.addRDN(BCStyle.CN, host);
        Date from = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));
        Date to = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365));
        X509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(caCert, serial(), from, to, nb.build(), hostKeys.getPublic());
        JcaX509ExtensionUtils ext = new JcaX509ExtensionUtils();
        boolean ip = host.matches("[0-9.]+") || host.contains(":");
        b.addExtension(Extension.subjectAlternativeName, false,
                new GeneralNames(new GeneralName(ip ? GeneralName.iPAddress : GeneralName.dNSName, host)));
        b.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
        b.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature));
        b.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth));
        b.addExtension(Extension.authorityKeyIdentifier, false, ext.createAuthorityKeyIdentifier(caCert));
        b.addExtension(Extension.subjectKeyIdentifier, false, ext.createSubjectKeyIdentifier(hostKeys.getPublic()));
        return sign(b);
    }

    private X509Certificate sign(X509v3CertificateBuilder b)
            throws org.bouncycastle.operator.OperatorCreationException, GeneralSecurityException {
        ContentSigner signer = new JcaContentSignerBuilder("SHA256withECDSA").build(caKeys.getPrivate());
        return new JcaX509CertificateConverter().getCertificate(b.build(signer));
    }

    private BigInteger serial() {
        return new BigInteger(64, random).add(BigInteger.ONE);
    }

    /**
     * TLS from the first provider that has it: the JDK's own, or Conscrypt where Robolectric put
     * it first (the JDK's TLS cannot start then: it takes its curve parameters from Conscrypt).
     */
    private static SSLContext tlsContext() throws GeneralSecurityException {
        return SSLContext.getInstance("TLS");
    }

    /**
     * Makes the context set up its static tables now, so a JDK context made before Conscrypt is
     * put first keeps working after.
     */
    private static SSLContext warm(SSLContext ctx) {
        ctx.createSSLEngine();
        return ctx;
    }
}
