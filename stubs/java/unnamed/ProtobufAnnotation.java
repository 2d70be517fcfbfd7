// Stands in for the com.google.firebase.encoders.proto.Protobuf annotation (firebase-encoders-proto
// is not on the class path).
package unnamed;

public @interface ProtobufAnnotation {
}
