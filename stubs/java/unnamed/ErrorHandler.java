package unnamed;

// Stands in for zip4j's Decrypter (zip4j is not on the class path).
public interface ErrorHandler {
    int decryptBytes(int offset, byte[] buffer, int numBytes) throws DecryptException;
}
