// Stands in for com.google.protobuf.GeneratedMessageLite (protobuf-lite is not on the class path):
// dynamicMethod(4) makes a new message, dynamicMethod(5) a new builder.
package unnamed;

public abstract class GeneratedMessage {
    public abstract Object dynamicMethod(int method);

    public abstract boolean isInitialized();

    /** Freezes the message's fields. */
    public abstract void makeImmutable();

    /** Copies the set fields of other into this message. */
    public abstract void mergeFrom(GeneratedMessage other);
}
