package unnamed;

// Stands in for protobuf-lite's MessageInfoFactory (protobuf-lite is not on the class path).
public interface MessageInfoFactory {
    MessageInfo messageInfoFor(Class clazz);

    boolean isSupported(Class clazz);
}
