/*
 * Instance of the ProtobufAnnotation annotation carrying a field tag, with the equality, hash and
 * text forms an annotation instance needs.
 */
package unnamed;

public final class ProtobufTag implements ProtobufAnnotation {

    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return ProtobufAnnotation.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufTag)) {
            return false;
        }
        ProtobufTag protobufTag = (ProtobufTag) obj;
        int otherTag = protobufTag.tag;
        // The encoding check compares the default with itself, so two instances are equal exactly
        // when their tags match.
        return this.tag == otherTag && IntEncodingType.DEFAULT.equals(IntEncodingType.DEFAULT);
    }

    @Override
    public final int hashCode() {
        return (IntEncodingType.DEFAULT.hashCode() ^ 0x79ad669e) + (this.tag ^ 14552422);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncodingType.DEFAULT + ")";
    }
}
