package unnamed;

// Stands in for the settings of firebase-encoders-json's JsonDataEncoderBuilder encoder (its
// encoder maps, fallback encoder and null handling); they are package-private there.
public class SerializerConfig {
    public Object indent;
    public Object newline;
    public Object depth;
    public boolean flags;
}
