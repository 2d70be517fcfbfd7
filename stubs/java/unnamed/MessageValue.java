package unnamed;

import androidx.webkit.WebMessagePortCompat;

// Stands in for androidx.webkit's WebMessageCompat of webkit 1.6+ (the served 1.4.0 has no
// array-buffer messages): a string or byte-array message and the ports it transfers.
public class MessageValue {
    public final String data;
    public final byte[] arrayBuffer;
    public final WebMessagePortCompat[] ports;

    public MessageValue(String data, WebMessagePortCompat[] ports) {
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public MessageValue(byte[] arrayBuffer, WebMessagePortCompat[] ports) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}
