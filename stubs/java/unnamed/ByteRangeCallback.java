package unnamed;

// Stands in for an unidentified library callback merged into ServiceFactory (start, buffer, end).
public interface ByteRangeCallback {
    int g(int start, byte[] buffer, int end);
}
