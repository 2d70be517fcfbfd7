package unnamed;

// Stands in for protobuf-lite's CompositeMessageInfoFactory: the first factory that supports a
// class gives its message info.
public class CompositeInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;

    @Override
    public MessageInfo messageInfoFor(Class clazz) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(clazz)) {
                return factory.messageInfoFor(clazz);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + clazz.getName());
    }

    @Override
    public boolean isSupported(Class clazz) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(clazz)) {
                return true;
            }
        }
        return false;
    }
}
