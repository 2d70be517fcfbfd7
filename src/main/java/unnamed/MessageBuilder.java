package unnamed;

/**
 * Base class of builders for {@link GeneratedMessage}s.
 */
public abstract class MessageBuilder implements Cloneable {
  public final GeneratedMessage defaultInstance;

  /**
   * Shared with callers once buildPartial has run. It is replaced, never mutated, after that.
   */
  public GeneratedMessage message;

  /**
   * Whether {@link #message} has been made immutable by {@link #buildPartial()}.
   */
  public boolean initialized;

  public MessageBuilder(GeneratedMessage defaultInstance) {
    this.defaultInstance = defaultInstance;
    // 4 creates a new message instance
    message = (GeneratedMessage) defaultInstance.dynamicMethod(4);
    initialized = false;
  }

  /**
   * Same as buildPartial, but throws if required content is missing.
   */
  public final GeneratedMessage build() {
    final GeneratedMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedException();
    }
    return result;
  }

  public final GeneratedMessage buildPartial() {
    // Repeated calls return the same frozen instance without further work.
    if (initialized) {
      return message;
    }
    GeneratedMessage prevMessage = message;
    SchemaRegistry.INSTANCE.schemaFor(prevMessage.getClass()).makeImmutable(prevMessage);
    initialized = true;
    return message;
  }

  /**
   * Copy-on-write: a frozen message is copied into a fresh instance before any change, so results
   * already handed out stay unchanged.
   */
  public final void ensureOwnCopy() {
    if (initialized) {
      GeneratedMessage newMessage = (GeneratedMessage) message.dynamicMethod(4);
      SchemaRegistry.INSTANCE.schemaFor(newMessage.getClass()).mergeFrom(newMessage, message);
      message = newMessage;
      initialized = false;
    }
  }

  @Override
  public final Object clone() {
    // 5 creates a new builder
    MessageBuilder builder = (MessageBuilder) defaultInstance.dynamicMethod(5);
    // buildPartial freezes this builder's message, so the next change here makes a copy first.
    builder.mergeFrom(buildPartial());
    return builder;
  }

  /**
   * Merges {@code other} into the message being built.
   */
  public final void mergeFrom(GeneratedMessage other) {
    // The copy must come first so a frozen, shared message is never mutated.
    ensureOwnCopy();
    SchemaRegistry.INSTANCE.schemaFor(message.getClass()).mergeFrom(message, other);
  }
}
