/*
 * Encodes HTTP/2 header lists into HPACK bytes written to an okio Buffer. writeHeaderList drives
 * the work: each header is sent as an index into the static or dynamic table when an exact match
 * exists, otherwise as a literal. Literals other than pseudo-headers are then added to the dynamic
 * table, and addToDynamicTable and evictBytes keep that table within headerTableSize bytes.
 * writeInteger and writeString produce the HPACK integer and string forms, and the table state
 * carries over between calls, so header blocks must be encoded in the order they are sent.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http2.Header;
import okio.Buffer;
import okio.ByteString;

public final class HpackEncoder {
    public final Buffer out;
    /**
     * Filled from the end toward index 0. Live entries sit from nextDynamicIndex + 1 up to the
     * last slot, newest first, so the oldest entry is always the last element.
     */
    public Header[] dynamicTable;
    public int nextDynamicIndex;
    public int dynamicTableCount;
    /**
     * Sum of the HPACK sizes of the live entries, kept at or below headerTableSize by
     * addToDynamicTable.
     */
    public int dynamicTableByteCount;
    public int headerTableSize;
    /**
     * Reset to Integer.MAX_VALUE after each pending size update is written, so any smaller value
     * records a shrink that must be announced first.
     */
    public int smallestTableSizeSetting;
    public boolean dynamicTableSizeUpdatePending;
    public final boolean useHuffman;

    /**
     * Adds the entry to the dynamic table, evicting older entries as needed;
     * an entry larger than the whole table clears it instead.
     */
    public final void addToDynamicTable(Header header) {
        int headerSize = hpackSize(header);

        if (headerSize > headerTableSize) {
            // An entry larger than the whole table empties it and is not stored itself.
            Arrays.fill(dynamicTable, 0, dynamicTable.length, null);
            nextDynamicIndex = dynamicTable.length - 1;
            dynamicTableCount = 0;
            dynamicTableByteCount = 0;
            return;
        }

        // Frees just enough of the oldest entries for the new one to fit, and a zero or negative
        // amount evicts nothing. For example, with 4000 bytes used, a 200-byte entry and a 4096
        // limit, at least 104 bytes are evicted.
        evictBytes((dynamicTableByteCount + headerSize) - headerTableSize);

        int neededLength = dynamicTableCount + 1;
        Header[] currentEntries = dynamicTable;
        if (neededLength > currentEntries.length) {
            // Growing doubles the array and copies the old entries into its upper half, so they
            // still end at the last slot. A full 8-slot table becomes 16 slots, with entries at 8
            // to 15 and the next free slot at 7.
            Header[] doubled = new Header[currentEntries.length * 2];
            System.arraycopy(currentEntries, 0, doubled, currentEntries.length, currentEntries.length);
            nextDynamicIndex = dynamicTable.length - 1;
            dynamicTable = doubled;
        }

        int index = nextDynamicIndex--;
        dynamicTable[index] = header;
        dynamicTableCount++;
        dynamicTableByteCount += headerSize;
    }

    public final void writeString(ByteString data) throws EOFException {
        Intrinsics.checkNotNullParameter(data, "data");
        if (!useHuffman) {
            writeInteger(data.size(), 127, 0);
            out.write(data);
            return;
        }
        int[] codes = HuffmanTable.codes;
        long bitCount = 0;
        int size = data.size();
        for (int index = 0; index < size; index++) {
            bitCount += HuffmanTable.codeLengths[data.getByte(index) & 255];
        }
        int prefixBits;
        // Huffman coding is used only when it is strictly shorter. Ten bytes whose codes total 60
        // bits need (60 + 7) >> 3 = 8 bytes, so they are coded, while codes totalling 73 bits need
        // 10 bytes and the raw form is kept.
        if ((int) ((bitCount + 7) >> 3) < data.size()) {
            Buffer buf = new Buffer();
            long accumulator = 0;
            int accumulatorBitCount = 0;
            int length = data.size();
            for (int index = 0; index < length; index++) {
                int symbol = data.getByte(index) & 255;
                int code = codes[symbol];
                byte codeLength = HuffmanTable.codeLengths[symbol];
                accumulator = (accumulator << codeLength) | code;
                accumulatorBitCount += codeLength;
                while (accumulatorBitCount >= 8) {
                    accumulatorBitCount -= 8;
                    // Each full byte is taken from the top of the accumulator, and the leftover
                    // low bits wait for the next symbol.
                    buf.writeByte((int) (accumulator >> accumulatorBitCount));
                }
            }
            if (accumulatorBitCount > 0) {
                // Pad the last byte with the high bits of the EOS code (all ones).
                buf.writeByte((int) ((accumulator << (8 - accumulatorBitCount)) | (255L >>> accumulatorBitCount)));
            }
            data = buf.readByteString(buf.size());
            // 128 sets the high bit of the length byte, which marks the string as Huffman-coded.
            prefixBits = 128;
        } else {
            prefixBits = 0;
        }
        writeInteger(data.size(), 127, prefixBits);
        out.write(data);
    }

    /**
     * Evicts the oldest entries from the dynamic table until at least
     * {@code bytesToRecover} bytes have been freed.
     */
    public final void evictBytes(int bytesToRecover) {
        int toEvict = 0;
        if (bytesToRecover > 0) {

            // Walks from the oldest entry toward the newest, subtracting each entry's size until
            // enough bytes are freed.
            for (int i = dynamicTable.length - 1; i >= nextDynamicIndex && bytesToRecover > 0; i--) {
                Header entry = dynamicTable[i];
                Intrinsics.checkNotNull(entry);
                bytesToRecover -= hpackSize(entry);
                dynamicTableByteCount -= hpackSize(entry);
                dynamicTableCount--;
                toEvict++;
            }
            Header[] dynamicTable = this.dynamicTable;
            int i2 = nextDynamicIndex + 1;
            // Shifts the remaining live entries up by the evicted count so they again end at the
            // last slot, then clears the vacated slots.
            System.arraycopy(dynamicTable, i2, dynamicTable, i2 + toEvict, dynamicTableCount);
            Header[] dynamicTable2 = this.dynamicTable;
            int i3 = nextDynamicIndex + 1;
            Arrays.fill(dynamicTable2, i3, i3 + toEvict, (Object) null);
            nextDynamicIndex += toEvict;
        }
    }

    public final void writeHeaderList(ArrayList headerBlock) throws EOFException {
        // A pending size change is announced at the start of the block. The smallest size seen
        // comes first if it dropped below the current one, then the current size, each with flag
        // 32 and a 5-bit prefix.
        if (dynamicTableSizeUpdatePending) {
            int smallestSetting = smallestTableSizeSetting;
            if (smallestSetting < headerTableSize) {
                writeInteger(smallestSetting, 31, 32);
            }
            dynamicTableSizeUpdatePending = false;
            smallestTableSizeSetting = Integer.MAX_VALUE;
            writeInteger(headerTableSize, 31, 32);
        }
        int size = headerBlock.size();
        for (int headerPosition = 0; headerPosition < size; headerPosition++) {
            Header header = (Header) headerBlock.get(headerPosition);
            ByteString name = header.name.toAsciiLowercase();
            Integer staticIndex = (Integer) StaticHeaderTable.nameIndex.get(name);
            ByteString value = header.value;
            int headerIndex = -1;
            int headerNameIndex = -1;
            if (staticIndex != null) {
                int intValue = staticIndex;
                headerNameIndex = intValue + 1;
                // Only static names at positions 2 to 7 are checked for a matching value, against
                // the entry at that position and the one after it.
                if (2 <= headerNameIndex && headerNameIndex <= 7) {
                    Header[] staticEntries = StaticHeaderTable.entries;
                    if (Intrinsics.areEqual(staticEntries[intValue].value, value)) {
                        headerIndex = headerNameIndex;
                    } else if (Intrinsics.areEqual(staticEntries[headerNameIndex].value, value)) {
                        headerIndex = intValue + 2;
                    }
                }
            }
            if (headerIndex == -1) {
                int dynamicIndex = nextDynamicIndex + 1;
                int length = dynamicTable.length;
                while (true) {
                    if (dynamicIndex >= length) {
                        break;
                    }
                    Header header2 = dynamicTable[dynamicIndex];
                    Intrinsics.checkNotNull(header2);
                    if (Intrinsics.areEqual(header2.name, name)) {
                        Header header3 = dynamicTable[dynamicIndex];
                        Intrinsics.checkNotNull(header3);
                        if (Intrinsics.areEqual(header3.value, value)) {
                            // Dynamic indexes follow the static table, so the newest entry, at
                            // nextDynamicIndex + 1, gets the static table length plus 1.
                            headerIndex = (dynamicIndex - nextDynamicIndex) + StaticHeaderTable.entries.length;
                            break;
                        } else if (headerNameIndex == -1) {
                            // A dynamic name match is kept as a fallback only when no static name
                            // match was found.
                            headerNameIndex = (dynamicIndex - nextDynamicIndex) + StaticHeaderTable.entries.length;
                        }
                    }
                    dynamicIndex++;
                }
            }
            if (headerIndex != -1) {
                // An exact match is written as an index with the high bit set: one byte, or more
                // for large indexes.
                writeInteger(headerIndex, 127, 128);
            } else {
                if (headerNameIndex == -1) {
                    // Flag 64 with a zero index marks a literal with a new name to be indexed; the
                    // name and value strings follow.
                    out.writeByte(64);
                    writeString(name);
                    writeString(value);
                    addToDynamicTable(header);
                } else {
                    ByteString pseudoPrefix = Header.PSEUDO_PREFIX;
                    name.getClass();
                    Intrinsics.checkNotNullParameter(pseudoPrefix, "prefix");
                    // Pseudo-headers (names starting with the prefix), except the target
                    // authority, are written without indexing and are not added to the table.
                    if (name.rangeEquals(0, pseudoPrefix, 0, pseudoPrefix.size()) && !Intrinsics.areEqual(Header.TARGET_AUTHORITY, name)) {
                        writeInteger(headerNameIndex, 15, 0);
                        writeString(value);
                    } else {
                        // An indexed name with a literal value uses a 6-bit prefix and flag 64,
                        // and the header is then stored in the dynamic table.
                        writeInteger(headerNameIndex, 63, 64);
                        writeString(value);
                        addToDynamicTable(header);
                    }
                }

            }
        }
    }

    /** Size of an entry in the dynamic table: name and value lengths plus 32 (Header.hpackSize is not public). */
    private static int hpackSize(Header header) {
        return 32 + header.name.size() + header.value.size();
    }

    public final void writeInteger(int i, int prefixMask, int bits) {
        Buffer buffer = out;
        // Values below the prefix mask fit in the first byte. Larger ones fill the prefix and
        // continue in 7-bit groups, low bits first: 1337 with mask 31 writes 31, then the
        // remaining 1306 as 154 and 10.
        if (i < prefixMask) {
            buffer.writeByte(i | bits);
        } else {
            buffer.writeByte(prefixMask | bits);
            int i2 = i - prefixMask;
            while (i2 >= 128) {
                buffer.writeByte(128 | (i2 & 127));
                i2 >>>= 7;
            }
            buffer.writeByte(i2);
        }
    }

    public HpackEncoder(Buffer buf) {
        // Starts with Huffman strings on, a 4096-byte table limit and an empty 8-slot table whose
        // next free slot is the last one.
        this.useHuffman = true;
        this.out = buf;
        this.smallestTableSizeSetting = Integer.MAX_VALUE;
        this.headerTableSize = 4096;
        this.dynamicTable = new Header[8];
        this.nextDynamicIndex = 7;
    }
}
