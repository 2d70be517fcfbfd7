// Stands in for com.google.protobuf.MessageInfo (protobuf-lite is not on the class path).
package unnamed;

public interface MessageInfo {
}
