package unnamed;

// Stands in for protobuf-lite's ByteString (protobuf-lite is not on the class path).
public final class ByteData {
    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
