package unnamed;

// Stands in for protobuf-lite's CompositeMessageInfoFactory: the first factory that supports a
// class gives its message info.
public class CompositeInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;

    @Override
    public MessageInfo a(Class clazz) {
        for (MessageInfoFactory factory : factories) {
            if (factory.b(clazz)) {
                return factory.a(clazz);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + clazz.getName());
    }

    @Override
    public boolean b(Class clazz) {
        for (MessageInfoFactory factory : factories) {
            if (factory.b(clazz)) {
                return true;
            }
        }
        return false;
    }
}
