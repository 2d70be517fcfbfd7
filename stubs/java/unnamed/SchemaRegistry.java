// Stands in for com.google.protobuf.Protobuf (the schema registry): the schema of a message class,
// which here lets each message freeze and merge itself.
package unnamed;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    /** com.google.protobuf.Schema. */
    public static final class Schema {
        public void makeImmutable(GeneratedMessage message) {
            message.makeImmutable();
        }

        public void mergeFrom(GeneratedMessage message, GeneratedMessage other) {
            message.mergeFrom(other);
        }
    }

    private final Schema schema = new Schema();

    public Schema schemaFor(Class<?> messageType) {
        return schema;
    }
}
