package unnamed;

// Stands in for zip4j's ZipCryptoEngine (zip4j is not on the class path): the traditional PKWARE
// stream cipher's three keys.
public class XorCipher {
    private static final int[] CRC_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int r = i;
            for (int j = 0; j < 8; j++) {
                r = (r & 1) != 0 ? (r >>> 1) ^ 0xEDB88320 : r >>> 1;
            }
            CRC_TABLE[i] = r;
        }
    }

    private final int[] keys = {305419896, 591751049, 878082192};

    public XorCipher(char[] password) {
        // Takes only each char's low byte; zip4j can also encode the password as UTF-8 before
        // updating the keys.
        for (char c : password) {
            advance((byte) (c & 0xff));
        }
    }

    public void advance(byte b) {
        keys[0] = crc32(keys[0], b);
        keys[1] += keys[0] & 0xff;
        keys[1] = keys[1] * 134775813 + 1;
        keys[2] = crc32(keys[2], (byte) (keys[1] >> 24));
    }

    public byte nextKey() {
        int temp = keys[2] | 2;
        return (byte) ((temp * (temp ^ 1)) >>> 8);
    }

    private static int crc32(int oldCrc, byte b) {
        return (oldCrc >>> 8) ^ CRC_TABLE[(oldCrc ^ b) & 0xff];
    }
}
