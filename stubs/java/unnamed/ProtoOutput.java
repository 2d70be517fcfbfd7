package unnamed;

import java.io.IOException;
import java.io.OutputStream;

// Stands in for protobuf-lite's CodedOutputStream (protobuf-lite is not on the class path): the
// protobuf wire format written to a stream. wrapper is the DownloadStore writer built on it.
public class ProtoOutput {
    /**
     * Each byte goes straight to the stream, whereas CodedOutputStream buffers output until
     * flush(), which this stub lacks.
     */
    private final OutputStream out;
    public Object wrapper;

    public ProtoOutput(OutputStream out) {
        this.out = out;
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeVarint(value & 0xffffffffL);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeVarint(value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeVarint(value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            out.write((value >>> (8 * i)) & 0xff);
        }
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)) & 0xff);
        }
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        out.write(value ? 1 : 0);
    }

    public void writeBytes(int fieldNumber, ByteData value) throws IOException {
        writeTag(fieldNumber, 2);
        writeVarint(value.bytes.length);
        out.write(value.bytes);
    }

    public void writeMessage(int fieldNumber, ProtoMessage message, MessageSchema schema) throws IOException {
        // Always throws here, while CodedOutputStream writes the message length-delimited through
        // the schema.
        throw new IOException("Length-delimited messages need the protobuf runtime");
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
