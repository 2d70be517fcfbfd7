package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BlobEncoder implements ObjectEncoder {
    public static final BlobEncoder INSTANCE = new BlobEncoder();
    public static final FieldDescriptor clearBlobKey = FieldDescriptor.of("clearBlob");

    public static final FieldDescriptor encryptedBlobKey =
            FieldDescriptor.of("encryptedBlob");

    /**
     * obj must be an X6 that also passes the Lm cast, and context must be an ObjectEncoderContext. The clear blob is
     * written before the encrypted one.
     */
    @Override
    public void encode(Object obj, Object context) throws IOException {
        Lm value = (Lm) obj;
        ObjectEncoderContext zc = (ObjectEncoderContext) context;
        byte[] clearBlob = ((X6) value).a;
        zc.add(clearBlobKey, clearBlob);
        byte[] encryptedBlob = ((X6) value).b;
        zc.add(encryptedBlobKey, encryptedBlob);
    }
}
