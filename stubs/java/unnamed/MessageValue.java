package unnamed;

// Stands in for androidx.webkit's WebMessageCompat of webkit 1.6+ (the served 1.4.0 has no
// array-buffer messages): a string or byte-array message.
public class MessageValue {
    public final String data;
    public final byte[] arrayBuffer;

    public MessageValue(String data) {
        this.data = data;
        this.arrayBuffer = null;
    }

    public MessageValue(byte[] arrayBuffer) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}
