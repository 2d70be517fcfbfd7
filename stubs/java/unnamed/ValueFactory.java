package unnamed;

// Stands in for the unidentified library callbacks merged into KindedWrapper: progress, value and
// source notifications, and a provider of a built object.
public interface ValueFactory {
    void onProgress(int index, float progress);

    void onValue(int ordinal);

    void setSource(int source);

    Object provide();
}
