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
     * obj must be an AutoValue_ExperimentIds that also passes the ExperimentIds cast, and context must be an ObjectEncoderContext. The clear blob is
     * written before the encrypted one.
     */
    @Override
    public void encode(Object obj, Object context) throws IOException {
        ExperimentIds value = (ExperimentIds) obj;
        ObjectEncoderContext zc = (ObjectEncoderContext) context;
        byte[] clearBlob = ((AutoValue_ExperimentIds) value).clearBlob;
        zc.add(clearBlobKey, clearBlob);
        byte[] encryptedBlob = ((AutoValue_ExperimentIds) value).encryptedBlob;
        zc.add(encryptedBlobKey, encryptedBlob);
    }
}
