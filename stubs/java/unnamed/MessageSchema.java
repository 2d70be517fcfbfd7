package unnamed;

// Stands in for protobuf-lite's Schema (protobuf-lite is not on the class path): writes a message
// through a writer.
public interface MessageSchema {
    void writeTo(ProtoMessage message, Object writer) throws java.io.IOException;
}
