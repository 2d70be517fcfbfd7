package unnamed;

// Stands in for protobuf-lite's MessageLite (protobuf-lite is not on the class path).
public interface ProtoMessage {
}
