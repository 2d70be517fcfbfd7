package unnamed;

// Stands in for protobuf-lite's MessageInfoFactory (protobuf-lite is not on the class path):
// a = messageInfoFor(Class), b = isSupported(Class).
public interface MessageInfoFactory {
    MessageInfo a(Class clazz);

    boolean b(Class clazz);
}
