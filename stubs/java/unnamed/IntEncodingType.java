// Stands in for com.google.firebase.encoders.proto.Protobuf.IntEncoding.
package unnamed;

public enum IntEncodingType {
    DEFAULT,
    SIGNED,
    FIXED
}
