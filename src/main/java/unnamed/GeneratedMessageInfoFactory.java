/*
 * Message info factory for protobuf-lite message classes: kind 0 supports any GeneratedMessageLite
 * subclass and takes its MessageInfo from that class's default instance, while other kinds support
 * nothing and throw if asked.
 */
package unnamed;

public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
    /**
     * The shared instance is kind 0, the kind that resolves messages.
     */
    public static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory(0);
    public final int kind;

    public GeneratedMessageInfoFactory(int i) {
        this.kind = i;
    }

    @Override
    public final MessageInfo messageInfoFor(Class clazz) {
        switch (this.kind) {
            case 0:
                if (GeneratedMessageLite.class.isAssignableFrom(clazz)) {
                    try {
                        // The object returned by dynamicMethod(3) is cast to MessageInfo; any
                        // exception here, a failed cast included, is rethrown as a
                        // RuntimeException that names the class.
                        return (MessageInfo) GeneratedMessageLite.getDefaultInstance(clazz.asSubclass(GeneratedMessageLite.class)).dynamicMethod(3);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to get message info for ".concat(clazz.getName()), e);
                    }
                }
                throw new IllegalArgumentException("Unsupported message type: ".concat(clazz.getName()));
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class clazz) {
        switch (this.kind) {
            case 0:
                return GeneratedMessageLite.class.isAssignableFrom(clazz);
            default:
                return false;
        }
    }
}
