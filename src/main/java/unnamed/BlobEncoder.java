package unnamed;

import java.io.IOException;

public final class BlobEncoder implements YC {
    public static final BlobEncoder INSTANCE = new BlobEncoder();
    public static final nn clearBlobKey = nn.a("clearBlob");

    public static final nn encryptedBlobKey =
            nn.a("encryptedBlob");

    /**
     * obj must be an X6 that also passes the Lm cast, and context must be a ZC. The clear blob is
     * written before the encrypted one.
     */
    @Override
    public void a(Object obj, Object context) throws IOException {
        Lm value = (Lm) obj;
        ZC zc = (ZC) context;
        byte[] clearBlob = ((X6) value).a;
        zc.a(clearBlobKey, clearBlob);
        byte[] encryptedBlob = ((X6) value).b;
        zc.a(encryptedBlobKey, encryptedBlob);
    }
}
